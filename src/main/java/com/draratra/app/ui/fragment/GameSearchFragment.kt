/*
 * Shows one of two ranked game lists, picked by the "position" argument: 0 shows games tagged with
 * id 1, and any other value shows the games with the highest ids, each capped at 100.
 * onViewCreated reads the position, initView builds the adapter and header, and initObserver then
 * watches the activity-scoped mGameListJson so that each emission replaces the adapter's data. The
 * nested adapter draws medal icons for the first three rows and a speed button whose state comes
 * from GameManager.
 */
package com.draratra.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellavel.syjsq.R
import com.draratra.app.databinding.FragmentSearchGameLayoutBinding
import com.draratra.app.gameDatabase.GameViewModel
import com.draratra.app.utils.GameManager
import com.draratra.common.base.BaseFragment
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.GameModel
import com.draratra.common.ext.load

class GameSearchFragment : BaseFragment() {
    private lateinit var mAdapter: GameSearchAdapter
    private lateinit var mBinding: FragmentSearchGameLayoutBinding
    /**
     * 0 selects the hot list and any other value the new list. It is read from arguments and
     * defaults to 0 when absent.
     */
    private var mPosition = 0
    /**
     * activityViewModels shares one GameViewModel with the host activity, so every fragment it
     * hosts observes the same list.
     */
    private val mViewModel: GameViewModel by activityViewModels()

    companion object {
        // Keeping the position in arguments lets it survive fragment recreation, which a
        // constructor parameter would not.
        fun newInstance(position: Int): GameSearchFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = GameSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSearchGameLayoutBinding.bind(
            inflater.inflate(
                R.layout.fragment_search_game_layout,
                container,
                false
            )
        )
        return mBinding.root
    }

    fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView and initObserver, because both branch on mPosition.
        mPosition = arguments?.getInt("position") ?: 0
        // initView must come before initObserver, because the list callbacks call setNewData on
        // the lateinit mAdapter that initView assigns.
        initView()
        initData()
        initObserver()
    }

    private fun initObserver() {
        // Using viewLifecycleOwner stops updates once the view is destroyed, so a stale binding is
        // never touched.
        mViewModel.mGameListJson.observe(viewLifecycleOwner) {
            if (mPosition==0){
                initHotList(it)
            }else{
                initNewList(it)
            }
        }
    }

    private fun initNewList(gameData: GameModel?) {
        var mGameList = gameData?.list ?: arrayListOf()
        // 按 id 降序排列，取前 100 个游戏
        val filteredGames = mGameList.sortedByDescending { it.id }.take(100)
        mAdapter.setNewData(filteredGames)
    }

    private fun initHotList(gameData: GameModel?) {
        var mGameList = gameData?.list ?: arrayListOf()
        // 筛选出带有 id 为 1 的标签的游戏，取前 100 个
        val filteredGames = mGameList.filter { game ->
            game.tags?.any { it.id==1 } == true
        }.take(100)
        mAdapter.setNewData(filteredGames)
    }

    private fun initView() {
        mAdapter = GameSearchAdapter().apply {
            mBinding.rvGame.adapter = this
        }
        if (mPosition == 0) {
            mBinding.iv.setImageResource(R.mipmap.ic_hot_icon)
            mBinding.tv.text = "热门游戏"
            mBinding.bg.setImageResource(R.mipmap.bg_search_hot)
        } else {
            mBinding.iv.setImageResource(R.mipmap.ic_newgame)
            mBinding.tv.text = "每周新游"
            mBinding.bg.setImageResource(R.mipmap.bg_search_new)
        }
    }

    override fun onResume() {
        super.onResume()
        // Speed state in GameManager can change while this screen is away, so every row is rebound
        // to refresh its labels.
        mAdapter.notifyDataSetChanged()
    }

    class GameSearchAdapter() :
        BaseQuickAdapter<GameListModel, BaseViewHolder>(R.layout.rv_item_search_game) {
        override fun convert(holder: BaseViewHolder?, item: GameListModel) {
            holder?.apply {
                setText(R.id.tv_game_name, item.name)
                setText(R.id.tv_game_num, "${item.visitTimes}人在玩")
                // layoutPosition is zero-based, so the first row shows rank 1.
                val rank = layoutPosition + 1
                setText(R.id.tv_rank, "$rank")
                // Rows after the third get a transparent resource, so a recycled view does not
                // keep a medal.
                getView<ImageView>(R.id.iv_rank).setImageResource(when (layoutPosition) {
                    0 -> R.mipmap.ic_search_guan
                    1 -> R.mipmap.ic_search_ya
                    2 -> R.mipmap.ic_search_ji
                    else -> R.color.transparent
                })
                getView<ImageView>(R.id.iv_game).load(mContext, item.icon)
                val speedView = getView<TextView>(R.id.tv_speed)
                val isSpeed = GameManager.instance.isSpeedGame(item.id)
                if (isSpeed) {
                    speedView.text = "加速中"
                    speedView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    speedView.text = "加速"
                    speedView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_speed_icon,
                        0,
                        0,
                        0
                    )
                }

                getView<View>(R.id.ll_speeding).visibility =
                    if (GameManager.instance.isSpeedGame(item.id)) View.VISIBLE else View.GONE

                getView<LinearLayout>(R.id.btn_speed).let{
                    it.isSelected = GameManager.instance.isSpeedGame(item.id)

                    // The listener does not rebind the row itself, so the label and selection
                    // refresh on the next bind, such as the one in onResume.
                    it.setOnClickListener {
                        GameManager.instance.gameSpeed(mContext,item)
                    }
                }
            }
        }
    }

}
