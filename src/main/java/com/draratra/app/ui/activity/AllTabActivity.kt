/*
 * Shows a list of game tabs beside the games of the selected tab, with a search entry and a back
 * button. The tabs come from NetService and the game data from GameViewModel's LiveData; they
 * arrive independently, so both callbacks reload the game list by the selected tab id, and
 * whichever arrives second fills it. Tab clicks, pull gestures and selection updates all go
 * through mTabAdapter and then reload rvGame from mGameModel.
 */
package com.draratra.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityAllTabLayoutBinding
import com.draratra.app.gameDatabase.GameViewModel
import com.draratra.app.ui.adapter.TabAdapter
import com.draratra.app.ui.adapter.TabGameAdapter
import com.draratra.common.base.BaseActivity
import com.draratra.common.bean.GameModel
import com.draratra.common.bean.GameTabList
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import kotlinx.coroutines.launch

class AllTabActivity: BaseActivity() {
    lateinit var mBinding: ActivityAllTabLayoutBinding
    lateinit var mTabGameAdapter:TabGameAdapter
    lateinit var mTabAdapter:TabAdapter
    var mGameModel:GameModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAllTabLayoutBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_all_tab_layout, null))
        setContentView(mBinding.root)
        mBinding.smartRefreshLayout.setRefreshHeader(FalsifyHeader(this))
        mBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this).setAccentColor(Color.parseColor("#0A0B15")))
        // Pull down switches to the previous tab, pull up to the next one
        mBinding.smartRefreshLayout.setOnRefreshListener {
            // Both indicators are closed at once, so the gesture never shows a loading state and
            // only changes the tab.
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
            mTabAdapter.minusIndex()
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
            mTabAdapter.addIndex()
        }
        initView()
        initObserver()
    }
    val mViewModel by viewModels<GameViewModel>()

    /**
     * Only registers listeners, and runs after initView because touching the lateinit mTabAdapter
     * or mTabGameAdapter earlier would throw.
     */
    fun initObserver(){
        mViewModel.mGameListJson.observe(this){
            mGameModel = it
            // mGameModel stays null until the first emission, so until then the safe call hands
            // null to setNewData.
            mTabGameAdapter.setNewData(mGameModel?.findGameById(mTabAdapter.getSelectId()))
        }
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            mTabAdapter.updateSelect(position)
            mTabGameAdapter.setNewData(mGameModel?.findGameById(mTabAdapter.getSelectId()))
            mBinding.rvGame.scrollToPosition(0)
        }
        lifecycleScope.launch {
            // Collection runs in lifecycleScope and stops when the activity is destroyed; each
            // emission redraws every game row without changing its data.
            MainActivity.sSpeedSuccess.collect{
                mTabGameAdapter.notifyDataSetChanged()
            }
        }
        mBinding.etSearch.setOnClickListener {
            startActivity(Intent(this,GameSearchActivity::class.java))
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mTabAdapter.setOnSelectUpdateListener {
            // The reload is posted to run after the current main-thread work, while the smooth
            // scroll below starts right away.
            mBinding.rvTab.post {
                mTabGameAdapter.setNewData(mGameModel?.findGameById(mTabAdapter.getSelectId()))
                mBinding.rvGame.scrollToPosition(0)
            }
            mBinding.rvTab.smoothScrollToPosition(mTabAdapter.index)
        }
    }
    fun initView(){
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.llSearch)
        mTabAdapter = TabAdapter()
        mBinding.rvTab.adapter = mTabAdapter
        mTabGameAdapter = TabGameAdapter()
        mBinding.rvGame.adapter = mTabGameAdapter
        getTabList()
        mViewModel.getGameListEntry(AppConstants.GAME_VERSION)
    }
    fun getTabList(){
        NetService.instance.getTabList(object : HttpCallback<List<GameTabList>>(){
            override fun onSuccess(
                page: Int,
                list: List<GameTabList>,
                code: Int
            ) {
                mTabAdapter.setNewData(list)
                // The selected id is read only after setNewData, so it refers to the new tab list;
                // mGameModel may still be null here if the view model has not emitted yet.
                mTabGameAdapter.setNewData(mGameModel?.findGameById(mTabAdapter.getSelectId()))
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
            }
        })
    }

}
