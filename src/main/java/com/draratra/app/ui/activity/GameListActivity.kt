/*
 * Shows a scrollable list of games for one category and lets the user start acceleration for an
 * entry. onCreate reads the category from the "tag" intent extra, defaulting to TAG_HOT. initView
 * then sets the title and wires the adapter, and only after that does requestGameList fetch data,
 * so the adapter exists before the network callback fills it. Tapping a row's accelerate button
 * hands that GameListModel to GameManager through showAreaNodeDialog.
 */
package com.draratra.app.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityGameListBinding
import com.draratra.app.utils.GameManager
import com.draratra.common.base.BaseActivity
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.GameModel
import com.draratra.common.ext.loadRound
import com.draratra.common.ext.setItemDivider
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.ScreenUtil

class GameListActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityGameListBinding
    /**
     * Category code from the launching intent; it picks the title and is sent as the "tag" request
     * parameter.
     */
    private var tag = 0

    /**
     * 适配器
     */
    private var gameListAdapter: BaseQuickAdapter<GameListModel, BaseViewHolder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and then bound, and its root becomes the content
        // view.
        mBinding = ActivityGameListBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_game_list, null))
        setContentView(mBinding.root)
        tag = intent.getIntExtra("tag", GameListModel.TAG_HOT)
        initView()
        requestGameList()
    }

    fun initView() {

        // Any tag other than the three known ones leaves the top bar title empty.
        val tvTitle: String = when (tag) {
            GameListModel.TAG_HOT -> resources.getString(R.string.hot_game)
            GameListModel.TAG_FPS -> resources.getString(R.string.fps_game)
            GameListModel.TAG_PLATFORM -> resources.getString(R.string.country_game)
            else -> ""
        }

        mBinding.topBar.setTitle(tvTitle)

        gameListAdapter = object : BaseQuickAdapter<GameListModel, BaseViewHolder>(R.layout.item_game_list) {
            override fun convert(helper: BaseViewHolder, item: GameListModel?) {
                val ivGame = helper.getView<ImageView>(R.id.ivGame)
                val tvGame = helper.getView<TextView>(R.id.tvGame)
                // The label reflects GameManager's speed state when the row is bound, so it
                // changes only when the row is rebound.
                helper.setText(R.id.tvAccelerate, if (GameManager.getInstance().isSpeedGame(item?.id)) "加速中" else "加速")
                // Registers the button so its taps reach onItemChildClickListener rather than the
                // item click.
                helper.addOnClickListener(R.id.tvAccelerate)
                ivGame.loadRound(mContext, item?.icon, 10)
                tvGame.text = item?.name
            }
        }
        gameListAdapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvAccelerate) {
                val item = adapter.getItem(position)
                // The type check skips the dialog if getItem returns null or something other than
                // a GameListModel.
                if (item is GameListModel) {
                    showAreaNodeDialog(item)
                }
            }
        }
        mBinding.recycler.layoutManager = LinearLayoutManager(mBinding.recycler.context)
        mBinding.recycler.adapter = gameListAdapter
        mBinding.recycler.setItemDivider(ScreenUtil.dp2px(12f), mBinding.recycler.resources.getColor(R.color.transparent))
    }


    /**
     * 游戏列表
     */
    fun requestGameList() {
        showLoading()
        val args = ArrayMap<String, String>()
        // Requests a single page of up to 200 games, so entries beyond that are not loaded.
        args["pageIndex"] = "1"
        args["pageSize"] = "200"
        args["tag"] = tag.toString()
        args["gameClientType"] = "2"
        NetService.getInstance().gameList(args, object : HttpCallback<GameModel>() {

            override fun onSuccess(page: Int, bean: GameModel, code: Int) {
                // Replaces the whole adapter contents with the response list.
                gameListAdapter?.setNewData(bean.list)
                disLoading()
            }

            // On failure only the loading indicator is hidden, and the list keeps whatever it
            // showed before.
            override fun onError(msg: String, throwable: Throwable, code: Int) {
                disLoading()
            }

            override fun isAlive(): Boolean {
                // Reports the caller as alive unconditionally, without checking whether the
                // activity is finishing.
                return true
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
        }
    }

    fun showAreaNodeDialog(model: GameListModel?) {
        // Passes this activity along with the selected game, and GameManager decides what happens
        // next.
        GameManager.getInstance().gameSpeed(this, model)
    }



}
