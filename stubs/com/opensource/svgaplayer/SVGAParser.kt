// Stand-in for SVGAPlayer's SVGAParser (not the library; SVGA rendering is not rebuilt here):
// decodeFromAssets reads the named asset and completes, on the main thread, with an
// SVGAVideoEntity holding its bytes, or calls onError when the asset can't be read.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException

class SVGAParser(context: Context?) {

    private var context: Context? = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback?) {
        val bytes = try {
            context?.assets?.open(name)?.use { it.readBytes() }
        } catch (e: IOException) {
            null
        }
        mainHandler.post {
            if (bytes == null) callback?.onError() else callback?.onComplete(SVGAVideoEntity(bytes))
        }
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val shared = SVGAParser(null)

        fun shareParser(): SVGAParser = shared
    }
}
