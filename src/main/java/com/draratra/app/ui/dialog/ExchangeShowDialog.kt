/*
 * Shows a reward string in a field, and both the confirm and close buttons just dismiss the
 * dialog.
 */
package com.draratra.app.ui.dialog

import android.content.Context
import com.draratra.app.databinding.DialogExchangeShowBinding
import com.draratra.common.base.BaseDialog

class ExchangeShowDialog(context: Context) : BaseDialog(context) {
    val mBinding = DialogExchangeShowBinding.inflate(layoutInflater)
    init {
        setContentView(mBinding.root)
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }
    fun setReward(reward: String?){
        mBinding.etName.setText(reward)
    }
}
