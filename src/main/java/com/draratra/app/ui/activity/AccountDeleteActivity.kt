/*
 * Asks the user to confirm deleting their account. Cancel closes the screen, and confirm sends the
 * delete request only when the checkbox is ticked. On success the local account is logged out, a
 * LogoutBean(false) is posted on the default EventBus, and MainActivity is started.
 */
package com.draratra.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.collection.ArrayMap
import com.blankj.utilcode.util.ToastUtils
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityAccountDeleteBinding
import com.draratra.common.base.BaseActivity
import com.draratra.common.bean.BaseBean
import com.draratra.common.bean.LogoutBean
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import org.greenrobot.eventbus.EventBus

class AccountDeleteActivity : BaseActivity(), View.OnClickListener {
    override fun isDarkMode(): Boolean {
        return true
    }

    lateinit var mBinding: ActivityAccountDeleteBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and then bound, and its root becomes the content
        // view. initView must run after this because it reads mBinding.
        mBinding =
            ActivityAccountDeleteBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_account_delete, null))
        setContentView(mBinding.root)
        initView()
    }

    fun initView() {
        mBinding.topBar.setColor(Color.parseColor("#222222"))
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                finish()
            }

            R.id.tvConfirm -> {
                // With the checkbox unticked, no request is sent; a short toast asks the user to
                // read and agree first.
                if (mBinding.cb.isChecked) {
                    delAccount()
                }else{
                    ToastUtils.showShort("请阅读并同意上述内容")
                }
            }
        }
    }

    fun delAccount() {
        // An empty ArrayMap is sent as the request parameters, so this screen adds no fields to
        // the request.
        NetService.getInstance().delAccount(ArrayMap(), object : HttpCallback<BaseBean>() {
            override fun onSuccess(page: Int, model: BaseBean, code: Int) {
                Account.logout()
                EventBus.getDefault().post(LogoutBean(false))
                val intent = Intent(this@AccountDeleteActivity, MainActivity::class.java)
                startActivity(intent)
            }

            override fun onError(msg: String, e: Throwable, code: Int) {
            }
        })
    }
}
