/*
 * Shows a bottom sheet that collects a name and an ID number and submits them for verification.
 * Focus listeners highlight the row of the focused field, text watchers hide each clear button
 * while its field is empty, and the clear buttons empty their fields. Confirm sends both trimmed
 * values through NetService.checkIdname. Only a success response closes the sheet and shows a
 * toast; an error leaves it open with the input kept.
 */
package com.draratra.app.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.collection.ArrayMap
import com.blankj.utilcode.util.ToastUtils
import com.draratra.app.databinding.DialogVerifyIdBinding
import com.draratra.common.base.BaseDialog
import com.draratra.common.bean.BaseBean
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService

class VerifyIDDialog(context: Context) : BaseDialog(context) {
    private val mBinding = DialogVerifyIdBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            checkIdname()
        }
        // Both focus listeners set both rows, so the last one to fire decides the pair: moving
        // focus from name to ID ends with only the ID row selected.
        mBinding.etName.setOnFocusChangeListener { _, hasFocus ->
            mBinding.llName.isSelected = hasFocus
            mBinding.llId.isSelected = !hasFocus
        }
        mBinding.etId.setOnFocusChangeListener { _, hasFocus ->
            mBinding.llName.isSelected = !hasFocus
            mBinding.llId.isSelected = hasFocus
        }
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as non-empty, so the button stays visible; only
                // zero-length text hides it, and INVISIBLE keeps its layout space.
                mBinding.btnClearName.visibility =
                    if (s != null && s.isEmpty()) View.INVISIBLE else View.VISIBLE
            }

        })
        mBinding.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.btnClearCard.visibility =
                    if (s != null && s.isEmpty()) View.INVISIBLE else View.VISIBLE
            }

        })
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnClearName.setOnClickListener {
            mBinding.etName.setText("")
        }
        mBinding.btnClearCard.setOnClickListener {
            mBinding.etId.setText("")
        }
        window?.setGravity(Gravity.BOTTOM)
    }

    fun checkIdname() {
        // The keys username and idcard are the request field names. Values are trimmed and not
        // checked locally, so input made only of spaces is sent as empty strings.
        val params: ArrayMap<String, String> = ArrayMap()
        params["username"] = mBinding.etName.text.toString().trim()
        params["idcard"] = mBinding.etId.text.toString().trim()
        NetService.instance.checkIdname(params, object : HttpCallback<BaseBean>() {
            // Success closes the sheet before the toast appears, so pressing confirm again is no
            // longer possible.
            override fun onSuccess(page: Int, data: BaseBean, code: Int) {
                dismiss()
                ToastUtils.showShort("认证成功")
            }

            // Errors are ignored: the sheet stays open, shows no message, and keeps both fields
            // for another try.
            override fun onError(msg: String, e: Throwable, code: Int) {
            }

        })
    }
}
