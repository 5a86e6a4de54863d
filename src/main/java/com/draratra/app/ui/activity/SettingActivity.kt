/*
 * Settings screen that binds its layout, keeps the auto-game switch in sync with AppConstants, and
 * sends each row's click through one onClick to cache cleaning, ID checks, the about page, logout,
 * account deletion or update checks. The update check makes two network calls in a row: it fetches
 * the dictionary list, picks the entry whose remark equals the build's channel id, and sends that
 * entry's logicId as clientType. Confirming logout calls the server, and both the success and the
 * error path end in the same local sign-out, which clears the account, posts events and closes the
 * screen.
 */
package com.draratra.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivitySettingBinding
import com.draratra.app.ui.dialog.AppUpdateDialog
import com.draratra.app.ui.dialog.CommonTipDialog
import com.draratra.app.ui.dialog.LogoutDialog
import com.draratra.app.ui.dialog.VerifyIDDialog
import com.draratra.common.base.BaseActivity
import com.draratra.common.bean.AppUpdateBean
import com.draratra.common.bean.BaseBean
import com.draratra.common.bean.DictListBean
import com.draratra.common.bean.LogoutBean
import com.draratra.common.eventbus.EventBusAbs
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Kept as a field so the clean-cache callback can refresh the size label after deleting files.
     */
    var mTvCache: TextView? = null

    lateinit var mBinding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is lateinit, so it must be assigned here before initView reads any of its
        // views, or access throws.
        mBinding = ActivitySettingBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_setting, null))
        setContentView(mBinding.root)
        initView()
    }

    fun initView() {
        mBinding.btnAuto.isChecked = AppConstants.isAutoGame
        mTvCache = mBinding.tvCache
        // Only the internal cache directory is measured, although cleaning also empties the
        // external cache.
        mTvCache?.text = FileUtils.getSize(cacheDir)
        mBinding.rlCleanCache.setOnClickListener(this)
        mBinding.rlAbout.setOnClickListener(this)
        mBinding.rlVerify.setOnClickListener(this)
        mBinding.tvLogout.setOnClickListener(this)
        mBinding.rlUpdate.setOnClickListener(this)
        mBinding.rlDeleteAccount.setOnClickListener(this)
        // The listener reads isChecked after the switch has toggled, so the stored flag matches
        // what the user sees.
        mBinding.btnAuto.setOnClickListener {
            AppConstants.isAutoGame = mBinding.btnAuto.isChecked
        }

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlCleanCache -> {
                showCleanCacheDialog()
            }

            R.id.rlVerify -> {
                showVerifyDialog()
            }

            R.id.rlAbout -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }

            R.id.tvLogout -> {
                showLogoutDialog()
            }

            R.id.rlDeleteAccount -> {
                startActivity(Intent(this, AccountDeleteActivity::class.java))
            }

            // Matched through the binding's view id rather than an R.id constant; both give the
            // same int, so either form routes here.
            mBinding.rlUpdate.id -> {
                checkAppUpdate()
            }
        }
    }

    fun checkAppUpdate() {
        NetService.getInstance().getDictList(object : HttpCallback<List<DictListBean>>() {
            override fun onSuccess(page: Int, list: List<DictListBean>, code: Int) {
                // Find the dictionary entry that belongs to this build's channel
                var bean: DictListBean? = null
                if (list != null) {
                    for (item in list) {
                        // The first entry that matches wins and later duplicates are ignored; a
                        // null element just fails the comparison through the safe call.
                        if (item?.remark == AppConstants.CHANNEL_ID) {
                            bean = item
                            break
                        }
                    }
                }
                // Without a matching channel no update request is sent, and only a toast is shown.
                if (bean == null) {
                    ToastUtils.showShort("非法渠道！")
                } else {
                    // A null logicId becomes an empty clientType, so the request is still sent.
                    NetService.getInstance().checkAppUpdate(
                        mapOf("tagType" to "release", "clientType" to (bean.logicId ?: "")),
                        object : HttpCallback<AppUpdateBean>() {
                            override fun onSuccess(page: Int, data: AppUpdateBean, code: Int) {
                                if (data == null) {
                                    return
                                }
                                // An update opens the dialog filled with the server's data;
                                // otherwise a short toast is shown.
                                if (data.isNeedUpdate) {
                                    val dialog = AppUpdateDialog(this@SettingActivity)
                                    dialog.setUpdateInfo(data)
                                    dialog.show()
                                } else {
                                    ToastUtils.showShort("已是最新版本")
                                }
                            }

                            // Failures of either request show nothing to the user.
                            override fun onError(msg: String, throwable: Throwable, code: Int) {
                            }
                        })
                }
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
            }

        })
    }

    fun showLogoutDialog() {
        LogoutDialog(this).setPositive {
            logout()
        }.show()
    }

    /**
     * The parameter map is empty, and success and error both call logoutSuccess, so a network
     * failure still signs the user out locally.
     */
    fun logout() {
        NetService.getInstance().logout(ArrayMap<String, String>(), object : HttpCallback<BaseBean>() {
            override fun onSuccess(page: Int, bean: BaseBean, code: Int) {
                logoutSuccess()
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
                logoutSuccess()
            }

            override fun isAlive(): Boolean {
                return true
            }
        })
    }

    /**
     * Local account state is cleared before either event is posted, and the screen finishes
     * between the two posts.
     */
    fun logoutSuccess() {
        Account.logout()
        EventBus.getDefault().post(LogoutBean(false))
        finish()
        EventBusAbs.post(1)
    }

    fun showCleanCacheDialog() {
        CommonTipDialog(this).apply {
            setTitle(context.getString(R.string.clean_system_cache))
            setSureContent(context.getString(R.string.clean))
            setContent(context.getString(R.string.clean_system_cache_desc))
            setOnSureClickListener {
                // Both the internal and the external cache directories are emptied.
                FileUtils.deleteAllInDir(cacheDir)
                FileUtils.deleteAllInDir(externalCacheDir)
                // The label is measured again from the internal cache only, and a blank size
                // string becomes an empty label.
                mTvCache?.text = if (!FileUtils.getSize(cacheDir).isNullOrBlank()) FileUtils.getSize(cacheDir) else ""
            }
        }.show()
    }

    fun showVerifyDialog() {
        VerifyIDDialog(this).show()
    }

}
