/*
 * Extension functions that load a URL into an ImageView through Glide, as a plain, rounded-corner
 * or circular image. Each first passes the context to checkContext, which rejects a null context
 * or a finishing activity. Only then does it build a request with placeholder and error drawables
 * and bind it to the view.
 */
package com.draratra.common.ext

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

fun ImageView.load(
    context: Context?,
    url: String? = "",
    usePlaceholder: Boolean = true,
    @DrawableRes placeholderRes: Int = 0,
    @DrawableRes errorRes: Int = 0,
    @DrawableRes loadFailRes: Int = 0,
    @DrawableRes fallbackRes: Int = 0
) {
    if (!checkContext(context)) return
    val options =
        RequestOptions().also {
            // When usePlaceholder is false, no placeholder or error drawable is set. Otherwise an
            // errorRes of 0 or less falls back to placeholderRes, so placeholderRes=R1 with
            // errorRes=0 also shows R1 on error.
            if (usePlaceholder) {
                it.placeholder(placeholderRes)
                    .error(if (errorRes > 0) errorRes else placeholderRes)
            }
        }
    // The !! cannot fail here, because checkContext returned false for a null context.
    Glide.with(context!!)
        .load(url)
        .apply(options)
        .into(this)
}


fun ImageView.loadRound(
    context: Context?,
    url: String? = "",
    @Px radius: Int = 0,
    @DrawableRes placeholderRes: Int = 0,
    @DrawableRes errorRes: Int = placeholderRes,
    @DrawableRes loadFailRes: Int = 0,
    @DrawableRes fallbackRes: Int = 0,
) {
    if (!checkContext(context)) return
    val options = Glide.with(context!!).load(url)
        .placeholder(placeholderRes)
        .transform(CenterCrop(), RoundedCorners(radius))
        .error(errorRes)
    options.into(this)
}

/**
 * 加载圆形头像
 */
fun ImageView.loadCircle(
    context: Context?,
    url: String? = "",
    @DrawableRes placeholderRes: Int = 0,
    @DrawableRes errorRes: Int = placeholderRes,
) {
    if (!checkContext(context)) return
    val options = Glide.with(context!!).load(url)
        .placeholder(placeholderRes)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .error(errorRes)
    options.into(this)
}

fun checkContext(context: Context?): Boolean {
    context ?: return false
    if (context is Activity && context.isFinishing) {
        return false
    }
    return if ((context as Any) is Fragment && (context as Any as Fragment).isDetached) {
        false
    } else true
}
