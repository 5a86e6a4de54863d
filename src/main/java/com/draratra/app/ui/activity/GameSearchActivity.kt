/*
 * Runs a game search screen with two states: an empty search box shows a two-page fragment pager
 * and hot-search tags, and any typed text shows a result list instead. The view model's game list
 * is observed, and each emission is kept in mGameModel and rebuilds both list adapters. search
 * filters that stored list first and calls the server only when nothing matches locally. Text
 * changes, hot-tag taps and the clear button all go through the text watcher, which switches the
 * layout and runs the search.
 */
package com.draratra.app.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityGameSearchBinding
import com.draratra.app.gameDatabase.GameViewModel
import com.draratra.app.ui.fragment.GameSearchFragment
import com.draratra.app.ui.fragment.GameTabFragment
import com.draratra.common.base.BaseActivity
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.GameModel
import com.draratra.common.ext.setItemDivider
import com.draratra.common.ext.toGone
import com.draratra.common.ext.toInvisible
import com.draratra.common.ext.toVisible
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import com.draratra.common.utils.ScreenUtil
import com.draratra.common.view.CommonEmptyView

class GameSearchActivity : BaseActivity(), View.OnClickListener {
    lateinit var mBinding: ActivityGameSearchBinding
    /**
     * Scoped to this activity, so the list loaded in initView is the one observed further down.
     */
    val mViewModel: GameViewModel by viewModels()
    var hotSearchAdapter: BaseQuickAdapter<GameListModel, BaseViewHolder>? = null
    var searchAdapter: GameTabFragment.GameCardAdapter? = null
    /**
     * Stays null until the first emission. A search before then filters an empty list and always
     * falls through to the network request.
     */
    var mGameModel: GameModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityGameSearchBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_game_search, null))
        setContentView(mBinding.root)
        fitStatusBar()
        initView()
    }


    fun fitStatusBar() {
        // Sizes the spacer view to the status bar height so the content below starts under the
        // status bar.
        mBinding.statusBarFit.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight())
    }

    fun initView() {
        mBinding.viewPager.adapter = GameFragmentAdapter(supportFragmentManager)
        mBinding.viewPager.offscreenPageLimit = 2

        // Starts the load. The result arrives through mGameListJson, which is observed at the end
        // of this method.
        mViewModel.getGameListEntry(AppConstants.GAME_VERSION)

        mBinding.etSearch.requestFocus()
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reads the box itself rather than s. With text, the clear button is shown and hot
            // content and pager are hidden. With no text, btnClear becomes invisible rather than
            // gone, so it keeps its space.
            override fun afterTextChanged(s: Editable?) {
                val content = mBinding.etSearch.text?.toString() ?: ""
                if(content.isNotEmpty()){
                    mBinding.btnClear.toVisible()
                    search(content)
                    mBinding.llContent.visibility = View.GONE
                    mBinding.llResult.visibility = View.VISIBLE
                    mBinding.viewPager.toGone()
                    search(content)
                }else {
                    mBinding.btnClear.toInvisible()
                    mBinding.llContent.visibility = View.VISIBLE
                    mBinding.llResult.visibility = View.GONE
                    mBinding.viewPager.toVisible()
                }
            }
        })
        mBinding.btnClear.setOnClickListener {
            // Clearing the text fires afterTextChanged, which switches back to the hot-search
            // view.
            mBinding.etSearch.setText("")
        }
        // Returning false lets the EditText handle the touch normally. On finger-up it restores
        // the focusability that hideSoftInputFocus removed.
        mBinding.etSearch.setOnTouchListener { view, motionEvent ->
            if(motionEvent.action == MotionEvent.ACTION_UP){
                showSoftInputFocus()
            }
            false
        }
        // The search key hides the keyboard and removes focus. Returning true consumes the action,
        // and any other action is passed on.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->

            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                hideSoftInputFocus()
                val content = mBinding.etSearch.text?.toString() ?: ""
                if(content.isNotEmpty()){
                    search(content)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // Every emission builds new adapters, so results already shown are replaced by an empty
        // result list.
        mViewModel.mGameListJson.observe(this){ model->
            mGameModel = model
            initHotSearch(model)
            initSearchResult(model)
        }

    }

    fun initHotSearch(model: GameModel?) {
        hotSearchAdapter = object: BaseQuickAdapter<GameListModel, BaseViewHolder>(R.layout.item_search_hot){
            override fun convert(helper: BaseViewHolder, item: GameListModel?) {
                helper.getView<TextView>(R.id.tvSearchTag).text = item?.name
            }
        }
        hotSearchAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if(item is GameListModel){
                // Setting the tag text triggers the text watcher, which runs the search for that
                // name.
                mBinding.etSearch.setText(item.name ?: "")
            }
        }
        // Tags wrap onto rows, capped at four lines.
        mBinding.rvHotSearch.layoutManager = FlexboxLayoutManager(this).apply {
            setMaxLine(4)
        }
        mBinding.rvHotSearch.adapter = hotSearchAdapter

        val list = model?.list ?: arrayListOf()
        // An item counts as hot only if one of its tags has id TAG_HOT. If tags is null, any
        // yields null, which is not true, so the item is excluded.
        val hotList = list.filter { item ->
            return@filter item.tags?.any { tag -> tag.id == GameListModel.TAG_HOT } == true
        }
        hotSearchAdapter?.setNewData(hotList)
    }

    fun initSearchResult(model: GameModel?) {
        searchAdapter = GameTabFragment.GameCardAdapter()
        mBinding.rvSearchResult.layoutManager = LinearLayoutManager(mBinding.rvSearchResult.context)
        mBinding.rvSearchResult.setItemDivider(
            ScreenUtil.dp2px(10f),
            mBinding.rvSearchResult.resources.getColor(
                R.color.transparent
            )
        )
        mBinding.rvSearchResult.adapter = searchAdapter
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tvCancel -> {
                finish()
            }
        }
    }

    /**
     * Matching is a case-sensitive substring test. For example, content "ab" matches the key
     * "xaby" but not "XAB".
     */
    fun search(content: String) {
        val list = mGameModel?.list ?: arrayListOf()
        val result = list.filter { item ->
            return@filter item.searchKeyList.any { str->
                str.contains(content)
            }
        }
        if(result.isEmpty()){
            // Asks for page 1 with up to 1000 entries for the typed word.
            val params = ArrayMap<String, String>()
            params["pageIndex"] = "1"
            params["pageSize"] = "1000"
            params["gameClientType"] = "2"
            params["word"] = content
            NetService.getInstance()
                .gameList(params, object : HttpCallback<GameModel>() {
                    override fun onSuccess(page: Int, bean: GameModel, code: Int) {
                        // An empty server list installs the empty-search view. A non-empty one
                        // replaces the adapter data.
                        if(bean.list.isNullOrEmpty()){
                            searchAdapter?.emptyView = CommonEmptyView(this@GameSearchActivity).apply {
                                setImgEmpty(R.mipmap.empty_search)
                                setContent("找不到想加速的游戏~")
                            }
                        }else {
                            searchAdapter?.setNewData(bean.list)
                        }
                    }

                    override fun onError(error: String, t: Throwable, code: Int) {
                        // A failed request shows the same empty view as an empty result.
                        searchAdapter?.emptyView = CommonEmptyView(this@GameSearchActivity).apply {
                            setImgEmpty(R.mipmap.empty_search)
                            setContent("找不到想加速的游戏~")
                        }
                    }
                })
        }
        // Runs right after the request is sent, so the local result, which may be empty, is shown
        // first. A later non-empty server reply replaces it.
        searchAdapter?.setNewData(result)
    }

    fun showSoftInputFocus() {
        mBinding.etSearch.run {
            // These flags are cleared by hideSoftInputFocus, so they must be set again before the
            // keyboard can show.
            isFocusable = true
            isFocusableInTouchMode = true
            isCursorVisible = true
            KeyboardUtils.showSoftInput()
        }
    }

    fun hideSoftInputFocus() {
        mBinding.etSearch.run {
            // Drops focusability and the cursor so the box looks inactive until it is touched
            // again.
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws both lists with whatever data the adapters hold on return to the screen.
        hotSearchAdapter?.notifyDataSetChanged()
        searchAdapter?.notifyDataSetChanged()
    }
    /**
     * Always two pages, each getting a fresh GameSearchFragment for its position.
     */
    class GameFragmentAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return GameSearchFragment.newInstance(position)
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageWidth(position: Int): Float {
            // Each page takes 70% of the pager width, so part of the next page stays visible.
            return 0.7f
        }
    }

}
