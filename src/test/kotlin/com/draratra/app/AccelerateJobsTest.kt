/*
 * Drives the speed-up flow through Robolectric. A MainActivity tap goes to GameManager.gameSpeed,
 * the area dialog picks a node, and a CommonTipDialog routes either to recharge or to
 * AccelerateStartActivity, which brings the VPN up until GameManager reports speeding. State lives
 * in singletons (Account, GameManager.instance, Core and BaseService, the flows on MainActivity
 * and AccelerateDetailFragment), so reset clears them before each test. The usual order is to log
 * in, grant VIP through api, then choose an area; the api log serves both as the thing checked and
 * as the timeout message.
 */
package com.draratra.app

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.draratra.AppTest
import com.draratra.app.gameDatabase.GameEntry
import com.draratra.app.gameDatabase.GameViewModel
import com.draratra.app.ui.activity.AccelerateDetailFragment
import com.draratra.app.ui.activity.AccelerateStartActivity
import com.draratra.app.ui.activity.FastLoginActivity
import com.draratra.app.ui.activity.MainActivity
import com.draratra.app.ui.activity.RechargeActivity
import com.draratra.app.ui.dialog.AreaNodeDialog
import com.draratra.app.ui.dialog.CommonTipDialog
import com.draratra.app.ui.fragment.AccelerateFragment
import com.draratra.app.utils.GameManager
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.LogoutBean
import com.draratra.common.manager.Account
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService
import com.tellavel.syjsq.R
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowDialog

/** Jobs 8 (accelerate a game), 9 (stop accelerating) and 10 (the my-games tab). */
class AccelerateJobsTest : AppTest() {

    /**
     * The default game; its id 2 is what the later "accelerating game 2 on node 1" and "left game
     * 2" log checks refer to.
     */
    private val game = GameListModel().apply { id = 2; name = "荒野求生" }

    @Before
    fun reset() {
        // The bare reference is evaluated first, so whatever its getter does happens before the
        // account and speed state are cleared.
        api
        // Without this clearing, a test could start logged in, still speeding or with the service
        // running, and a waitFor on sIsSpeeding would pass at once.
        Account.logout()
        GameManager.instance.endSpeed()
        Core.stopService()
    }

    /** Runs the main looper, its clock 100 ms a step, until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // The limit is wall-clock time, not looper time; each loop also moves the looper clock by
        // 100 ms, so far more than 15 s of app timers can fire.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // idleFor advances the main looper's clock and runs the delayed posts that fall due
            // within that step, such as timers and heartbeats.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // check throws IllegalStateException, and the message carries the whole api log so the
            // failure shows which calls were made.
            check(System.currentTimeMillis() < end) { "timed out; API log: ${api.log()}" }
            // Gives background threads such as network calls real time to finish between looper
            // steps.
            Thread.sleep(10)
        }
    }

    /** The next started activity of [target] (Robolectric keeps one queue for the app and its activities). */


    private fun dialog(): CommonTipDialog = ShadowDialog.getLatestDialog() as CommonTipDialog

    /** The speed button, as a logged-in user taps it, up to the start screen's intent. */
    private fun chooseArea(main: MainActivity, g: GameListModel = game): AreaNodeDialog {
        Thread.sleep(1000) // isFastClick drops taps within a second
        GameManager.instance.gameSpeed(main, g)
        // Four entries in the adapter mean the area list has loaded; an AreaNodeDialog that shows
        // fewer is still filling.
        waitFor { (ShadowDialog.getLatestDialog() as? AreaNodeDialog)?.areaNodeAdapter?.data?.size == 4 }
        val areas = ShadowDialog.getLatestDialog() as AreaNodeDialog
        // Calls the listener directly with a null view for position 0; the region asserted later
        // is the one this first entry leads to.
        areas.areaNodeAdapter!!.onItemClickListener.onItemClick(areas.areaNodeAdapter, null, 0)
        // Returned so the caller can wait for a newer dialog by identity rather than by type
        // alone.
        return areas
    }

    /**
     * Returns as soon as GameManager reports speeding; the caller checks the VPN state and detail
     * sheet itself.
     */
    private fun accelerate(intent: Intent): AccelerateStartActivity {
        val start = Robolectric.buildActivity(AccelerateStartActivity::class.java, intent).setup().get()
        waitFor { GameManager.instance.sIsSpeeding }
        return start
    }

    /**
     * single() throws if the activity holds no detail fragment or more than one.
     */
    private fun detail(start: AccelerateStartActivity) =
        start.supportFragmentManager.fragments.filterIsInstance<AccelerateDetailFragment>().single()

