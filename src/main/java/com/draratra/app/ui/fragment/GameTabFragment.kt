/*
 * Shows the games whose tags include one tab id, and reloads them each time the fragment resumes.
 * newInstance stores the id in the arguments, and initView reads it back. While the view is at
 * least RESUMED, gameVersion asks NetService for the game version and then asks the view model to
 * load the game list. The observer on mGameListJson filters what the view model publishes down to
 * this tab's games and passes them to GameCardAdapter. Each card's button hands its game to
 * GameManager.
 */
package com.draratra.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellavel.syjsq.R
import com.draratra.app.databinding.FragmentGameTabLayoutBinding
import com.draratra.app.gameDatabase.GameViewModel
import com.draratra.app.utils.GameManager
import com.draratra.app.view.GameTabView
import com.draratra.common.base.BaseFragment
import com.draratra.common.bean.GameListModel
import com.draratra.common.ext.load
import com.draratra.common.ext.toGone
import com.draratra.common.ext.toVisible
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import com.draratra.common.view.CommonEmptyView

import kotlinx.coroutines.launch

class GameTabFragment : BaseFragment() {
    val mViewModel by viewModels<GameViewModel>()
    lateinit var mBinding: FragmentGameTabLayoutBinding
    lateinit var mAdapter: GameCardAdapter
    var mId: Int = 0

    companion object {
        /**
         * Stores the id under the key "id", which initView reads back.
         */
        fun newInstance(id: Int): GameTabFragment {
            val args = Bundle()
            args.putInt("id", id)
            val fragment = GameTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGameTabLayoutBinding.bind(
            inflater.inflate(
                R.layout.fragment_game_tab_layout,
                container,
                false
            )
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initObserver()
    }

    fun initView() {
        // Both a missing key and missing arguments give 0; for example, newInstance(3) yields mId
        // 3.
        mId = arguments?.getInt("id") ?: 0
        mAdapter = GameCardAdapter()
        mBinding.rvGame.adapter = mAdapter
        var emptyView = CommonEmptyView(requireContext())
        emptyView.setImgEmpty(R.mipmap.empty_game)
        emptyView.setContent(requireContext().getString(R.string.no_accelerate_game))
        // The empty view is set before any data arrives, so an empty list shows the no-game
        // message straight away.
        mAdapter.setEmptyView(emptyView)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block returns at once, so each time the fragment comes back to RESUMED the
            // version is fetched again and the list reloaded, while this view lives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                gameVersion()
            }
        }
    }

    fun initObserver() {
        mViewModel.mGameListJson.observe(viewLifecycleOwner) { gameModel ->
            var datas = gameModel?.list ?: arrayListOf<GameListModel>()
            val temp = ArrayList<GameListModel>()
            // A game is kept when any of its tags has an id equal to mId. With tags 1 and 3 and
            // mId 3 it is kept once, because the flag only marks a match. A game with null tags is
            // dropped.
            datas.forEach {
                var isAdd = false
                it.tags?.forEach { m ->
                    if (m.id == mId) {
                        isAdd = true
                    }
                }
                if (isAdd) {
                    temp.add(it)
                }
            }
            // A new empty view is built each time the filtered result is empty.
            if (temp.isEmpty()) {
                var emptyView = CommonEmptyView(requireContext())
                emptyView.setImgEmpty(R.mipmap.empty_game)
                emptyView.setContent(requireContext().getString(R.string.no_accelerate_game))
                mAdapter.setEmptyView(emptyView)
            }
            // Replaces the whole list, so games keep the order of the source list.
            mAdapter.setNewData(temp)
        }
    }

    fun gameVersion() {
        var params = ArrayMap<String, String>()
        // The request is sent with an empty parameter map.
        NetService.instance.gameVersion(params, object : HttpCallback<Int>() {
            override fun onSuccess(page: Int, data: Int, code: Int) {
                // The fetched version is stored in the shared AppConstants before loading, so
                // later calls fall back to it.
                AppConstants.GAME_VERSION = data
                mViewModel.getGameListEntry(AppConstants.GAME_VERSION)
                dismissLoading()
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
                // On error the list is still loaded, using whatever GAME_VERSION already held.
                mViewModel.getGameListEntry(AppConstants.GAME_VERSION)
                dismissLoading()
            }
        })
    }

    class GameCardAdapter :
        BaseQuickAdapter<GameListModel, BaseViewHolder>(R.layout.rv_item_game_card_2) {
        /**
         * When helper is null, run skips binding for this item.
         */
        override fun convert(helper: BaseViewHolder?, item: GameListModel) {
            helper?.run {
                setText(R.id.tv_game_name, item.name)
                getView<ImageView>(R.id.iv_game).load(mContext, item.icon)
                getView<ImageView>(R.id.iv_game_2).load(mContext, item.icon)
                // isSpeedGame is checked again for the label, icon, speeding row and button state,
                // so all four follow the same game id.
                if (GameManager.instance.isSpeedGame(item.id)) {
                    getView<TextView>(R.id.tv_speed).setText("加速中")
                    getView<ImageView>(R.id.iv_speed).toGone()
                } else {
                    getView<TextView>(R.id.tv_speed).setText("加速")
                    getView<ImageView>(R.id.iv_speed).toVisible()
                }
                // 加速中
                getView<View>(R.id.ll_speeding).setVisibility(
                    if (GameManager.instance.isSpeedGame(item.id)) View.VISIBLE else View.GONE
                )

                // 加速按钮
                getView<LinearLayout>(R.id.btn_speed).setSelected(GameManager.instance.isSpeedGame(item.id))
                // A listener is set on each bind, replacing the one from the item the view showed
                // before.
                getView<LinearLayout>(R.id.btn_speed).setOnClickListener {
                    showAreaNodeDialog(mContext, item)
                }

                // The item's tags are passed as they are, and they may be null.
                getView<GameTabView>(R.id.rv_tab).setTabData(item.tags)

                // The footer spacer is shown only under the last item
                getView<View>(R.id.view_foot).setVisibility(
                    if (layoutPosition == data.size - 1) View.VISIBLE else View.GONE
                )
            }
        }

        /**
         * Only forwards the context and game to GameManager.gameSpeed.
         */
        fun showAreaNodeDialog(context: Context, info: GameListModel?) {
            GameManager.instance.gameSpeed(context, info)
        }
    }

}
