package com.draratra.app.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.collection.ArrayMap

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityLoginCodeBinding
import com.draratra.common.base.BaseActivity
import com.draratra.common.base.UserModel
import com.draratra.common.bean.BaseBean
import com.draratra.common.eventbus.EventBusAbs
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import com.draratra.common.utils.EventUtils
import com.draratra.common.utils.ScreenUtil

/**
 * 输入验证码
 */
class LoginCodeActivity : BaseActivity(), View.OnClickListener {
    /**
     * Holds the bound views, set once in onCreate; every other method reads views through it, so
     * none may run before onCreate.
     */
    lateinit var mBinding: ActivityLoginCodeBinding
    /**
     * The one active resend countdown, or null before the first start; startTimer replaces it and
     * onDestroy cancels it.
     */
    var mTimer: CountDownTimer? = null

    /**
     * Mobile number passed in by the opening screen; it is used in the hint text, the resend
     * request and the login request.
     */
    var phone: String = ""
    /**
     * Last code reported by the input box; it stays empty until input completes, so the login
     * button's length check fails before then.
     */
    var vCode = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLoginCodeBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.activity_login_code, null)
        )
        setContentView(mBinding.root)
        fitStatusBar()
        initView()
    }

    /**
     * Sizes the placeholder view to the status bar height so the content starts below the bar.
     */
    fun fitStatusBar() {
        mBinding.statusBarFit.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight()
        )
    }

    fun initView() {
        // A missing extra leaves phone empty, and the empty value is still shown and sent in
        // requests.
        phone = intent.getStringExtra("EXTRA_MOBILE") ?: ""
        mBinding.ivClose.setOnClickListener(this)
        SpanUtils.with(mBinding.tvNumber)
            .append("请输入发送至")
            .append("+86 $phone").setForegroundColor(Color.WHITE)
            .append("的验证码")
            .create()

        // Finishing the code input enables the button and logs in at once, so the button only
        // serves a second attempt with the same code.
        mBinding.etVerify.addInputCompleteListener { code: String ->
            vCode = code
            mBinding.tvLogin.isEnabled = true
            login()
        }
        showSoftInput()

        mBinding.tvLogin.setOnClickListener {
            // Codes shorter than 6 characters, including the empty start value, show a prompt
            // instead of sending a request.
            if (vCode.length < 6) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            login()
        }

        mBinding.tvDownTime.setOnClickListener {
            requestCode()
        }
        // The countdown starts on entry without a send request here, so resend stays disabled for
        // the first 60 seconds.
        startTimer()
    }

    fun requestCode() {
        // Runs before every resend: the returned key is stored with Account.xCsrf before
        // sendVCode, so the send request goes out only after the key is fetched. On error nothing
        // is sent and the countdown is not restarted.
        NetService.getInstance().getClientKey(ArrayMap(),
            object : HttpCallback<String>() {
                override fun onSuccess(page: Int, csrfKey: String, code: Int) {
                    Account.xCsrf = csrfKey
                    sendVCode()
                }

                override fun onError(msg: String, throwable: Throwable, code: Int) {
                }

                override fun isAlive() = true
            })
    }

    fun sendVCode() {
        val params = ArrayMap<String, String>()
        params["mobile"] = phone
        params["channel"] = AppConstants.CHANNEL_ID
        // Marks this code as a login code; the mobile and channel fields match those sent in
        // login.
        params["type"] = "login"
        NetService.getInstance().sendVeryCodeBymobile(params,
            object : HttpCallback<BaseBean>() {
                override fun onSuccess(page: Int, bean: BaseBean, code: Int) {
                    startTimer()
                }

                override fun onError(msg: String, t: Throwable, code: Int) {
                }

                override fun isAlive() = true
            })
        // Reported as soon as the request is queued, whether or not the send later succeeds.
        EventUtils.eventReport(EventUtils.EventEnum.GET_REGISTER)
    }

    fun startTimer() {
        // Cancelling the old timer first keeps two countdowns from writing to the same view.
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        // Counts 60000 ms in 1000 ms ticks; a tick with 59400 ms left shows 59, because the
        // division truncates.
        mTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Kept disabled on every tick so the resend button cannot be pressed
                // mid-countdown.
                mBinding.tvDownTime.isEnabled = false

                SpanUtils.with(mBinding.tvDownTime)
                    .append("${millisUntilFinished / 1000}")
                    .setForegroundColor(Color.WHITE)
                    .append("秒后重新获取验证码")
                    .create()
            }

            // When the countdown ends, resend is enabled again and the label switches to the
            // resend text.
            override fun onFinish() {
                mBinding.tvDownTime.isEnabled = true
                mBinding.tvDownTime.text = "重新发送验证码"
            }
        }
        mTimer!!.start()
    }

    override fun onDestroy() {
        // The countdown writes to this screen's views, so it ends with the screen.
        mTimer?.cancel()
        super.onDestroy()
    }

    fun login() {
        val params = ArrayMap<String, String>()
        params["mobile"] = phone
        // Sends the code last captured from the input box, not a fresh read of the box.
        params["veryCode"] = vCode
        params["channel"] = AppConstants.CHANNEL_ID
        NetService.getInstance().loginByVeryCode(params,
            object : HttpCallback<UserModel>() {
                override fun onSuccess(page: Int, bean: UserModel, code: Int) {
                    loginSuccess(bean)
                }

                override fun onError(msg: String, t: Throwable, code: Int) {
                }

                override fun isAlive() = true
            })
    }

    /**
     * 登录成功
     */
    fun loginSuccess(user: UserModel) {
        // The number entered for this screen overwrites the model's mobile before Account.login
        // receives it.
        user.mobile = phone
        Account.login(user)
        finish()
        // Posted after finish(), because finish() only schedules closing and the method goes on to
        // notify listeners of the login.
        EventBusAbs.post(1)
    }

    override fun onClick(v: View) {
        // Only the close icon is registered with this listener; other views use their own lambdas.
        if (v.id == R.id.ivClose) {
            finish()
        }
    }

    //显示软键盘
    fun showSoftInput() {
        mBinding.etVerify.showSoftKeyBoard()
    }
}
