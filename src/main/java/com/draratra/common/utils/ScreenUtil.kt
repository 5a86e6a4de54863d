package com.draratra.common.utils

import android.content.res.Resources

object ScreenUtil {

    /**
     * Rounds to the nearest pixel: 9dp at density 3 is 27px.
     */
    fun dp2px(dpValue: Float): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The system's status_bar_height dimension, or 0 if the system has none.
     */
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
