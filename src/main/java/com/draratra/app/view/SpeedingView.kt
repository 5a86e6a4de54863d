/*
 * Draws an icon scaled to half size with a rounded outline around it, and spins the outline with a
 * horizontal fading gradient stroke. A main-thread coroutine adds 7 degrees to the angle every 20
 * ms and redraws. The spin starts when the view turns visible or its lifecycle owner resumes while
 * the view is visible. It stops when the view is hidden or detached, or when the owner stops or is
 * destroyed. Attaching registers the view as a lifecycle observer, and detaching unregisters it.
 */
package com.draratra.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.tellavel.syjsq.R
import com.draratra.common.view.dp2px

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @packgename com.draratra.app.view
 */
class SpeedingView @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    // Stroke is 1 dp wide, so onDraw insets the outline by half of that; the shader is replaced in
    // onSizeChanged.
    private val mPaint by lazy {
        Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.STROKE
            this.strokeWidth = dp2px(1f)
        }
    }

    // Filtering smooths the bitmap when the matrix scales it down.
    private val mBitMapPaint by lazy {
        Paint().apply {
            this.isFilterBitmap = true
            this.isDither = true
        }
    }

    // The cast needs the resource to load as a BitmapDrawable; otherwise constructing the view
    // throws.
    private var mBitMap =
        ContextCompat.getDrawable(context, R.mipmap.ic_speed_icon) as BitmapDrawable


    // A view built by an inflater has no lifecycle owner yet; it finds its owner once attached, so
    // onResume/onStop reach it from then on.
    init {
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    // Attaching again makes the view visible again, which restarts the spin.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
        mJob?.cancel()
    }

    // Holds the single spin loop; startRotation cancels it before launching a new one.
    private var mJob: Job? = null

    // Angle in degrees; it only grows and is never wrapped.
    private var mRotation = 0f

    private fun startRotation() {
        // Both onVisibilityChanged and onResume can call this, so cancelling first keeps two loops
        // from doubling the speed.
        mJob?.cancel()
        // Runs on the main dispatcher so invalidate is called on the UI thread; 7 degrees per 20
        // ms tick gives at most about 350 degrees per second, until cancelled.
        mJob = CoroutineScope(Dispatchers.Main).launch {
            delay(20)
            while (true) {
                mRotation += 7
                invalidate()
                delay(20)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The endpoints depend on w and h, so the gradient is rebuilt on each resize; it fades
        // from the colour at x 0 to fully transparent (0) at x w.
        mPaint.shader = LinearGradient(
            0f,
            h / 2f,
            w.toFloat(),
            h / 2f,
            Color.parseColor("#103B3F"),
            0,
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.also {
            val bitmap = mBitMap.bitmap
            // Post-order applies the scale first, so the translation is not halved: a 40 px bitmap
            // is drawn 20 px wide with its left edge at 5 dp.
            val matrix = Matrix().apply {
                this.postScale(0.5f, 0.5f)
                this.postTranslate(dp2px(5f), dp2px(4f))
            }
            it.drawBitmap(bitmap, matrix, mBitMapPaint)

            // Pivot is fixed at 7.5 dp, whatever the view size.
            val centerX = dp2px(7.5f)
            val centerY = dp2px(7.5f)

            // Restoring in finally keeps the rotation from carrying into later drawing, even if a
            // draw call throws.
            it.save().let { count ->
                try {
                    it.rotate(mRotation, centerX, centerY)
                    // A stroke straddles its path, so the half-width inset keeps the 1 dp line
                    // inside the view bounds.
                    val halfStroke = dp2px(1f) / 2f
                    it.drawRoundRect(
                        halfStroke,
                        halfStroke,
                        it.width - halfStroke,
                        it.height - halfStroke,
                        dp2px(99f),
                        dp2px(99f),
                        mPaint
                    )
                } finally {
                    it.restoreToCount(count)
                }
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // visibility belongs to changedView, which can be this view or an ancestor.
        if (visibility == VISIBLE) {
            startRotation()
        } else {
            mJob?.cancel()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Restarts only if this view's own visibility is VISIBLE.
        if (visibility == VISIBLE) {
            startRotation()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mJob?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mJob?.cancel()
    }
}
