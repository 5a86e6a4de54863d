package com.draratra.app.ui.dialog

import android.content.Context
import android.view.View
import com.tellavel.syjsq.R
import com.draratra.common.base.BaseDialog

/**
 * The ad reward rules; closed by its close button.
 */
class AdRulerDialog(context: Context) : BaseDialog(context) {
    init {
        setContentView(R.layout.dialog_ad_ruler_layout)
        findViewById<View>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
    }
}
