package com.draratra.common.view.blur

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.draratra.common.R

/**
 * Panel that reads the RealtimeBlurView attributes but does no real blur: it draws
 * realtimeOverlayColor with realtimeBlurRoundCornerRadius on the corners that
 * realtimeBlurCornerType picks. The blur radius, downsample factor and auto-blur attributes are
 * read by nothing.
 */
class CustomCornerBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView)
        paint.color = ta.getColor(R.styleable.RealtimeBlurView_realtimeOverlayColor, Color.parseColor("#AAFFFFFF"))
        val radius = ta.getDimension(R.styleable.RealtimeBlurView_realtimeBlurRoundCornerRadius, 0f)
        // Corners in the order top-left, top-right, bottom-right, bottom-left.
        val corners = when (ta.getInt(R.styleable.RealtimeBlurView_realtimeBlurCornerType, CORNER_ALL)) {
            CORNER_TOP -> booleanArrayOf(true, true, false, false)
            CORNER_BOTTOM -> booleanArrayOf(false, false, true, true)
            CORNER_LEFT_RIGHT -> booleanArrayOf(true, false, true, false)
            CORNER_TOP_BOTTOM -> booleanArrayOf(false, true, false, true)
            else -> booleanArrayOf(true, true, true, true)
        }
        corners.forEachIndexed { i, rounded ->
            radii[i * 2] = if (rounded) radius else 0f
            radii[i * 2 + 1] = if (rounded) radius else 0f
        }
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    companion object {
        // Values of the realtimeBlurCornerType enum (ALL, TOP, BOTTOM, left_right, top_bottom).
        const val CORNER_ALL = 0
        const val CORNER_TOP = 1
        const val CORNER_BOTTOM = 2
        // Top-left and bottom-right.
        const val CORNER_LEFT_RIGHT = 3
        // Top-right and bottom-left.
        const val CORNER_TOP_BOTTOM = 4
    }
}
