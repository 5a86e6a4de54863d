/*
 * Dialog showing the looping loading.svga animation from assets and a text line. setContent
 * decodes the animation again on each call and sets the label. The class is a
 * DefaultLifecycleObserver but overrides none of its callbacks.
 */
package com.draratra.common.base

import android.content.Context
import android.graphics.PixelFormat

import androidx.lifecycle.DefaultLifecycleObserver

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.draratra.common.R

import android.widget.TextView

/**
 * @packgename com.draratra.common.base
 */
class LoadingDialog(
    context: Context
) : BaseDialog(context, R.style.LoadingDialog), DefaultLifecycleObserver {

    init {
        setContentView(R.layout.dialog_loading)
        window?.setFormat(PixelFormat.UNKNOWN)
    }

    /**
     * When decoding completes, it looks up the image view and starts the animation; onError does
     * nothing, so a failed decode leaves the image view unchanged.
     */
    fun setContent(content: String) {
        // 加载动画
        SVGAParser.Companion.shareParser().decodeFromAssets(
            "loading.svga",
            object : SVGAParser.ParseCompletion {

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    findViewById<SVGAImageView>(R.id.svga_loading)?.setImageDrawable(drawable)
                    findViewById<SVGAImageView>(R.id.svga_loading)?.startAnimation()
                }

                override fun onError() {

                }
            }, null
        )

        // Empty or whitespace-only content shows the default loading text.
        findViewById<TextView>(R.id.tv_content)?.text =
            if (content.isBlank()) "加载中..." else content
    }

    override fun dismiss() {
        super.dismiss()
    }
}
