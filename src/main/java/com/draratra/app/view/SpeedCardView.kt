/*
 * Plays the same SVGA animation on five card image views. startAnim decodes the asset once for
 * each view through the shared parser. Each view starts playing when its own decode completes.
 * Decode errors are ignored, so a failed card keeps its previous image. endAnim pauses every card
 * and parks it on a fixed frame.
 */
package com.draratra.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.draratra.app.databinding.LayoutViewSpeedCardBinding

class SpeedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mBinding =
        LayoutViewSpeedCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun startAnim() {
        // The five views are collected again on each call, in the same order as in endAnim.
        val list = mBinding.run {
            listOf(svgaCard1, svgaCard2, svgaCard3, svgaCard4, svgaCard5)
        }
        list.forEach {
            SVGAParser.shareParser()
                .decodeFromAssets("block.svga", object : SVGAParser.ParseCompletion {
                    override fun onError() {
                    }

                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        val drawable = SVGADrawable(svgaVideoEntity)
                        // Here "it" is the forEach view, because onComplete names its own
                        // parameter.
                        it.setImageDrawable(drawable)
                        it.startAnimation()
                    }
                }, null)
        }
    }

    fun endAnim() {
        val list = mBinding.run {
            listOf(svgaCard1, svgaCard2, svgaCard3, svgaCard4, svgaCard5)
        }
        list.forEach {
            it.pauseAnimation()
            // Moves to frame 5 without playing, so every card stays on that frame.
            it.stepToFrame(5, false)
        }
    }
}