    @Test
    fun aVipUserAcceleratesAGameAndOpensIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No one is logged in yet, so the tap records the accelerate event and sends the user to
        // FastLoginActivity instead of starting.
        GameManager.instance.gameSpeed(main, game)
        assertTrue(api.log().contains("event: user_accelerate"))
        started(main, FastLoginActivity::class.java)

        logIn("13500135008")
        // Logged in without VIP: the area pick leads to a tip dialog whose text is open_period and
        // whose confirm opens recharge.
        chooseArea(main)
        waitFor { ShadowDialog.getLatestDialog() is CommonTipDialog }
        assertEquals(main.getString(R.string.open_period), dialog().mBinding.tvContent.text.toString())
        dialog().mBinding.tvConfirm.performClick()
        started(main, RechargeActivity::class.java)

        // With a time-type grant the next area pick offers the paused time card, and confirming it
        // posts openUseTimeCard before the start screen opens.
        api.grantVip("13500135008", "time", 3600)
        val areas = chooseArea(main)
        // The area dialog from this pick may still be the latest dialog, so the identity check
        // keeps waiting until a different tip dialog replaces it.
        waitFor { ShadowDialog.getLatestDialog() !== areas && ShadowDialog.getLatestDialog() is CommonTipDialog }
        dialog().mBinding.tvConfirm.performClick() // opens the paused time card
        var intent: Intent? = null
        intent = started(main, AccelerateStartActivity::class.java)
        assertTrue(api.log().contains("POST /account/vip/openUseTimeCard -> 200"))

        val start = accelerate(intent!!)
        assertEquals(BaseService.State.Connected, BaseService.state)
        // takeLastWhile keeps only the entries logged after the last accelerate entry, so this
        // waits for an auth GET made after the node was chosen.
        waitFor { api.log().takeLastWhile { !it.startsWith("accelerating game 2 on node 1") }.contains("GET /account/auth -> 200") }
        assertEquals("华东", GameManager.instance.sServerRegion)
        val sheet = detail(start)
        // The delay text gets its "ms" suffix only once the sheet has a measured value.
        waitFor { sheet.mBinding.tvDelay.text.endsWith("ms") }
        // a second result for the sheet restarts its work instead of adding to it
        val collectors = MainActivity.sSpeedEnd.subscriptionCount.value
        start.lifecycleScope.launch { AccelerateDetailFragment.sSpeedSuccess.emit(true) }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(collectors, MainActivity.sSpeedEnd.subscriptionCount.value)

