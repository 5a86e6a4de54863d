/*
 * Each draw builds a clip path from the view's current size and lets AppCompatImageView draw the
 * image inside it. It then strokes the border after the clip is restored, so the border is not
 * cut. Corner radii are read once from attributes at construction, and the path and rect are
 * reused across draws.
 */
package com.draratra.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.draratra.common.R

/**
 * ImageView clipped to rounded corners (riv_corner_radius, or each corner on its own) or to an
 * oval (riv_oval), with an optional border. Tile modes and riv_mutate_background are not used.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Four x/y radius pairs in Path.addRoundRect's order: top-left, top-right, bottom-right,
     * bottom-left. Both values of a pair are equal, so each corner is circular.
     */
    private val radii = FloatArray(8)
    private var isOval = false
    private var borderWidth = 0f
    private val path = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        val radius = ta.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f)
        // Each corner falls back to riv_corner_radius: radius 8 with only top_left set to 0 gives
        // radii 0,0,8,8,8,8,8,8.
        val topLeft = ta.getDimension(R.styleable.RoundedImageView_riv_corner_radius_top_left, radius)
        val topRight = ta.getDimension(R.styleable.RoundedImageView_riv_corner_radius_top_right, radius)
        val bottomRight = ta.getDimension(R.styleable.RoundedImageView_riv_corner_radius_bottom_right, radius)
        val bottomLeft = ta.getDimension(R.styleable.RoundedImageView_riv_corner_radius_bottom_left, radius)
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            .copyInto(radii)
        isOval = ta.getBoolean(R.styleable.RoundedImageView_riv_oval, false)
        borderWidth = ta.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f)
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = ta.getColor(R.styleable.RoundedImageView_riv_border_color, Color.BLACK)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        // With riv_oval the radii are ignored and the image is clipped to the ellipse that fills
        // the view.
        if (isOval) path.addOval(rect, Path.Direction.CW) else path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
        // A zero or negative width draws no border, and riv_border_color then has no effect.
        if (borderWidth > 0) {
            // The stroke is centred on the path, so it is inset by half its width to stay inside.
            rect.inset(borderWidth / 2, borderWidth / 2)
            path.reset()
            if (isOval) path.addOval(rect, Path.Direction.CW) else path.addRoundRect(rect, radii, Path.Direction.CW)
            canvas.drawPath(path, borderPaint)
        }
    }
}
