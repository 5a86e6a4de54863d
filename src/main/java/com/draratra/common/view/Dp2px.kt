package com.draratra.common.view

/**
 * Plain-call forms of the dp2px extensions in CustomShapeView.kt (a separate file, since the
 * same file would give both forms one JVM signature).
 */
fun dp2px(value: Float): Float = value.dp2px()
fun dp2px(value: Int): Int = value.dp2px()
