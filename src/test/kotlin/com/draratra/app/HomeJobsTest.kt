/*
 * Drives four screens under Robolectric against AppTest's api: the home tab of MainActivity,
 * AllTabActivity, GameSearchActivity and GameListActivity. Each test builds its activity, waits
 * with idleUntil until the adapters reach the counts that api's data gives, then checks game names
 * in order. Consent is stored before every test. The home test also installs a package through the
 * shadow package manager so the scan has something to match, and it ends by destroying the
 * activity before a late banner reply.
 */
package com.draratra.app

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draratra.AppTest
import com.draratra.app.ui.activity.AllTabActivity
import com.draratra.app.ui.activity.GameListActivity
import com.draratra.app.ui.activity.GameSearchActivity
import com.draratra.app.ui.activity.MainActivity
import com.draratra.app.ui.fragment.GameSearchFragment
import com.draratra.app.ui.fragment.GameTabFragment
import com.draratra.app.ui.fragment.NewMainFragment
import com.draratra.common.bean.GameListModel
import com.draratra.common.utils.AppConstants
import com.draratra.common.view.CommonEmptyView
import com.tellavel.syjsq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 4 to 7: the home tab and its scan, all tags, game search, the game list by tag. */
class HomeJobsTest : AppTest() {

    @Before
    fun consent() {
        // Consent is stored before any screen is built, so each test runs as a start after
        // agreeing.
        AppConstants.agreePrivacy()
        // The bare reference evaluates api before any activity is built.
        api
    }

