/*
 * Launch screen that waits for privacy consent. If consent is stored it continues at once;
 * otherwise the dialog either finishes the screen or first initializes libraries and records
 * consent. Continuing starts one-key login, opens MainActivity and finishes the splash screen.
 */
package com.draratra.app.ui.activity

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.github.shadowsocks.Core
import com.opensource.svgaplayer.SVGAParser
import com.draratra.app.ui.dialog.PrivacyDialog
import com.draratra.common.base.BaseActivity
import com.draratra.common.manager.Account
import com.draratra.common.utils.AppConstants
import com.draratra.common.utils.Global
import com.tellavel.syjsq.R

class SplashActivity : BaseActivity() {

    /**
     * initOneKey adds true to it; nothing in this class reads it.
     */
    val list = arrayListOf<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (AppConstants.isAgreePrivacy) {
            initView()
        } else {
            showPrivacyDialog()
        }
    }

    fun showPrivacyDialog() {
        PrivacyDialog(this).apply {
            setOnPrivacyClickListener({
                finish()
            }) {
                SVGAParser.shareParser().init(Global.getContext())
                Account.init()
                // Global.getContext() must return the Application instance, or this cast throws.
                Core.init(Global.getContext() as Application, AccelerateStartActivity::class)
                AppConstants.agreePrivacy()
                initView()
            }
        }.show()
    }


    fun initView() {
        initOneKey()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    fun initOneKey() {
        list.add(true)
        // The result is only logged, and startup does not wait for it, since initView opens
        // MainActivity as soon as this returns.
        OneKeyLoginManager.getInstance()
            .init(applicationContext, "YOUR_SHANYAN_APP_ID") { code, result ->
                Log.i("AccelApp", "initOneKey code: $code, result: $result")
            }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
