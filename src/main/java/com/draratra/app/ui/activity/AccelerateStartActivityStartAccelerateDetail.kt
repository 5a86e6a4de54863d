package com.draratra.app.ui.activity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.draratra.app.utils.GameManager

internal class AccelerateStartActivityStartAccelerateDetail(
    var showDetail: Boolean, var activity: AccelerateStartActivity
) {
    suspend fun run() {
        // autoJump is only ever cleared here, never set back to true.
        if (!showDetail) GameManager.getInstance().autoJump = false
        AccelerateDetailFragment.sSpeedSuccess.emit(true)
        BottomSheetBehavior.from(activity.mBinding.rv).state = BottomSheetBehavior.STATE_EXPANDED
        activity.mBinding.svgaView.stopAnimation()
        // The flag is set before loadSpeedInfo runs, so that call sees the expanded state.
        activity.mIsExpanded = true
        activity.loadSpeedInfo()
    }
}
