/*
 * A solid-colour drawable that reports a fixed intrinsic width or height, or its current bounds
 * when that size is zero.
 */
package com.draratra.common.ext

import android.graphics.drawable.ColorDrawable

class DividerColorDrawable(color: Int, val width: Int, val height: Int) :
    ColorDrawable(color) {
    override fun getIntrinsicWidth(): Int {
        return if (width == 0) bounds.width() else width
    }

    override fun getIntrinsicHeight(): Int {
        return if (height == 0) bounds.height() else height
    }

}
