/*
 * Shows a consent dialog that the back key and outside touches cannot close, so the user has to
 * press one of its two buttons. SpanUtils builds the body from two string resources placed around
 * two coloured, clickable titles, and each title opens a web page through intentToWebView. Each
 * button runs its callback from setOnPrivacyClickListener, if one is set, and then dismisses.
 */
package com.draratra.app.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.tellavel.syjsq.R
import com.draratra.app.databinding.LayoutDialogPrivacyBinding
import com.draratra.app.utils.intentToWebView
import com.draratra.common.base.BaseDialog

class PrivacyDialog(context: Context) : BaseDialog(context) {
    private val mBinding = LayoutDialogPrivacyBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // setForegroundColor and setClickSpan style the segment appended just before them, so the
        // colour and click area cover only that title and not the plain text around it.
        SpanUtils.with(mBinding.tvContent)
            .append(context.getString(R.string.privacy_content))
            .append("《用户协议》").setForegroundColor(Color.parseColor("#122B50"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (context as Activity).intentToWebView(
                        "https://www.sample-host.example/user.html",
                        "用户协议"
                    )
                }
            })
            .append("及").append("《隐私政策》").setForegroundColor(Color.parseColor("#122B50"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (context as Activity).intentToWebView(
                        "https://www.sample-host.example/privacy.html",
                        "隐私政策"
                    )
                }
            })
            .append(context.getString(R.string.privacy_content2))
            .create()
        mBinding.tvCancel.setOnClickListener {
            // The callback runs before dismiss; with no listener set, the button only closes the
            // dialog.
            mOnCancel?.invoke()
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            mOnSure?.invoke()
            dismiss()
        }
    }

    private var mOnCancel: (() -> Unit)? = null
    private var mOnSure: (() -> Unit)? = null
    fun setOnPrivacyClickListener(onCancel: (() -> Unit), onSure: (() -> Unit)) {
        mOnCancel = onCancel
        mOnSure = onSure
    }

}
