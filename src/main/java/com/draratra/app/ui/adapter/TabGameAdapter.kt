/*
 * Binds GameListModel items into a tab game row with a name, an icon and the acceleration button,
 * and supplies an empty view when it is given no games. Running state is read from
 * GameManager.instance.isSpeedGame on every bind, and a tap passes the bound model to
 * GameManager.gameSpeed.
 */
package com.draratra.app.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellavel.syjsq.R
import com.draratra.app.utils.GameManager
import com.draratra.common.bean.GameListModel
import com.draratra.common.ext.load
import com.draratra.common.view.CommonEmptyView

class TabGameAdapter :
    BaseQuickAdapter<GameListModel, BaseViewHolder>(R.layout.rv_item_tab_game) {

    override fun convert(holder: BaseViewHolder?, item: GameListModel) {
        holder?.apply {
            val ivGame = getView<ImageView>(R.id.iv_game)
            ivGame.load(mContext, item.icon)
            setText(R.id.tv_game_name, item.name)
            val tvSpeed = getView<TextView>(R.id.tv_speed)
            // The label, start drawable, ll_speeding visibility and selected state all follow
            // isSpeedGame; each is set in both cases so that recycled rows are reset.
            if (GameManager.instance.isSpeedGame(item.id)) {
                tvSpeed.text = "加速中"
                tvSpeed.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                tvSpeed.text = "加速"
                tvSpeed.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_speed_icon, 0, 0, 0
                )
            }
            getView<View>(R.id.ll_speeding).isVisible = GameManager.instance.isSpeedGame(item.id)
            val btnSpeed = getView<LinearLayout>(R.id.btn_speed)
            btnSpeed.isSelected = GameManager.instance.isSpeedGame(item.id)
            btnSpeed.setOnClickListener {
                showAreaNodeDialog(mContext, item)
            }
        }
    }

    fun showAreaNodeDialog(
        context: Context,
        model: GameListModel,
    ) {
        GameManager.instance.gameSpeed(context, model)
    }

    /**
     * super.setNewData runs first. Then, for a null or empty list, a new CommonEmptyView with the
     * empty-game image and the no-accelerate-game text is created and set as emptyView. A
     * non-empty list leaves emptyView as it was, and every empty call builds a fresh view.
     */
    override fun setNewData(list: MutableList<GameListModel>?) {
        super.setNewData(list)

        if (list.isNullOrEmpty()) {
            val emptyLayout = CommonEmptyView(mContext)

            emptyLayout.setImgEmpty(R.mipmap.empty_game)
            emptyLayout.setContent(mContext.getString(R.string.no_accelerate_game))

            emptyView = emptyLayout
        }
    }
}
