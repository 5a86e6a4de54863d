/*
 * Signs the user in with the one-key login SDK. onCreate reports the login page event and calls
 * initFastLogin, which applies the auth page theme from ConfigUtils and opens the auth page. On
 * code 1000, loginByOneKey sends the token parsed from the result to the server, and loginSuccess
 * then stores the user in Account and posts 1 over EventBusAbs. Failures, the back key and both
 * custom view handlers all go through finishOneKey, which closes the SDK page, removes its
 * listeners and finishes this activity.
 */
package com.draratra.app.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.collection.ArrayMap
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.tellavel.syjsq.R
import com.draratra.app.utils.ConfigUtils
import com.draratra.common.base.BaseActivity
import com.draratra.common.base.UserModel
import com.draratra.common.bean.OneKeyModel
import com.draratra.common.eventbus.EventBusAbs
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import com.draratra.common.utils.EventUtils
import com.draratra.common.utils.GsonUtils

class FastLoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_fast_login)
        EventUtils.eventReport(EventUtils.EventEnum.LOGIN_PAGE)
        initFastLogin()
    }

    fun initFastLogin() {
        //一键登录自定义视图点击回调
        ConfigUtils.setOnCustomViewClickListener(
            { finishOneKey() },
            {
                // The second custom view handler also sends the user to LoginRegisterActivity,
                // while the first only closes.
                finishOneKey()
                startActivity(Intent(this, LoginRegisterActivity::class.java))
            })
        val manager = OneKeyLoginManager.getInstance()
        val config = ConfigUtils.getCJSConfig(applicationContext)
        manager.setAuthThemeConfig(config, null)
        //请求一键登录
        OneKeyLoginManager.getInstance()
            .openLoginAuth(false, { code, result ->
                if (code != 1000) {
                    startActivity(Intent(this, LoginRegisterActivity::class.java))
                    finishOneKey()
                }
            }, { code, result ->

                if (code == 1000) {
                    val bean = GsonUtils.GsonToBean(result, OneKeyModel::class.java)
                    // If parsing yields null or no token, an empty token is sent.
                    loginByOneKey(bean?.token ?: "")
                } else {
                    finishOneKey()
                }
            })
    }

    fun loginByOneKey(token: String) {
        val request = ArrayMap<String, String>().apply {
            put("token", token)
            put("channel", AppConstants.CHANNEL_ID)
            put("platform", "android_sy")
        }
        NetService.instance.loginByOneKey(request, object : HttpCallback<UserModel>() {
            override fun onError(msg: String, e: Throwable, code: Int) {
                finishOneKey()
            }

            override fun onSuccess(page: Int, bean: UserModel, code: Int) {
                finishOneKey()
                loginSuccess(bean)
            }

        })
    }

    fun loginSuccess(userModel: UserModel) {
        // When Account.oneKeyNumber is set, it replaces the server's mobile before Account.login
        // stores the model.
        if (!Account.oneKeyNumber.isNullOrEmpty()) userModel.mobile = Account.oneKeyNumber
        Account.login(userModel)
        finish()
        EventBusAbs.post(1)
    }

    override fun onBackPressed() {
        finishOneKey()
    }



    fun finishOneKey() {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
        finish()
    }


    override fun onDestroy() {
        // Clears the handlers so ConfigUtils no longer holds lambdas that reference this activity.
        ConfigUtils.setOnCustomViewClickListener(null, null)
        super.onDestroy()
    }

}
