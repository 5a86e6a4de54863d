/*
 * Exercises the me tab, recharge and payment results, exchange codes and the ad reward dialog
 * through real views in Robolectric, with replies coming from api and checked through its log.
 * Each test starts logged out with OneKeyLoginManager.availableNumber cleared, then logs in its
 * own phone number so grants from one test do not show in another. Taps go through click, which
 * idles the main looper after each tap and can first sleep a real second to get past the app's
 * fast-click guard. Most checks then wait with idleUntil on a view's text, a toast or a log entry.
 */
package com.draratra.app

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.draratra.AppTest
import com.draratra.app.ui.activity.EditInfoDialogFragment
import com.draratra.app.ui.activity.FastLoginActivity
import com.draratra.app.ui.activity.FeedbackActivity
import com.draratra.app.ui.activity.MainActivity
import com.draratra.app.ui.activity.NoticeActivity
import com.draratra.app.ui.activity.RechargeActivity
import com.draratra.app.ui.activity.SettingActivity
import com.draratra.app.ui.dialog.AdDialog
import com.draratra.app.ui.dialog.AdRulerDialog
import com.draratra.app.ui.dialog.CommonTipDialog
import com.draratra.app.ui.dialog.ExchangeDialog
import com.draratra.app.ui.dialog.ExchangeShowDialog
import com.draratra.app.ui.dialog.PayDialog
import com.draratra.app.ui.fragment.MeFragment
import com.draratra.app.ui.fragment.RechargeFragment
import com.draratra.common.manager.Account
import com.tellavel.syjsq.R
import com.tellavel.syjsq.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 11 (me tab), 12 (recharge and pay), 13 (exchange code) and 14 (ad rewards dialog). */
class AccountJobsTest : AppTest() {

    @Before
    fun loggedOut() {
        // Evaluated before logout, so whatever its getter does is in place before account state
        // changes.
        api
        Account.logout()
        // Clears any one-key login number left in this static by an earlier test.
        OneKeyLoginManager.availableNumber = null
    }



    /** Clicks; a [guarded] view first waits out the app's one-second double-click guard (wall-clock time). */
    private fun click(view: View, guarded: Boolean = false) {
        // The guard compares wall-clock time, so only a real sleep gets past it; looper time does
        // not count.
        if (guarded) Thread.sleep(1000)
        view.performClick()
        // Running the posted work makes the state the tap causes, such as a shown dialog, visible
        // before the next line.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The most recently created dialog, which may already be dismissed; callers cast it to the
     * type they expect.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Confirms the CommonTipDialog on screen. */
    private fun confirm() = click((dialog() as CommonTipDialog).mBinding.tvConfirm)

    /**
     * Matches on a prefix that includes the status, so "… -> 200" is not satisfied by a failed
     * reply.
     */
    private fun served(call: String) = idleUntil { api.log().any { it.startsWith(call) } }

    /** The main screen on its me tab. */
    private fun meTab(): Pair<FragmentActivity, MeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnMine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f2"
        // is the third page, the me tab.
        return main to main.supportFragmentManager.findFragmentByTag("f2") as MeFragment
    }

