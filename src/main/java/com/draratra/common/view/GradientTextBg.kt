/*
 * Draws a gradient-coloured outline around the text of a text view. It reads colours, direction,
 * stroke width and corner radii from the IndexFriendBg attributes once, during construction.
 * onSizeChanged records the size, and onDraw builds the gradient shader from it each frame. onDraw
 * then strokes either a rounded rectangle with one uniform radius or a path whose corners are set
 * one by one.
 */
package com.draratra.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.draratra.common.R

class GradientTextBg @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var mWidth = 0f
    private var mHeight = 0f

    /**
     * The property initializers below run in declaration order, so every attribute is read before
     * the init block recycles this array.
     */
    var ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexFriendBg)

    /**
     * 起始颜色，初始默认值为黑色
     */
    private var startColor = ta.getColor(R.styleable.IndexFriendBg_startColor, Color.parseColor("#000000"))

    /**
     * 终点颜色，初始默认值为黑色
     */
    private var endColor = ta.getColor(R.styleable.IndexFriendBg_endColor, Color.parseColor("#000000"))

    /**
     * 圆角
     */
    private var radius = ta.getDimension(R.styleable.IndexFriendBg_radius, 0f)

    /**
     * 渐变方向
     */
    private var direction = ta.getInt(R.styleable.IndexFriendBg_direction, 1)

    /**
     * 四个角的圆角，-1 表示未设置
     */
    private var radius_left_top = ta.getDimension(R.styleable.IndexFriendBg_radius_left_top, -1f)

    private var radius_right_top = ta.getDimension(R.styleable.IndexFriendBg_radius_right_top, -1f)

    private var radius_right_bottom = ta.getDimension(R.styleable.IndexFriendBg_radius_right_bottom, -1f)

    private var radius_left_bottom = ta.getDimension(R.styleable.IndexFriendBg_radius_left_bottom, -1f)

    /**
     * Path.addRoundRect takes the corners as x/y radius pairs, clockwise from top-left, so each
     * corner fills two slots. onDraw overwrites these slots whenever the per-corner branch runs.
     */
    private val radiusArray = FloatArray(8)
    private var strokeWidthSize = ta.getDimension(R.styleable.IndexFriendBg_strokeWidth, dp2px(1f))

    // Every attribute has been read by here.
    init {
        ta.recycle()
    }

    /**
     * This is declared after the init block, but strokeWidthSize was already set by an earlier
     * initializer, so the width is valid here.
     */
    private var mPaint: Paint = Paint().apply { //画笔
        isAntiAlias = true // 设置抗锯齿
        style = Paint.Style.STROKE //设置画笔样式
        strokeWidth = strokeWidthSize //设置画笔宽度
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
    }

    /**
     * The outline is drawn after the text, so it sits on top of it. Before the first layout, width
     * and height are 0, so the shape is empty.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        when (direction) {
            1 -> mPaint.shader = LinearGradient(
                0f,
                mHeight / 2,
                mWidth,
                mHeight / 2,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )

            // Direction 1 runs left to right across the vertical middle, and 2 runs top to bottom.
            // Any other value leaves the shader unchanged, which is null at first, so the stroke
            // uses the plain paint colour.
            2 -> mPaint.shader = LinearGradient(
                mWidth / 2,
                0f,
                mWidth / 2,
                mHeight,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
        }

        //圆角
        if (radius_left_top != -1f) {
            // Radii are capped at half the shorter side. A 100×40 view gives r = 20, so a
            // requested radius of 30 is cut to 20.
            val r = mWidth.coerceAtMost(mHeight) * 0.5f
            // The stroke is centred on the path, so insetting by half its width keeps the whole
            // line inside the view bounds.
            val rectF = RectF(
                strokeWidthSize / 2,
                strokeWidthSize / 2,
                mWidth - strokeWidthSize / 2,
                mHeight - strokeWidthSize / 2
            )
            setRadius(
                getInnerPicRadius(radius_left_top, r),
                getInnerPicRadius(radius_left_top, r),
                getInnerPicRadius(radius_right_top, r),
                getInnerPicRadius(radius_right_top, r),
                getInnerPicRadius(radius_right_bottom, r),
                getInnerPicRadius(radius_right_bottom, r),
                getInnerPicRadius(radius_left_bottom, r),
                getInnerPicRadius(radius_left_bottom, r)
            )
            val path = Path()
            path.addRoundRect(rectF, radiusArray, Path.Direction.CW)
            canvas?.drawPath(path, mPaint)
        } else {
            // Reached when the top-left radius attribute is unset. All four corners then share the
            // single radius attribute.
            canvas?.drawRoundRect(
                strokeWidthSize / 2,
                strokeWidthSize / 2,
                mWidth - strokeWidthSize / 2,
                mHeight - strokeWidthSize / 2,
                radius,
                radius,
                mPaint
            )
        }
    }

    /**
     * 设置圆角
     * @param leftTopX
     * @param leftTopY
     * @param rightTopX
     * @param rightTopY
     * @param rightBottomX
     * @param rightBottomY
     * @param leftBottomX
     * @param leftBottomY
     */
    fun setRadius(
        leftTopX: Float,
        leftTopY: Float,
        rightTopX: Float,
        rightTopY: Float,
        rightBottomX: Float,
        rightBottomY: Float,
        leftBottomX: Float,
        leftBottomY: Float
    ) {
        radiusArray[0] = leftTopX
        radiusArray[1] = leftTopY
        radiusArray[2] = rightTopX
        radiusArray[3] = rightTopY
        radiusArray[4] = rightBottomX
        radiusArray[5] = rightBottomY
        radiusArray[6] = leftBottomX
        radiusArray[7] = leftBottomY
    }

    /**
     * The radius is capped at r, half the stroke width is added, and the result is floored at 0.
     * With radius 30, r 20 and stroke 2, the result is 20 + 1 = 21. An unset corner (-1) with
     * stroke 2 gives -1 + 1 = 0.
     */
    fun getInnerPicRadius(radius: Float, r: Float): Float {
        return if (radius.coerceAtMost(r) + strokeWidthSize * 0.5f < 0
        ) 0f else radius.coerceAtMost(r) + strokeWidthSize * 0.5f
    }
}
