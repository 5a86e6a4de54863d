/*
 * An image view that implements Checkable so drawable selectors can react to
 * android:state_checked. The initial state comes from the checked styled attribute at inflation.
 * After that, setChecked and toggle change it and call refreshDrawableState, which rebuilds the
 * state through onCreateDrawableState.
 */
package com.draratra.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.draratra.app.R.styleable
import android.widget.Checkable

class CheckedImageView : AppCompatImageView, Checkable {
    /**
     * Instances created in code start unchecked and read no attributes.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs)
    }

    private var checked: Boolean = false

    private fun initAttr(attrs: AttributeSet?) {
        if (attrs == null)
            return
        context.obtainStyledAttributes(attrs, styleable.CheckedImageView).run {
            checked = getBoolean(styleable.CheckedImageView_checked, false)
            recycle()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun setChecked(value: Boolean) {
        // Setting the current value again returns early and skips the drawable refresh.
        if (value == checked) return

        checked = value
        refreshDrawableState()
    }

    private val checkedStateSet: IntArray = intArrayOf(android.R.attr.state_checked)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // During the super constructor checked is still the JVM default false, so checkedStateSet
        // is never read before it is initialized.
        if (checked) {
            // Reserves one extra slot in the array from super, which mergeDrawableStates fills
            // with state_checked.
            return View.mergeDrawableStates(
                super.onCreateDrawableState(extraSpace + checkedStateSet.size),
                checkedStateSet
            )
        }

        return super.onCreateDrawableState(extraSpace)
    }
}
