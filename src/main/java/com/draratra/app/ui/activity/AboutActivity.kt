/*
 * Shows an About screen with the app version and rows that open web pages or the contact screen.
 * onCreate inflates and binds the layout, sets it as the content view, and then wires up each row
 * in initView. The binding must be assigned before initView uses it.
 */
package com.draratra.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityAboutBinding
import com.draratra.app.utils.intentToWebView
import com.draratra.common.base.BaseActivity
import com.draratra.common.utils.Utils

class AboutActivity: BaseActivity(){
    lateinit var mBinding: ActivityAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with a null parent and then bound. Because mBinding is lateinit,
        // any access before this line throws.
        mBinding = ActivityAboutBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_about, null))
        setContentView(mBinding.root)
        initView()
    }

    fun initView(){
        mBinding.tvVersion.text = "版本号 v"+ Utils.getVersionName(this)
        mBinding.rlGuanwang.setOnClickListener {
            // Each web row passes a URL and a page title to intentToWebView.
            intentToWebView("https://www.app-vendor.example/#/", "官方网站")
        }
        mBinding.rlTianmao.setOnClickListener {
            intentToWebView("https://vendor-store.example/category.htm", "天猫旗舰店")
        }
        mBinding.rlYhxy.setOnClickListener {
            intentToWebView("https://www.app-vendor.example/user.html", "用户协议")
        }
        mBinding.rlLianxi.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
        mBinding.rlYszc.setOnClickListener {
            intentToWebView("https://www.app-vendor.example/privacy.html", "隐私政策")
        }
    }
}
