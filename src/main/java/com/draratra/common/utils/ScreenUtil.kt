package com.draratra.common.utils

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils

/**
 * The common module's names for blankj's screen helpers.
 */
object ScreenUtil {

    /**
     * Rounds to the nearest pixel: 9dp at density 3 is 27px.
     */
    fun dp2px(dpValue: Float): Int = ConvertUtils.dp2px(dpValue)

    /**
     * The system's status bar height in pixels, or 0 if the system has none.
     */
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()
}
