/*
 * Keeps the bottom sheet locked in the state the activity last chose. When a drag starts, it snaps
 * the sheet back to expanded or collapsed according to the activity's mIsExpanded flag. Whatever
 * toggles the sheet must keep that flag current.
 */
package com.draratra.app.ui.activity

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback(
    private val behavior: BottomSheetBehavior<FrameLayout>,
    private val activity: AccelerateStartActivity
) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * 状态监听
     *
     * @param bottomSheet 底部弹出视图
     * @param newState    状态
     */
    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        // 拖动时恢复为当前的展开/收起状态，禁止手动拖动
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // Setting the state here cancels the user's drag before the sheet can move.
            behavior.state = if (activity.mIsExpanded) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Slide progress is ignored. Only the drag state transition matters.
     */
    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) {
    }
}
