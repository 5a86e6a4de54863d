/*
 * Receives a parsed SVGA animation and plays it in the screen's svgaView. Parse errors are
 * silently ignored.
 */
package com.draratra.app.ui.activity

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.draratra.app.databinding.ActivityAccelerateStartBinding

class SvgaParseCallback(private val binding: ActivityAccelerateStartBinding) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        binding.svgaView.setImageDrawable(drawable)
        binding.svgaView.startAnimation()
        // With this false, the drawable is kept when the view detaches.
        binding.svgaView.clearsAfterDetached = false
    }

    override fun onError() {

    }
}
