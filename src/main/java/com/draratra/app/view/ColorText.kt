/*
 * A text view that draws its own text, centered, with a horizontal gradient shader spanning the
 * view's measured width. It starts with three colors; setColor replaces them with two and redraws.
 */
package com.draratra.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ColorText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val mTextBound = Rect()
    private var color = intArrayOf(
        Color.parseColor("#6A472C"),
        Color.parseColor("#BC8C66"),
        Color.parseColor("#6A472C")
    )

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        // The bounds center the text with integer division, e.g. width 200 and text width 80 give
        // x = 60.
        paint.getTextBounds(text, 0, text.length, mTextBound)

        // The shader is rebuilt on every draw. Null positions spread the colors evenly, and REPEAT
        // tiles the gradient past the width.
        paint.shader = LinearGradient(
            0f,
            0f,
            measuredWidth.toFloat(),
            0f,
            color,
            null,
            Shader.TileMode.REPEAT
        )

        canvas.drawText(
            text,
            (measuredWidth / 2 - mTextBound.width() / 2).toFloat(),
            (measuredHeight / 2 + mTextBound.height() / 2).toFloat(),
            paint
        )
    }

    fun setColor(startColor: Int, endColor: Int) {
        color = intArrayOf(startColor, endColor)
        invalidate()
    }

}