        // "Open game": the game lists two packages a line each; only the second is installed
        val pkg = "com.example.wildsurvival.hd"
        // The package is installed with a launcher activity, so the app can resolve a launch
        // intent for it; the first listed package is left uninstalled.
        val pm = shadowOf(main.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
        pm.addActivityIfNotPresent(ComponentName(pkg, "$pkg.Game"))
        pm.addIntentFilterForActivity(ComponentName(pkg, "$pkg.Game"), IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        shadowOf(main.application).grantPermissions("com.android.permission.GET_INSTALLED_APPS")
        sheet.mBinding.tvConfirm.performClick()
        val launched = mutableListOf<String?>()
        // generateSequence drains the whole started-activity queue on each step until it yields
        // null, so launches are collected across steps; the wait ends once the installed package
        // is among them.
        waitFor { launched.addAll(generateSequence { shadowOf(main.application).nextStartedActivity }.map { it.component?.packageName }); pkg in launched }
    }

    @Test
    fun stopLeavesStopsTheVpnAndCloses() {
        // One number per test keeps VIP grants from another test out of this account.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        logIn("13500135009")
        api.grantVip("13500135009", "period", 3600)
        chooseArea(main)
        var intent: Intent? = null
        intent = started(main, AccelerateStartActivity::class.java)
        // without a network the node list can't be had, and the page closes
        offline {
            val failed = Robolectric.buildActivity(AccelerateStartActivity::class.java, intent).setup().get()
            // The offline start cannot load its node list and finishes itself; the same intent is
            // then used online.
            waitFor { failed.isFinishing }
        }
        accelerate(intent!!)

        // another game while this one runs: the dialog's confirm ends it and accelerates the other
        val other = Intent(intent).putExtra("EXTRA_GAME_LIST_ITEM", "{\"id\":1,\"name\":\"星际突击\"}")
        Robolectric.buildActivity(AccelerateStartActivity::class.java, other).setup().get()
        waitFor { ShadowDialog.getLatestDialog() is CommonTipDialog && dialog().isShowing }
        dialog().mBinding.tvConfirm.performClick()
        // Confirming the tip dialog ends game 2 (its leave call is logged) and starts game 1.
        waitFor { GameManager.instance.isSpeedGame(1) }
        assertTrue(api.log().contains("left game 2 for 13500135009"))

        // the speed button of the running game opens its detail sheet; its stop ends everything
        Thread.sleep(1000)
        // Tapping the game that is already speeding yields a start intent with SHOW_DETAIL set
        // rather than a new area pick.
        GameManager.instance.gameSpeed(main, GameListModel().apply { id = 1 })
        val detailIntent = started(main, AccelerateStartActivity::class.java)
        assertTrue(detailIntent.getBooleanExtra("SHOW_DETAIL", false))
        val shown = Robolectric.buildActivity(AccelerateStartActivity::class.java, detailIntent).setup().get()
        // the framework can recreate the sheet, and it keeps showing the detail
        val recreated = Robolectric.buildActivity(AccelerateStartActivity::class.java, detailIntent).setup().recreate().get()
        assertTrue(recreated.supportFragmentManager.fragments.filterIsInstance<AccelerateDetailFragment>().all { it.showDetail })
        // Cancel on the detail sheet is its stop; the tip dialog it raises must be confirmed
        // before the page finishes and the VPN stops.
        detail(shown).mBinding.tvCancel.performClick()
        dialog().mBinding.tvConfirm.performClick()
        waitFor { shown.isFinishing }
        assertFalse(GameManager.instance.sIsSpeeding)
        assertEquals(BaseService.State.Stopped, BaseService.state)
        assertTrue(api.log().contains("left game 1 for 13500135009"))
        // A node-delay report for the account follows the stop, so the wait covers it.
        waitFor { api.log().any { it.startsWith("node delay for 13500135009") } }

        // the heartbeat's allowStatus=false (VIP time run out) stops it too
        val again = accelerate(Intent(other).putExtra("EXTRA_GAME_LIST_ITEM", "{\"id\":3}"))
        // A negative grant pushes the period into the past; starting the heartbeat by hand makes
        // it fetch the status now instead of waiting for its timer.
        api.grantVip("13500135009", "period", -7200)
        GameManager.instance.startSpeedHeart()
        waitFor { again.isFinishing && BaseService.state == BaseService.State.Stopped }

        // a logout ends the speed-up and closes its page
        api.grantVip("13500135009", "period", 14400)
        val last = accelerate(Intent(other).putExtra("EXTRA_GAME_LIST_ITEM", "{\"id\":4}"))
        // Posting a LogoutBean on the default EventBus is enough to end the speed-up and finish
        // the page, without Account.logout.
        EventBus.getDefault().post(LogoutBean(true))
        waitFor { last.isFinishing && !GameManager.instance.sIsSpeeding }
    }

    @Test
    fun myGamesTabListsAcceleratedGamesNewestFirst() {
        // The controller is kept so the activity can be taken through its end of life later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.showTab(1)
        waitFor { main.supportFragmentManager.fragments.any { it is AccelerateFragment && it.isResumed } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<AccelerateFragment>().single()
        val list = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_game)
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val banner = tab.requireView().findViewById<View>(R.id.banner)
        // The adapter gets an empty view once the list loads with no games; the banner stays
        // invisible in that state.
        waitFor { adapter.emptyView != null }
        assertEquals(View.INVISIBLE, banner.visibility)
        adapter.emptyView.findViewById<TextView>(R.id.tvGo).performClick()
        // The empty view's go button switches the pager back to item 0.
        assertEquals(0, main.findViewById<ViewPager2>(R.id.vp2).currentItem)

        val db = GameViewModel().db.gameDao()!!
        kotlinx.coroutines.runBlocking {
            // Rows go straight into the database; updateTime 1 and 2 make game 3 the newest, hence
            // the expected order 3, 1.
            db.insertGame(GameEntry().apply { id = 1; gameId = 1; name = "星际突击"; updateTime = 1 })
            db.insertGame(GameEntry().apply { id = 3; gameId = 3; name = "王国纷争"; updateTime = 2 })
        }
        // An emit on sSpeedSuccess is what makes the tab reload its list from the database.
        main.lifecycleScope.launch { MainActivity.sSpeedSuccess.emit(true) }
        waitFor { adapter.data.size == 2 }
        assertEquals(listOf(3L, 1L), adapter.data.map { (it as GameEntry).id })
        assertEquals(View.VISIBLE, banner.visibility)

        // a banner reply that comes after the screen has closed is dropped
        controller.pause().stop().destroy()
        bannerReplyAfter { tab.requestBanner() }
    }
}
