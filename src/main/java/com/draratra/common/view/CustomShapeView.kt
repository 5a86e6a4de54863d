/*
 * Draws a TextView whose background is a closed path of four corner arcs, filled with a horizontal
 * gradient between two colors read from XML attributes. onSizeChanged rebuilds both the gradient
 * and the path for the new size. onDraw fills the path, clips the canvas to it and only then lets
 * the text draw, so text is cut off at the shape's edge.
 */
package com.draratra.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils
import com.draratra.common.R

/**
 * 自定义形状TextView
 */
class CustomShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var startColor : Int
    private var endColor : Int
    private var paint: Paint = Paint()
    private var path: Path = Path()

    private var shader : LinearGradient? = null

    init {
        context.obtainStyledAttributes(attrs,R.styleable.CustomShapeView).apply {
            startColor = getColor(R.styleable.CustomShapeView_start_color,0)
            endColor = getColor(R.styleable.CustomShapeView_end_color,0)

            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            // The gradient runs left to right along the vertical middle; a missing color attribute
            // defaults to 0, which is fully transparent.
            shader = LinearGradient(0f, h / 2f, w.toFloat(), h / 2f,
                startColor, endColor, Shader.TileMode.CLAMP)
            updatePath(w, h)
        }
    }

    private fun updatePath(width: Int, height: Int) {
        val rect = RectF()
        path.reset()
        //左上角
        rect.set(2f.dp2px(), 0f, (3f.dp2px()) * 2, (3f.dp2px()) * 2)
        path.arcTo(rect,180f,90f)
        //右上角
        rect.set(width - (3f.dp2px())*2f, 0f, width.toFloat(), (3f.dp2px())*2f)
        path.arcTo(rect,270f,90f)
        //右下角
        rect.set(width - (3f.dp2px())*2f, (height - (3f.dp2px())*2f), width.toFloat() - 2f.dp2px(), height.toFloat())
        path.arcTo(rect,0f,90f)
        //左下角
        rect.set(0f, (height - (3f.dp2px())*2f), (3f.dp2px())*2f, height.toFloat())
        path.arcTo(rect,90f,90f)

        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        shader?.apply {
            paint.shader = this // 应用渐变色
        }
        canvas.drawPath(path, paint) // 绘制路径
        canvas.clipPath(path) // 剪切画布
        super.onDraw(canvas) // 绘制文字
    }
}

/**
 * Both extensions convert dp to pixels with ConvertUtils; the Int version goes through Float.
 */
fun Float.dp2px(): Float = ConvertUtils.dp2px(this).toFloat()
fun Int.dp2px(): Int = ConvertUtils.dp2px(this.toFloat())
