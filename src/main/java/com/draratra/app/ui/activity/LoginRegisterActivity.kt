/*
 * Collects a phone number, asks for consent to the linked terms, then requests a verification code
 * and hands off to LoginCodeActivity. initView wires the listeners. The get-code button and the
 * keyboard GO action both lead to getCode, which validates the input. requestCode then fetches a
 * client key and stores it in Account.xCsrf before sendVCode posts the number. Only a successful
 * send opens the next screen with the number and closes this one.
 */
package com.draratra.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.collection.ArrayMap

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityLoginRegisterBinding
import com.draratra.app.utils.intentToWebView
import com.draratra.common.base.BaseActivity
import com.draratra.common.bean.BaseBean
import com.draratra.common.ext.myTypeface
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import com.draratra.common.utils.EventUtils
import com.draratra.common.utils.ScreenUtil

/**
 * 输入手机号
 */
class LoginRegisterActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any other method reads it; an earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityLoginRegisterBinding

    /**
     * Full consent sentence; the two strings below must occur inside it, because initView looks up
     * their positions with indexOf.
     */
    val textPrivacy by lazy {
        getString(R.string.login_register_privacy)
    }

    val textPrivacyYi by lazy {
        getString(R.string.login_privacy_yi)
    }

    val textPrivacyUser by lazy {
        getString(R.string.login_privacy_user)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLoginRegisterBinding.bind(
            LayoutInflater.from(this@LoginRegisterActivity)
                .inflate(R.layout.activity_login_register, null)
        )

        setContentView(mBinding.root)

        // Must run after setContentView so the spacer view exists; it sizes that spacer to the
        // status bar height.
        fitStatusBar()
        initView()
    }

    fun fitStatusBar() {
        // Replaces the spacer's params outright: full width, and a height taken from
        // ScreenUtil.getStatusBarHeight().
        mBinding.statusBarFit.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.getStatusBarHeight()
            )
    }

    fun initView() {
        mBinding.etPhone.typeface = myTypeface
        mBinding.tv86.typeface = myTypeface

        mBinding.ivClose.setOnClickListener(this)

        //输入框监听
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable makes the comparison false, so the clear button is hidden only
                // for a genuinely empty field.
                mBinding.btnClear.visibility = if (s?.length == 0) View.INVISIBLE else View.VISIBLE
                // Enabled only at exactly 11 characters; 10 or 12 leave it disabled. The keyboard
                // GO action calls getCode directly, so this rule gates only the button.
                mBinding.tvGetCode.isEnabled = s?.length == 11
            }

        })

        mBinding.btnClear.setOnClickListener {
            mBinding.etPhone.setText("")
        }

        // Without LinkMovementMethod the ClickableSpans below would never receive taps.
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // Transparent highlight stops a tapped span from painting a coloured background.
        mBinding.tvPrivacy.highlightColor = Color.TRANSPARENT
        val ss = SpannableString(textPrivacy)
        val spanPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //用户协议
                startWeb("https://www.app.example/user.html", "用户协议")

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#80EAEF")
                ds.isUnderlineText = false //去除超链接的下划线
            }
        }
        // If textPrivacyYi is absent from textPrivacy, indexOf returns -1 and setSpan throws
        // IndexOutOfBoundsException. The same precondition holds for textPrivacyUser below.
        val startPrivacy = textPrivacy.indexOf(textPrivacyYi)
        ss.setSpan(
            spanPrivacy,
            startPrivacy,
            startPrivacy + textPrivacyYi.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val spanUser: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //隐私权政策
                startWeb("https://www.app.example/privacy.html", "隐私政策")

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#80EAEF")
                ds.isUnderlineText = false //去除超链接的下划线
            }
        }
        val startUser = textPrivacy.indexOf(textPrivacyUser)
        ss.setSpan(
            spanUser,
            startUser,
            startUser + textPrivacyUser.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvPrivacy.text = ss

        mBinding.etPhone.setOnClickListener(this)
        mBinding.tvGetCode.setOnClickListener(this)
        // Returning false leaves the action unconsumed, so the system still applies its default
        // handling after getCode runs.
        mBinding.etPhone.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_GO) {
                getCode()
            }
            false
        }
    }


    /**
     * Dispatches by view id for the three views registered in initView; btnClear has its own
     * lambda and never arrives here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.etPhone -> {
                showSoftInput()
            }
            R.id.ivClose -> {
                finish()
            }
            R.id.tvGetCode -> {
                getCode()
            }
        }
    }

    /**
     * Checks only that the trimmed number is non-blank and the consent box is ticked. Each failed
     * check shows a toast, hides the keyboard and stops before any network call.
     */
    fun getCode() {
        if (mBinding.etPhone.text.toString().trim().isBlank()) {
            ToastUtils.showShort("请输入正确的手机号")
            KeyboardUtils.hideSoftInput(this@LoginRegisterActivity)
            return
        }
        if (!mBinding.cb.isChecked) {
            ToastUtils.showShort("请先确认同意隐私协议条款")
            KeyboardUtils.hideSoftInput(this@LoginRegisterActivity)
            return
        }

        requestCode()

    }

    /**
     * The first of two chained requests. sendVCode runs only from this onSuccess, and the empty
     * onError leaves the user on this screen with no message.
     */
    fun requestCode() {
        //请求web的key 并保存到Account
        NetService.getInstance().getClientKey(ArrayMap(), object : HttpCallback<String>() {
            override fun isAlive(): Boolean {
                return true
            }

            override fun onSuccess(page: Int, bean: String, code: Int) {
                // Stored before sendVCode is called, so the key is already set when the second
                // request is made.
                Account.xCsrf = bean
                sendVCode()
            }

            override fun onError(msg: String, tr: Throwable, code: Int) {

            }

        })
    }

    fun sendVCode() {
        // Reread and trimmed at send time; the same value is sent and later passed on as the
        // extra.
        val phone = mBinding.etPhone.text.toString().trim()
        val param = ArrayMap<String, String>()
        param["mobile"] = phone
        param["channel"] = AppConstants.CHANNEL_ID
        param["type"] = "login"
        NetService.getInstance().sendVeryCodeBymobile(param, object : HttpCallback<BaseBean>() {
            override fun isAlive(): Boolean {
                return true
            }

            override fun onSuccess(page: Int, bean: BaseBean, code: Int) {
                // LoginCodeActivity must read the number under the same "EXTRA_MOBILE" key. finish
                // then removes this screen from the back stack.
                startActivity(Intent(this@LoginRegisterActivity,LoginCodeActivity::class.java).apply {
                    putExtra("EXTRA_MOBILE", phone)

                })
                finish()
            }

            override fun onError(msg: String, tr: Throwable, code: Int) {

            }

        })
        // Called without waiting on either callback, so the event is reported whether or not the
        // send succeeds.
        EventUtils.eventReport(EventUtils.EventEnum.GET_REGISTER)
    }


    fun showSoftInput() {
        // Focus first so the soft keyboard attaches to the phone field.
        mBinding.etPhone.requestFocus()
        KeyboardUtils.showSoftInput(mBinding.etPhone)
    }


    fun startWeb(url: String, title: String) {
        intentToWebView(url, title)
    }
}
