/*
 * A RecyclerView that, on every move event inside its on-screen bounds, asks its parent not to
 * intercept touches. This lets it keep scrolling when nested in other scrolling containers.
 */
package com.draratra.common.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 传递事件，避免在多重嵌套的RecyclerView中无法滑动
 */
class NestedRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private val globalRect = Rect()

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val eventX = event?.rawX?.toInt()
        val eventY = event?.rawY?.toInt()
        getGlobalVisibleRect(globalRect)
        if (MotionEvent.ACTION_MOVE == event?.action) {
            // Raw coordinates and the global visible rect are both in screen space, so the
            // containment test compares like with like.
            if (globalRect.contains(eventX!!, eventY!!)) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