    @Test
    fun meTabShowsTheAccountCountsDownAndPausesTheTimeCard() {
        val (loggedOutMain, loggedOut) = meTab()
        loggedOut.mBinding.tvLoginImmediate.performClick()
        assertEquals(FastLoginActivity::class.java.name, shadowOf(loggedOutMain).nextStartedActivity.component!!.className)

        logIn("13600136011")
        // 3 × 86400 = 259200 seconds of period VIP, shown as "3 天"; the 3600-second time card
        // shows as one hour, and the card button starts in its paused state.
        api.grantVip("13600136011", "period", 3 * 86400L)
        api.grantVip("13600136011", "time", 3600)
        val (main, me) = meTab()
        val b = me.mBinding
        idleUntil { me.userDetailModel != null }
        assertEquals(Account.userModel!!.username, b.tvUsername.text.toString())
        assertEquals("3 天", b.tvSvipTime.text.toString())
        assertEquals("01 时 00 分 00 秒", b.tvTimeCount.text.toString())
        assertEquals("恢复时长", b.btnTimeState.text.toString())
        // a profile change reloads the tab; a five-second mobile VIP ends at zero, not at its last second
        api.grantVip("13600136011", "period_mobile", 5)
        // Emitting on sUpdateInfoFlow makes the tab fetch the account again and pick up the
        // five-second mobile grant.
        runBlocking { MeFragment.sUpdateInfoFlow.emit(true) }
        idleUntil { b.tvVipTime.text.endsWith(" 秒") }
        // Six seconds of looper time run the countdown past the five-second mark, so the final
        // text is the day form, not a last second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("0 天", b.tvVipTime.text.toString())

        // Each toggle needs its own confirm; opening and closing post different calls, and the
        // button text flips between the two states.
        click(b.btnTimeState, true)
        confirm()
        served("POST /account/vip/openUseTimeCard -> 200")
        idleUntil { b.btnTimeState.text == "暂停时长" }
        click(b.btnTimeState, true)
        confirm()
        served("POST /account/vip/closeUseTimeCard -> 200")
        idleUntil { b.btnTimeState.text == "恢复时长" }

        // nextStartedActivity removes the intent it returns, so each row is checked against only
        // the start its own click caused.
        for ((row, screen) in listOf(b.rlNotice to NoticeActivity::class, b.rlService to FeedbackActivity::class,
                b.rlSetting to SettingActivity::class, b.tvRecharge to RechargeActivity::class)) {
            click(row)
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        click(b.ivAvatar)
        assertTrue(main.supportFragmentManager.fragments.any { it is EditInfoDialogFragment })
    }

    @Test
    fun rechargeHandsThePlanToTheChosenSdkAndAPaidResultCloses() {
        logIn("13600136012")
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        // Looked up anew on each call, since the page fragment does not exist until the pager has
        // created it.
        val page = { recharge.supportFragmentManager.findFragmentByTag("f0") as RechargeFragment? }
        idleUntil { page()?.rechargeAdapter?.data?.isNotEmpty() == true }
        val plans = page()!!.rechargeAdapter!!.data
        // Every plan offered on the first page is the mobile type, and only the first is
        // preselected.
        assertEquals(listOf("period_mobile"), plans.map { it.vipType }.distinct())
        assertEquals(listOf(true, false), plans.map { it.selected })

        // Buy, confirm, then check the PayDialog's plan name and total; sdk 2 ticks the Alipay
        // choice before paying, otherwise the default choice pays.
        fun pay(sdk: Int) {
            click(page()!!.mBinding.tvBuy)
            confirm()
            val pay = dialog() as PayDialog
            assertEquals("移动端VIP -月卡", pay.findViewById<TextView>(R.id.tv_recharge).text.toString())
            assertEquals("共计：15.0元", pay.findViewById<TextView>(R.id.tv_price).text.toString())
            if (sdk == 2) click(pay.findViewById(R.id.ali_check))
            click(pay.findViewById(R.id.btn_pay), true)
        }
        // neither the WeChat app nor Alipay's is on this device: the SDK path says so and nothing is bought
        pay(1)
        idleUntil { toast() == "请安装微信" }
        pay(2)
        idleUntil { toast() == "请先安装支付宝" }
        // A pre-order is created on each attempt even though neither payment app was there to take
        // it.
        assertEquals(2, api.log().count { it == "POST /pay/createPreOrder -> 200" })

        val wx = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // WeChat pay result codes: -2 is a user cancel and -1 a failure; neither closes the
        // recharge screen.
        wx.onResp(PayResp().apply { errCode = -2 })
        assertEquals("支付取消", toast())
        wx.onResp(PayResp().apply { errCode = -1 })
        assertEquals("支付失败", toast())
        assertFalse(recharge.isFinishing)
        // A fresh entry activity gets code 0, success, which shows its toast and finishes the
        // recharge screen as well.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        assertEquals("支付成功", toast())
        assertTrue(recharge.isFinishing)
    }

    @Test
    fun anExchangeCodeShowsItsRewardAndAddsVipTime() {
        logIn("13600136013")
        val (_, me) = meTab()
        idleUntil { me.userDetailModel != null }

        fun exchange(code: String) {
            click(me.mBinding.rlExchange, true)
            val d = dialog() as ExchangeDialog
            d.mBinding.etName.setText(code)
            click(d.mBinding.tvConfirm)
        }
        // An empty code is refused on the spot with a toast, and the exchange dialog stays open.
        exchange("")
        assertEquals("请输入兑换码", toast())
        assertTrue(dialog().isShowing)

        exchange("VIP7DAYS")
        idleUntil { dialog() is ExchangeShowDialog }
        assertEquals("7天全平台会员", (dialog() as ExchangeShowDialog).mBinding.etName.text.toString())
        // onResume is called directly so the tab fetches the account again and shows the added
        // seven days.
        me.onResume()
        idleUntil { me.mBinding.tvSvipTime.text.toString() == "7 天" }

        // The same code a second time is refused as already used; an unknown code gets its own
        // message.
        exchange("VIP7DAYS")
        idleUntil { toast() == "兑换码已被使用" }
        exchange("NOSUCHCODE")
        idleUntil { toast() == "兑换码不存在" }
    }

    @Test
    fun adRowShowsTheTiersAndAWatchedVideoAddsTime() {
        logIn("13600136014")
        val (_, me) = meTab()
        idleUntil { me.userDetailModel != null }

        click(me.mBinding.rlAd, true)
        idleUntil { dialog() is AdDialog }
        val first = dialog() as AdDialog
        // The tiers are 1, 3 and 5 videos, and taskNum 0 means none watched today.
        assertEquals(listOf(1, 3, 5), first.mNumAdapter.data.map { it.taskNum })
        assertEquals(0, first.mNumAdapter.taskNum)
        click(first.mBinding.btnRuler, true)
        assertTrue(dialog() is AdRulerDialog)

        // 看视频: the ad service plays it to the end, the server counts it, and the next dialog and the time card show it
        click(first.mBinding.btnGoAd)
        // Going to the ad dismisses the first dialog; a new AdDialog opens only after the server
        // logs the completion reward.
        assertFalse(first.isShowing)
        served("POST /ad/completionReward -> 200")
        idleUntil { dialog() is AdDialog && dialog() !== first }
        val next = dialog() as AdDialog
        // One watched video: taskNum becomes 1, the dialog reports ten minutes gained today, and
        // the time card shows the same ten minutes.
        assertEquals(1, next.mNumAdapter.taskNum)
        assertEquals("看视频得时长，今日已获得10分钟时长", next.mBinding.tvTime.text.toString())
        idleUntil { me.mBinding.tvTimeCount.text.toString() == "00 时 10 分 00 秒" }
    }
}