    /**
     * Reads the adapter's backing list rather than its views, so rows that are not laid out still
     * count. The cast fails if the adapter holds anything but GameListModel.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as GameListModel).name }

    @Test
    fun homeTabFillsRowsAndTagPagesAndTheScanAddsAnInstalledGame() {
        val pm = RuntimeEnvironment.getApplication().packageManager
        // The package installed here is what the scan below must match; the later check expects
        // exactly one found game.
        shadowOf(pm).installPackage(PackageInfo().apply {
            packageName = "com.example.shadowsniper"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.shadowsniper" }
        })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // single() fails if the main screen holds no NewMainFragment or more than one.
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<NewMainFragment>().single()
        val b = home.mBinding
        val hot = b.mainView.findViewById<RecyclerView>(R.id.rv_hot_game)
        val new = b.mainView.findViewById<RecyclerView>(R.id.rv_new_game)
        // All three counts must hold at once: 6 hot rows, 8 new rows and 4 tabs. The strip's
        // children are the tab views, so child 1 is the second tab.
        idleUntil { hot.adapter!!.itemCount == 6 && new.adapter!!.itemCount == 8 && b.slidingTabLayout.childCount == 4 }
        assertEquals("射击", (b.slidingTabLayout.getChildAt(1) as TextView).text)

        // Turning to page 1 builds that tag's page. It exists only after the pager has made it,
        // hence firstOrNull and the wait on mId 4.
        b.viewPager.currentItem = 1
        fun tagPage() = home.childFragmentManager.fragments.filterIsInstance<GameTabFragment>().firstOrNull { it.mId == 4 }
        idleUntil { tagPage()?.mAdapter?.data?.size == 4 }
        assertEquals(listOf("星际突击", "暗影狙击", "钢铁前线", "末日枪战"), tagPage()!!.mAdapter.data.map { it.name })

        // scan: the installed package is game 4's process
        b.mainView.findViewById<View>(R.id.btn_sao).performClick()
        // rv_common lists the games the scan found. One row means only the installed package
        // matched.
        val common = b.mainView.findViewById<RecyclerView>(R.id.rv_common).adapter as BaseQuickAdapter<*, *>
        idleUntil { common.data.size == 1 }
        // Reads the stored list through the view model's database, so the match is checked as
        // saved and not only as shown.
        assertEquals(listOf("暗影狙击"), runBlocking { home.mViewModel.dbGameAddList.gameAddDao()!!.queryAllGame()!!.map { it.name } })

        // a scan with no game list yet still closes its loader
        home.showLoading("扫描中...")
        // The latest dialog right after showLoading is the loader that searchLocalGame must close.
        val loader = ShadowDialog.getLatestDialog()
        home.mViewModel.searchLocalGame(null)
        assertFalse(loader.isShowing)

        // an empty banner list: the banner sends no page event, so the page handler's "% size" is never reached
        b.mainView.setBannerData(emptyList())
        // Ten seconds of main-looper time let any banner timers run; the test passes as long as
        // nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        // a banner reply that comes after the screen has closed is dropped
        controller.pause().stop().destroy()
        bannerReplyAfter { home.requestBanner() }
    }

    @Test
    fun allTabsListTheSelectedTagsGames() {
        val act = Robolectric.buildActivity(AllTabActivity::class.java).setup().get()
        val games = act.findViewById<RecyclerView>(R.id.rv_game)
        // The 4 tags and the first tag's 6 games must both be loaded before the click.
        idleUntil { act.mTabAdapter.data.size == 4 && games.adapter!!.itemCount == 6 }
        // Calls the adapter's listener directly with no view, for tag index 2, the third tag. The
        // next line checks with no wait, so its games must be in place once the click returns.
        act.mTabAdapter.onItemClickListener!!.onItemClick(act.mTabAdapter, null, 2)
        assertEquals(listOf("荒野求生", "王国纷争", "极速飞车", "三国争霸", "街头篮球"), names(games))
        act.mTabAdapter.addIndex() // pull up: next tag
        idleUntil { names(games) == listOf("游戏大厅", "云游平台", "方块世界") }
    }

    @Test
    fun searchFiltersByKeywordsAsksTheApiOnNoHitAndAnEmptyBoxShowsThePages() {
        val act = Robolectric.buildActivity(GameSearchActivity::class.java).setup().get()
        // Finds the search page whose "position" argument is i and returns its game count. It
        // returns null while that page is not built yet.
        fun page(i: Int) = act.supportFragmentManager.fragments.filterIsInstance<GameSearchFragment>()
            .firstOrNull { it.arguments?.getInt("position") == i }?.view?.findViewById<RecyclerView>(R.id.rv_game)?.adapter?.itemCount
        // Page 0 holds 6 games and page 1 holds 12.
        idleUntil { page(0) == 6 && page(1) == 12 }
        val box = act.findViewById<EditText>(R.id.etSearch)
        // "sniper" is not in the shown name, so the filter matches on some other field of the
        // game. The result is read at once, so local filtering finishes before setText returns.
        box.setText("sniper")
        assertEquals(listOf("暗影狙击"), act.searchAdapter!!.data.map { it.name })

        fun asked() = api.log().count { it.contains("/common/node/getGameList") }
        // The count is taken first, so only the request from the no-hit search is counted.
        val before = asked()
        box.setText("nothing-like-this")
        // The CommonEmptyView empty view marks that the no-hit search has finished.
        idleUntil { act.searchAdapter!!.emptyView is CommonEmptyView }
        assertTrue(act.searchAdapter!!.data.isEmpty() && asked() > before)

        // Clearing the box brings the pages back and hides the results, with no wait needed.
        box.setText("")
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.llContent).visibility)
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.view_pager).visibility)
        assertEquals(View.GONE, act.findViewById<View>(R.id.llResult).visibility)
    }

    @Test
    fun gameListByTagShowsThatTagsGamesAndTitle() {
        // Tag id 16 is passed as the "tag" extra. The title check shows the screen resolves the
        // name of that tag.
        val intent = Intent(RuntimeEnvironment.getApplication(), GameListActivity::class.java).putExtra("tag", 16)
        val act = Robolectric.buildActivity(GameListActivity::class.java, intent).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.recycler)
        idleUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("游戏大厅", "云游平台", "方块世界"), names(list))
        assertEquals("国服游戏", act.findViewById<TextView>(R.id.tv_title).text)
    }
}
