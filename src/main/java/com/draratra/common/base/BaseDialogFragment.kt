package com.draratra.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.draratra.common.R

/**
 * Dialog fragment in the bottom dialog style. Subclasses adjust the window in initDialogStyle,
 * which runs each time the dialog starts.
 */
open class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CommonShowDialogBottomLocal)
    }

    override fun onStart() {
        super.onStart()
        initDialogStyle(dialog?.window)
    }

    /**
     * Full width, wrapped height, transparent background.
     */
    open fun initDialogStyle(window: Window?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
