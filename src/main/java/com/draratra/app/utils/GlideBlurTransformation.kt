/*
 * Produces a blurred copy of a bitmap for Glide. transform scales the source down by SAMPLING,
 * copies it into a mutable ARGB_8888 bitmap, and blurs its packed pixels in an int array via
 * boxBlur. updateDiskCacheKey, equals and hashCode all rest on ID, so Glide treats every instance
 * as the same transformation for caching.
 */
package com.draratra.app.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs by shrinking the image SAMPLING times and running a box blur over the small copy; the
 * view scales it back up.
 */
class GlideBlurTransformation(context: Context?) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division can reach 0 for images under 8 pixels wide or tall, and the floor of 1
        // keeps the bitmap valid. For example, 1080×720 becomes 135×90.
        val width = (toTransform.width / SAMPLING).coerceAtLeast(1)
        val height = (toTransform.height / SAMPLING).coerceAtLeast(1)
        // Copying to a mutable ARGB_8888 bitmap lets setPixels write back, and keeps each pixel a
        // packed 32-bit colour.
        val small = Bitmap.createScaledBitmap(toTransform, width, height, true)
            .copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height)
        small.setPixels(pixels, 0, width, 0, 0, width, height)
        // The result is width by height, whatever outWidth and outHeight ask for.
        return small
    }

    /**
     * Averages each pixel with its neighbours within RADIUS, per channel.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int) {
        // Reads come from this snapshot, so each average uses original pixels, not ones already
        // blurred earlier in the pass.
        val src = pixels.copyOf()
        for (y in 0 until height) {
            for (x in 0 until width) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (dy in -RADIUS..RADIUS) {
                    val yy = y + dy
                    if (yy !in 0 until height) continue
                    for (dx in -RADIUS..RADIUS) {
                        val xx = x + dx
                        if (xx !in 0 until width) continue
                        val c = src[yy * width + xx]
                        // ushr keeps alpha positive; shr would sign-extend alpha values of 128 or
                        // more into negatives.
                        a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                        n++
                    }
                }
                // n is at least 1, because the centre pixel is always in range. It is 49 inside
                // the image and 16 at a corner, where dy and dx run only 0..3. Integer division
                // truncates each channel.
                pixels[y * width + x] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    /**
     * Only ID feeds the cache key, so changing SAMPLING or RADIUS without changing ID would let
     * cached output from the old settings be reused.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is GlideBlurTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "com.draratra.app.utils.GlideBlurTransformation.1"
        private const val SAMPLING = 8
        private const val RADIUS = 3
    }
}
