/*
 * Hosts the app's main screen: three fragment pages in a ViewPager2 with swiping turned off,
 * switched by three bottom buttons, and tabSelect restyles those buttons whenever a page is
 * selected. On creation it reports app entry and sends a one-time install report, which fetches a
 * client key first. It then checks for an app update by matching this build's channel in a
 * dictionary list, and fetches one-key login phone info. Pressing back twice within two seconds
 * stops the service and speed session and closes the screen. A logout event ends the speed session
 * and emits on the two shared flows in the companion object.
 */
package com.draratra.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.github.shadowsocks.Core
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityMainBinding
import com.draratra.app.ui.dialog.AppUpdateDialog
import com.draratra.app.ui.fragment.AccelerateFragment
import com.draratra.app.ui.fragment.MeFragment
import com.draratra.app.ui.fragment.NewMainFragment
import com.draratra.app.utils.GameManager
import com.draratra.common.base.BaseActivity
import com.draratra.common.bean.AppUpdateBean
import com.draratra.common.bean.DictListBean
import com.draratra.common.bean.LogoutBean
import com.draratra.common.bean.OneKeyModel
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import com.draratra.common.utils.EventUtils
import com.draratra.common.utils.GsonUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {
    private lateinit var mainBinding: ActivityMainBinding

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means no press is
     * pending.
     */
    private var clickTime:Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and then bound, so the binding's root becomes the whole
        // content view.
        mainBinding = ActivityMainBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_main, null))
        setContentView(mainBinding.root)

        initView()
    }

    fun initView() {
        EventUtils.eventReport(EventUtils.EventEnum.ENTRY_APP)
        installReport()
        checkAppUpdate()
        initTab()
        initVP()

        getPhoneInfo()

    }

    // 安装事件上报
    fun installReport(){
        // The flag is set only after the install report succeeds, so the report is tried again on
        // every launch until one succeeds.
        if (!AppConstants.isFirstInstall()) return

        // The install report is sent from inside this success callback, so it goes out only after
        // the client key has been stored in Account.xCsrf.
        NetService.getInstance().getClientKey(ArrayMap(), object : HttpCallback<String>() {
                override fun onSuccess(page: Int, data: String, code: Int) {
                    Account.xCsrf = data
                    val map = mapOf(
                        "osName" to "Android",
                        "installType" to "1",
                        "version" to Account.appVersion,
                        "channel" to AppConstants.CHANNEL_ID
                    )
                    NetService.getInstance().installReport(map, object : HttpCallback<Any>() {
                        override fun onSuccess(page: Int, data: Any, code: Int) {
                            AppConstants.setFirstInstall()//调用成功后就标记已安装上报
                        }

                        // Failures are ignored and the first-install flag stays unset, which
                        // leaves the report to be retried on the next launch.
                        override fun onError(msg: String, e: Throwable, code: Int) {}
                    })
                }

                override fun isAlive() = true

                override fun onError(msg: String, e: Throwable, code: Int) {}
                
            })
    }
    
    // 从后台查询APP升级信息
    fun checkAppUpdate() {

        NetService.getInstance().getDictList(object : HttpCallback<List<DictListBean>>() {
            override fun onSuccess(page: Int, data: List<DictListBean>, code: Int) {
                // Takes the first entry whose remark equals CHANNEL_ID. Because `.let` is used
                // rather than `?.let`, the block still runs when nothing matches, and that case
                // shows the toast.
                data?.find { it?.remark.equals(AppConstants.CHANNEL_ID) }.let {
                    if (it == null) {
                        ToastUtils.showShort("非法渠道！")
                    } else {
                        // The matched entry's logicId is sent as clientType, and an empty string
                        // is sent when it is null.
                        val params = mapOf(
                            "tagType" to "release",
                            "clientType" to (it.logicId ?: "")
                        )
                        NetService.getInstance().checkAppUpdate(params, object : HttpCallback<AppUpdateBean>() {
                                override fun onSuccess(page: Int, data: AppUpdateBean, code: Int) {
                                    if (data == null) return
                                    // The dialog opens only when the server marks an update as
                                    // needed; otherwise nothing is shown.
                                    if (data.isNeedUpdate) {
                                        val dialog = AppUpdateDialog(this@MainActivity)
                                        dialog.setUpdateInfo(data)
                                        dialog.show()
                                    }
                                }

                                override fun onError(msg: String, e: Throwable, code: Int) {}

                                override fun isAlive() = false
                            })
                    }
                }
            }

            override fun isAlive() = false

            override fun onError(msg: String, e: Throwable, code: Int) {}

        })
    }

    fun initTab() {
        // Each button restyles the tabs and jumps to its page without animation. The page callback
        // in initVP also calls tabSelect, so styling runs twice here.
        mainBinding.btnGame.setOnClickListener {
            tabSelect(0)
            mainBinding.vp2.setCurrentItem(0, false)
        }

        mainBinding.btnAccelerate.setOnClickListener {
            tabSelect(1)
            mainBinding.vp2.setCurrentItem(1, false)
        }

        mainBinding.btnMine.setOnClickListener {
            tabSelect(2)
            mainBinding.vp2.setCurrentItem(2, false)
        }
    }

    fun initVP() {
        mainBinding.vp2.apply {
            // With three pages, a limit of 2 keeps every page within range of the current one, so
            // all three fragments stay created while switching.
            offscreenPageLimit=2
            // Swiping is off, so pages change only through the buttons or showTab.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

                override fun getItemCount() = 3

                // Positions 0 and 1 get their own fragments and every other position gets
                // MeFragment. Since getItemCount is 3, that only happens at position 2.
                override fun createFragment(position: Int) = when (position) {
                    0 -> NewMainFragment()
                    1 -> AccelerateFragment()
                    else -> MeFragment()
                }
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the button styles in step with page changes that do not come from a
                    // button, such as showTab.
                    tabSelect(position)
                }
            })



            setCurrentItem(0, false)

        }
    }

    /**
     * Resets all three buttons to the inactive icon, grey text and transparent background, then
     * highlights one. Any position other than 0 or 1 highlights Mine.
     */
    fun tabSelect(position:Int){
        mainBinding.btnAccelerate.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_speed, 0, 0)
        mainBinding.btnGame.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_main, 0, 0)
        mainBinding.btnMine.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_me, 0, 0)

        mainBinding.btnAccelerate.setBackgroundResource(R.color.transparent)
        mainBinding.btnGame.setBackgroundResource(R.color.transparent)
        mainBinding.btnMine.setBackgroundResource(R.color.transparent)

        mainBinding.btnAccelerate.setTextColor(Color.parseColor("#88939C"))
        mainBinding.btnGame.setTextColor(Color.parseColor("#88939C"))
        mainBinding.btnMine.setTextColor(Color.parseColor("#88939C"))

        when(position){
            0->{
                mainBinding.btnGame.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_main_true, 0, R.mipmap.main_bottom_tab_icon)
                mainBinding.btnGame.setTextColor(Color.parseColor("#FFFFFF"))
                mainBinding.btnGame.setBackgroundResource(R.mipmap.bg_main_btn)
            }
            1 -> {
                mainBinding.btnAccelerate.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_speed_true, 0, R.mipmap.main_bottom_tab_icon)
                mainBinding.btnAccelerate.setTextColor(Color.parseColor("#FFFFFF"))
                mainBinding.btnAccelerate.setBackgroundResource(R.mipmap.bg_main_btn)
            }
            else->{
                mainBinding.btnMine.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_me_true, 0, R.mipmap.main_bottom_tab_icon)
                mainBinding.btnMine.setTextColor(Color.parseColor("#FFFFFF"))
                mainBinding.btnMine.setBackgroundResource(R.mipmap.bg_main_btn)
            }
        }
    }

    /**
     * Does not call tabSelect itself and relies on the page-change callback to restyle the
     * buttons.
     */
    fun showTab(index:Int){
        mainBinding.vp2.setCurrentItem(index, false)
    }

    // 一键登录的初始化流程
    fun getPhoneInfo() {
        // Only a result with code 1022 is parsed. Its number is stored in Account.oneKeyNumber, or
        // null if parsing yields no model, and all other codes are ignored.
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            if (code == 1022) {
                val model = GsonUtils.GsonToBean(result, OneKeyModel::class.java)
                Account.oneKeyNumber = model?.number
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Example: a first press at 10000 ms stores the time and shows the toast. A press at
            // 11500 ms (1500 ≤ 2000) exits, while one at 12500 ms (2500 > 2000) restarts the wait
            // and shows the toast again.
            if (clickTime == 0L || System.currentTimeMillis() - clickTime > 2 * 1000) {
                clickTime = System.currentTimeMillis()
                ToastUtils.showShort("再按一次退出APP")
            } else {
                // Stops the Core service and ends the speed session before finishing, so exiting
                // through back also shuts these down.
                Core.stopService()
                GameManager.getInstance().endSpeed()
                finish()
            }
            // Returning true consumes every back press, so the screen closes only through the
            // finish call above.
            return true
        }
        // Other keys, such as the volume keys, get the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun isEnableEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(bean: LogoutBean) {
        // The login screen opens only when the logout flag is set, but ending the speed session
        // and emitting on both flows happen in either case.
        if (bean.logout){
            startActivity(Intent(this, FastLoginActivity::class.java))
        }

        GameManager.getInstance().endSpeed()
        // Waits until the activity is resumed before emitting: the lists refresh, and the end closes
        // the detail page.
        lifecycleScope.launchWhenResumed {
            sSpeedSuccess.emit(true)
            sSpeedEnd.emit(true)
        }
    }

    companion object {
        /**
         * A MutableSharedFlow with no replay and no buffer: emit suspends until current collectors
         * receive the value, and a value emitted with no collectors is dropped.
         */
        val sSpeedSuccess: MutableSharedFlow<Boolean> = MutableSharedFlow() // 加速成功

        /**
         * Shared through the companion by every collector, and configured the same way as
         * sSpeedSuccess, so only collectors active at emit time see the end signal.
         */
        val sSpeedEnd: MutableSharedFlow<Boolean> = MutableSharedFlow() // 加速停止
    }
}
