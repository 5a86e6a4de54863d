package com.draratra.common.view

import com.blankj.utilcode.util.ConvertUtils

/**
 * ConvertUtils.dp2px returns a whole pixel count, so the fraction is lost.
 */
fun Float.dp2px(): Float = ConvertUtils.dp2px(this).toFloat()
fun Int.dp2px(): Int = ConvertUtils.dp2px(this.toFloat())
