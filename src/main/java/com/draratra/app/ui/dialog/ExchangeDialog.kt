/*
 * A bottom dialog collects a code from the user and hands it to the listener set through
 * setOnExchangeListener. Confirm refuses blank input with a toast and keeps the dialog open;
 * otherwise it passes the text on and closes. The clear button appears only while the field has
 * text.
 */
package com.draratra.app.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.draratra.app.databinding.DialogExchangeBinding
import com.draratra.common.base.BaseDialog

class ExchangeDialog(context: Context) : BaseDialog(context) {
    val mBinding = DialogExchangeBinding.inflate(layoutInflater)
    var mOnExchange : ((code: String) -> Unit)?= null
    init {
        setContentView(mBinding.root)
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // isBlank rejects input made only of spaces, but text that passes is sent as typed,
            // with no trimming.
            if (mBinding.etName.text.isBlank()) {
                ToastUtils.showShort("请输入兑换码")
                return@setOnClickListener
            }
            // If no listener was set, confirm still closes the dialog and the code goes nowhere.
            mOnExchange?.invoke(mBinding.etName.text.toString())
            dismiss()
        }
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // INVISIBLE rather than GONE keeps the button's space in the layout, so the field
                // does not shift while typing.
                mBinding.btnClear.visibility = if (s?.isEmpty() == true) View.INVISIBLE else View.VISIBLE
            }
        })
        mBinding.btnClear.setOnClickListener {
            mBinding.etName.setText("")
        }
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        window?.setGravity(Gravity.BOTTOM)
    }

    fun setOnExchangeListener(onExchange : (code: String) -> Unit) {
        mOnExchange = onExchange
    }
}
