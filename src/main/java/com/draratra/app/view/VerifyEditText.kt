package com.draratra.app.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.tellavel.syjsq.R
import com.draratra.common.view.dp2px

/**
 * Code entry shown as verify_count cells. A transparent EditText over the cells takes the input;
 * each cell shows one character (a dot when verify_password is set), and the cell next to be
 * filled has the selected background. The listeners get the code once every cell is filled.
 */
class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val count: Int
    private val password: Boolean
    private val backgroundNormal: Drawable?
    private val backgroundSelected: Drawable?
    private val cells = ArrayList<TextView>()
    private val editText = EditText(context)
    private val listeners = ArrayList<(String) -> Unit>()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.verify_EditText)
        count = ta.getInt(R.styleable.verify_EditText_verify_count, 6)
        password = ta.getBoolean(R.styleable.verify_EditText_verify_password, false)
        backgroundNormal = ta.getDrawable(R.styleable.verify_EditText_verify_background_normal)
        backgroundSelected = ta.getDrawable(R.styleable.verify_EditText_verify_background_selected)
        val cellWidth = ta.getDimensionPixelSize(R.styleable.verify_EditText_verify_width, 44.dp2px())
        val cellHeight = ta.getDimensionPixelSize(R.styleable.verify_EditText_verify_height, 44.dp2px())
        val margin = ta.getDimensionPixelSize(R.styleable.verify_EditText_verify_margin, 8.dp2px())
        val textColor = ta.getColor(R.styleable.verify_EditText_verify_textColor, Color.WHITE)
        val textSize = ta.getDimension(R.styleable.verify_EditText_verify_textSize, 20f.dp2px())
        val inputType = ta.getInt(R.styleable.verify_EditText_verify_inputType, InputType.TYPE_CLASS_NUMBER)
        ta.recycle()

        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        for (i in 0 until count) {
            val cell = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            row.addView(cell, LinearLayout.LayoutParams(cellWidth, cellHeight).apply {
                if (i > 0) marginStart = margin
            })
            cells.add(cell)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText.apply {
            this.inputType = inputType
            filters = arrayOf(InputFilter.LengthFilter(count))
            setTextColor(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            isCursorVisible = false
            isLongClickable = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val code = s?.toString() ?: ""
                    showCode(code)
                    if (code.length == this@VerifyEditText.count) {
                        listeners.forEach { it.invoke(code) }
                    }
                }
            })
        }
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showCode("")
    }

    private fun showCode(code: String) {
        cells.forEachIndexed { i, cell ->
            cell.text = if (i < code.length) (if (password) "●" else code[i].toString()) else ""
            cell.background = (if (i == code.length) backgroundSelected else backgroundNormal)?.constantState?.newDrawable()
        }
    }

    /**
     * The listener gets the whole code each time the last cell is filled.
     */
    fun addInputCompleteListener(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    fun showSoftKeyBoard() {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
