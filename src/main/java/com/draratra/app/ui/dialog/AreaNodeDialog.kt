/*
 * A bottom sheet lists a game's area nodes in a three-column grid and starts acceleration for the
 * node the user taps. setData stores the game and asks the server for its area list, and the reply
 * fills the adapter. A tap closes the sheet and opens login if no one is signed in. Otherwise
 * checkSpeedTime fetches the account detail and, going by its vip entries, calls beginSpeed or
 * showNoTimeDialog. beginSpeed sends the node and the stored game to AccelerateStartActivity, so
 * setData should run before a node can be tapped.
 */
package com.draratra.app.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellavel.syjsq.R
import com.draratra.app.databinding.DialogAreaNodeBinding
import com.draratra.app.ui.activity.AccelerateStartActivity
import com.draratra.app.ui.activity.FastLoginActivity
import com.draratra.app.ui.activity.RechargeActivity
import com.draratra.common.base.BaseDialog
import com.draratra.common.bean.AreaNodeModel
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.UserDetailModel
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.GsonUtils
import com.draratra.common.utils.ScreenUtil
import com.draratra.common.view.GridSpaceItemDecoration

class AreaNodeDialog(context: Context) : BaseDialog(context) {
    /**
     * The binding is inflated when the property is initialised, so mBinding.root already exists
     * when init passes it to setContentView.
     */
    val mBinding = DialogAreaNodeBinding.inflate(layoutInflater)
    var areaNodeAdapter: BaseQuickAdapter<AreaNodeModel, BaseViewHolder>? = null
    var gameListModel: GameListModel? = null

    init {
        setContentView(mBinding.root)
        window?.let {
            // The window attributes are edited in place so the sheet spans the full width and is
            // only as tall as its content.
            it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.dialogWindowBottom)
        }
        // The adapter is filled only by setData's reply, and each cell shows just the node's
        // areaName.
        areaNodeAdapter = object : BaseQuickAdapter<AreaNodeModel, BaseViewHolder>(R.layout.item_area_node) {
            override fun convert(helper: BaseViewHolder, item: AreaNodeModel?) {
                helper.getView<TextView>(R.id.tvAreaNode).text = item?.areaName
            }
        }
        // The sheet closes before any login check or network call, so every later dialog or
        // activity opens without it.
        areaNodeAdapter?.setOnItemClickListener { adapter, _, position ->
            dismiss()
            val item = adapter.getItem(position)
            if (item is AreaNodeModel) {
                if (Account.isLogin()) {
                    checkSpeedTime(item)
                } else {
                    context.startActivity(Intent(context, FastLoginActivity::class.java))
                }
            }
        }
        mBinding.rvAreaNode.let {
            it.layoutManager = GridLayoutManager(context, 3)
            it.addItemDecoration(GridSpaceItemDecoration(3, ScreenUtil.dp2px(9f), ScreenUtil.dp2px(9f)))
            it.adapter = areaNodeAdapter
        }
        mBinding.tvClose.setOnClickListener{
            dismiss()
        }
    }

    fun checkSpeedTime(item: AreaNodeModel) {
        NetService.getInstance().getAccountDetail(ArrayMap(), object : HttpCallback<UserDetailModel>() {
            override fun onSuccess(code: Int, bean: UserDetailModel, sourceCode: Int) {
                // Only the first entry of each vipType counts; if vipInfo is null, each lookup
                // gives null, the count falls back to 0, and the flow ends in the recharge prompt.
                val dailyCard = bean.vipInfo?.firstOrNull {
                    it.vipType == "period"
                }
                val weekCard = bean.vipInfo?.firstOrNull {
                    it.vipType == "period_mobile"
                }
                val timeCard = bean.vipInfo?.firstOrNull {
                    it.vipType == "time"
                }
                // A remaining period card starts right away; a time card has to be switched on first
                if ((dailyCard?.vipCount ?: 0L) > 0 || (weekCard?.vipCount ?: 0L) > 0) {
                    beginSpeed(item)
                } else if ((timeCard?.vipCount ?: 0L) > 0) {
                    // Example: no period card, time card with vipCount 30 and used false leads to
                    // showNoTimeDialog(0); the same card with used true starts the speed-up
                    // directly.
                    if (timeCard?.used == true) {
                        beginSpeed(item)
                    } else {
                        showNoTimeDialog(0, item)
                    }
                } else {
                    showNoTimeDialog(1, item)
                }
            }
            override fun onError(msg: String, throwable: Throwable, sourceCode: Int) {}
        })
    }

    /**
     * A code of 0 means an unused time card and offers to open it; any other code means no usable
     * card and offers recharge.
     */
    fun showNoTimeDialog(code: Int, item: AreaNodeModel) {
        dismiss()
        if (code == 0) {
            val commonTipDialog = CommonTipDialog(context)
            commonTipDialog.setTitle("温馨提示")
            commonTipDialog.setContent(commonTipDialog.context.getString(R.string.open_card_time))
            commonTipDialog.setSureContent("开启")
            commonTipDialog.setOnSureClickListener {
                // The speed-up starts only after openTimeCard's success callback, so the card is
                // switched on before AccelerateStartActivity opens.
                NetService.getInstance().openTimeCard(object : HttpCallback<Any>() {
                    override fun onSuccess(code: Int, bean: Any, sourceCode: Int) {
                        beginSpeed(item)
                    }
                    override fun onError(msg: String, throwable: Throwable, sourceCode: Int) {}
                })
            }
            commonTipDialog.show()
        } else {
            val commonTipDialog = CommonTipDialog(context)
            commonTipDialog.setTitle("温馨提示")
            commonTipDialog.setContent(commonTipDialog.context.getString(R.string.open_period))
            commonTipDialog.setSureContent(commonTipDialog.context.getString(R.string.btn_recharge))
            commonTipDialog.setOnSureClickListener {
                commonTipDialog.context.startActivity(Intent(commonTipDialog.context, RechargeActivity::class.java))
            }
            commonTipDialog.show()
        }
    }

    fun beginSpeed(item: AreaNodeModel) {
        val intent = Intent(context, AccelerateStartActivity::class.java)
        // Both extras carry JSON strings under these keys, which the receiving activity has to
        // parse back.
        intent.putExtra("EXTRA_AREA_ITEM", GsonUtils.GsonString(item))
        // gameListModel stays null until setData has run, so it must be set before a node is
        // tapped.
        intent.putExtra("EXTRA_GAME_LIST_ITEM", GsonUtils.GsonString(gameListModel))
        context.startActivity(intent)
    }

    /**
     * Returns the same dialog so a call such as setData(model).show() can be chained while the
     * area request is still running.
     */
    fun setData(model: GameListModel): AreaNodeDialog {
        gameListModel = model
        val map = ArrayMap<String, String>()
        map["gameId"] = model.id.toString()
        NetService.getInstance().getAreaList(
            map,
            object : HttpCallback<List<AreaNodeModel>>() {
                override fun onSuccess(code: Int, bean: List<AreaNodeModel>, sourceCode: Int) {
                    // setNewData replaces the whole list, so a second setData call shows only the
                    // newest reply.
                    areaNodeAdapter?.setNewData(bean)
                }
                override fun isAlive(): Boolean {
                    return true
                }
                override fun onError(msg: String, throwable: Throwable, sourceCode: Int) {}
            })
        return this
    }
}
