/*
 * A generic bottom-anchored confirm dialog whose title, body and confirm label are set by the
 * caller. Confirm and cancel each run their optional callback and then dismiss, while the close
 * button only dismisses. It reuses the cache-clear layout binding.
 */
package com.draratra.app.ui.dialog

import android.content.Context
import android.view.Gravity
import com.draratra.app.databinding.DialogCacheClearBinding
import com.draratra.common.base.BaseDialog

class CommonTipDialog(context: Context?) : BaseDialog(context) {
    val mBinding = DialogCacheClearBinding.inflate(layoutInflater)
    var mOnSureClick: (() -> Unit)? = null
    var mOnCancelClick: (() -> Unit)? = null
    init {
        setContentView(mBinding.root)
        mBinding.tvCancel.setOnClickListener {
            mOnCancelClick?.invoke()
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss, so a caller that shows another screen does so
            // while this dialog is still up.
            mOnSureClick?.invoke()
            dismiss()
        }
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        window?.setGravity(Gravity.BOTTOM)
    }

    fun setOnSureClickListener(onSureClick: () -> Unit) {
        mOnSureClick = onSureClick
    }

    fun setOnCancelClickListener(onCancelClick: () -> Unit) {
        mOnCancelClick = onCancelClick
    }

    fun setTitle(title: String?) {
        mBinding.tvTitle.text = title
    }

    fun setContent(content: String?) {
        mBinding.tvContent.text = content
    }

    fun setSureContent(content: String?) {
        mBinding.tvConfirm.text = content
    }
}
