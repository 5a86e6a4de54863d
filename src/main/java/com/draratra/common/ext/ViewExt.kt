/*
 * View helpers for a fixed-size RecyclerView divider, visibility shortcuts, dp-to-pixel
 * conversion, click throttling and showing a DialogFragment. Click throttling shares one top-level
 * lastClickTime, so a click on any view blocks clicks on every other view for a second. The
 * typeface is read from the top activity's assets when this file's top-level properties are first
 * initialised, so an activity must exist by then.
 */
package com.draratra.common.ext

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.draratra.common.utils.ScreenUtil

/**
 * Time of the latest click checked by isFastClick, in epoch milliseconds; the starting 0 lets the
 * first click through.
 */
var lastClickTime: Long = 0

val myTypeface: Typeface = Typeface.createFromAsset(
    ActivityUtils.getTopActivity().getAssets(),
    "BarlowCondensed-SemiBold.ttf"
)

/**
 * recyclerView fixed the divider size
 *
 * @param size          The width or height, in pixels
 * @param color         the color of divider
 * @param orientation   HORIZONTAL if 0, VERTICAL if 1
 */
fun RecyclerView.setItemDivider(size: Int, color: Int, orientation: Int = RecyclerView.VERTICAL) {
    // Horizontal lists get a divider of fixed width and vertical lists one of fixed height. The
    // other side is 0, so the drawable uses its bounds.
    val drawable = if (orientation == RecyclerView.HORIZONTAL) {
        DividerColorDrawable(color, size, 0)
    } else {
        DividerColorDrawable(color, 0, size)
    }
    val dividerItemDecoration = DividerItemDecoration(context, orientation)
    dividerItemDecoration.setDrawable(drawable)
    this.addItemDecoration(dividerItemDecoration)
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

/**
 * 像素转换
 */
fun dp2px(value: Float): Int {
    return ScreenUtil.dp2px(value)
}

/**
 * 点击事件限流
 */
fun View.setOnFastClickListener(
    onClick: (View) -> Unit
) {
    setOnClickListener {
        val itemClick = isFastClick()
        if (itemClick) {
            return@setOnClickListener
        }
        onClick.invoke(it)
    }
}

fun isFastClick(): Boolean {
    val currentTimeMillis = System.currentTimeMillis() //更新时间
    (currentTimeMillis - lastClickTime < 1000).apply {
        lastClickTime = currentTimeMillis
        return this
    }
}

@JvmOverloads
fun Any.showDialogFragment(manager: FragmentManager? = null) {
    // Any other receiver is ignored. With no manager given, the top activity's support manager is
    // used if that activity is a FragmentActivity.
    if (this is DialogFragment) {
        val fm =
            manager ?: if (ActivityUtils.getTopActivity() is FragmentActivity) {
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager
            } else null
        fm?.apply {
            // Showing after the manager has saved its state would throw, so the dialog is skipped
            // then. The class's simple name serves as the tag.
            if (!isStateSaved) {
                show(this, this@showDialogFragment.javaClass.simpleName)
            }
        }
    } else {
    }
}
