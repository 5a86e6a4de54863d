package com.draratra.app.ui.activity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.draratra.app.utils.GameManager

internal class AccelerateStartActivityStartAccelerateDetail(
    var showDetail: Boolean, var activity: AccelerateStartActivity
) {
    suspend fun run() {
        // Cleared when the detail opens after a fresh start, so the game is opened automatically again.
        if (!showDetail) GameManager.getInstance().isAutoJump = false
        AccelerateDetailFragment.sSpeedSuccess.emit(true)
        BottomSheetBehavior.from(activity.mBinding.rv).state = BottomSheetBehavior.STATE_EXPANDED
        activity.mBinding.svgaView.stopAnimation()
        // The flag is set before loadSpeedInfo runs, so that call sees the expanded state.
        activity.mIsExpanded = true
        activity.loadSpeedInfo()
    }
}
