/*
 * Exercises login through the real screens and NetService against api: SMS-code login through
 * FastLoginActivity, LoginRegisterActivity and LoginCodeActivity; one-key login with the number
 * set on OneKeyLoginManager.availableNumber; and token refresh and forced logout. Each test starts
 * logged out with no one-key number. Screens are built by hand from the intents that started()
 * captures, so every step is checked before the next screen is driven. accountDetail is the shared
 * probe, returning either the parsed details or the error code.
 */
package com.draratra.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.collection.ArrayMap
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.draratra.AppTest
import com.draratra.app.ui.activity.FastLoginActivity
import com.draratra.app.ui.activity.LoginCodeActivity
import com.draratra.app.ui.activity.LoginRegisterActivity
import com.draratra.app.ui.activity.MainActivity
import com.draratra.common.base.UserModel
import com.draratra.common.bean.UserDetailModel
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.BaseService
import com.draratra.common.net.NetService
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 2 (SMS code login), 3 (one-key login) and 20 (token refresh, re-login). */
class LoginJobTest : AppTest() {

    @Before
    fun loggedOut() {
        api
        // Clears the account and both one-key number sources, so a number left by an earlier test
        // cannot log the next one in.
        Account.logout()
        OneKeyLoginManager.availableNumber = null
        Account.oneKeyNumber = ""
    }



    /** The account's details as the me tab asks for them, or the error code. */
    private fun accountDetail(): Any {
        // The answer stays null until a callback fires, and idleUntil waits on that.
        var answer: Any? = null
        NetService.instance.getAccountDetail(ArrayMap(), object : HttpCallback<UserDetailModel>() {
            // An error yields an Int and a success yields a UserDetailModel. Callers cast to what
            // they expect, so the wrong branch fails with a cast error.
            override fun onError(msg: String, t: Throwable, code: Int) { answer = code }
            override fun onSuccess(page: Int, data: UserDetailModel, code: Int) { answer = data }
        })
        idleUntil { answer != null }
        return answer!!
    }

    private fun oneKeyLogin(number: String) {
        OneKeyLoginManager.availableNumber = number
        try {
            val fast = Robolectric.buildActivity(FastLoginActivity::class.java).setup().get()
            idleUntil { Account.isLogin() }
            assertTrue(fast.isFinishing)
        } finally {
            OneKeyLoginManager.availableNumber = null
        }
    }

    @Test
    fun smsCodeLogsIn() {
        val fast = Robolectric.buildActivity(FastLoginActivity::class.java).setup().get()
        // started() gives the intent FastLoginActivity fired; opening the screen also logs the
        // login_page event.
        val registerIntent = started(fast, LoginRegisterActivity::class.java)
        assertTrue(api.log().contains("event: login_page"))

        val register = Robolectric.buildActivity(LoginRegisterActivity::class.java, registerIntent).setup().get()
        val b = register.mBinding
        // With only seven digits the get-code button stays disabled.
        b.etPhone.setText("1380013")
        assertFalse(b.tvGetCode.isEnabled)
        b.etPhone.setText("")
        // getCode is called directly because the button is disabled. An empty number gives the
        // invalid-number toast.
        register.getCode()
        assertEquals("请输入正确的手机号", toast())
        b.etPhone.setText("13800138002")
        // A valid number with the agreement box unticked is refused, and no SMS request reaches
        // api.
        b.tvGetCode.performClick()
        assertEquals("请先确认同意隐私协议条款", toast())
        assertFalse(api.log().any { it.contains("sendVeryCodeBymobile") })

        b.cb.isChecked = true
        b.tvGetCode.performClick()
        val codeIntent = started(register, LoginCodeActivity::class.java)
        // api writes the code it issued into its log, and the six digits are taken from there.
        val sms = Regex("SMS code for 13800138002: (\\d{6})").find(api.log().joinToString("\n"))!!.groupValues[1]

        val codeScreen = Robolectric.buildActivity(LoginCodeActivity::class.java, codeIntent).setup().get()
        // etVerify is a container; its first EditText child takes the typed code.
        val input = (0 until codeScreen.mBinding.etVerify.childCount).map { codeScreen.mBinding.etVerify.getChildAt(it) }.first { it is EditText } as EditText
        // Picks a code that surely differs from the issued one.
        input.setText(if (sms == "000000") "111111" else "000000")
        // Typing the digits submits on its own. The test waits first for the request's reply, then
        // for the error toast.
        idleUntil { api.log().any { it.startsWith("POST /login/loginByVeryCode -> ") } }
        idleUntil { toast() == "验证码错误" }
        assertFalse(Account.isLogin())

        input.setText(sms)
        idleUntil { Account.isLogin() }
        assertTrue(codeScreen.isFinishing)
        assertEquals("13800138002", (accountDetail() as UserDetailModel).mobile)
    }

    @Test
    fun oneKeyLogsInWithTheSdkNumber() {
        OneKeyLoginManager.availableNumber = "13900139003"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starting MainActivity copies the SDK's number into Account.oneKeyNumber.
        idleUntil { Account.oneKeyNumber == "13900139003" }
        oneKeyLogin("13900139003")
        assertTrue(api.log().contains("POST /login/loginByOneKey/v2 -> 200"))
        assertEquals("13900139003", Account.userModel!!.mobile)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndAnUnknownOneOpensTheLogin() {
        oneKeyLogin("13700137004")
        val token = Account.token
        // After this the detail call still succeeds, but only by way of a refreshToken request
        // that yields a new token.
        api.expireTokens()
        assertEquals("13700137004", (accountDetail() as UserDetailModel).mobile)
        assertTrue(api.log().contains("POST /login/refreshToken -> 200"))
        assertTrue(Account.token != token)
        // a body that is no JSON passes the token check as it came
        val page = BaseService.getInstance().mHttpClient.newCall(Request.Builder().url(api.baseUrl() + "/web/help").build()).execute()
        assertEquals("<html><body><h1>help</h1></body></html>", page.body!!.string())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An unknown token cannot be refreshed. 10002 is the re-login code, which logs the account
        // out and opens FastLoginActivity over the main screen.
        Account.update(UserModel(token = "unknown"))
        assertEquals(10002, accountDetail())
        assertFalse(Account.isLogin())
        started(main, FastLoginActivity::class.java)
    }
}
