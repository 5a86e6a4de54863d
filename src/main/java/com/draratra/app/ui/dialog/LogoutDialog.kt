/*
 * A bottom confirmation dialog that runs its positive listener only on confirm. The back key and
 * outside touches cannot close it, so only its buttons can.
 */
package com.draratra.app.ui.dialog

import android.content.Context
import android.view.Gravity
import com.draratra.app.databinding.DialogLogoutBinding
import com.draratra.common.base.BaseDialog

class LogoutDialog(context: Context?) : BaseDialog(context) {
    val mBinding = DialogLogoutBinding.inflate(layoutInflater)
    var positiveListener: (() -> Unit)? = null
    init {
        setContentView(mBinding.root)
        // With both flags off, the dialog stays up until one of its three buttons is pressed.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the listener runs, so a listener that leaves the
            // screen does not leave this dialog showing.
            positiveListener?.invoke()
        }
        window?.setGravity(Gravity.BOTTOM)
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns the same dialog so the listener can be set and show called in one chain.
     */
    fun setPositive(listener : () -> Unit) : LogoutDialog {
        positiveListener = listener
        return this
    }
}
