/*
 * Binds GameListModel items into the same card layout as the entry-based game card adapter, with a
 * rank badge that is shown by default. Acceleration state is read from
 * GameManager.instance.isSpeedGame on each bind, and a tap hands the bound model itself to
 * GameManager.gameSpeed without building a new one.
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

class GameCardAdapter(val showRank: Boolean = true) :
    BaseQuickAdapter<GameListModel, BaseViewHolder>(
        R.layout.rv_item_game_card_1,
    ) {

    override fun convert(holder: BaseViewHolder?, item: GameListModel) {
        holder?.apply {
            setText(R.id.tv_game_name, item.name)
            val ivGame = getView<ImageView>(R.id.iv_game)
            ivGame.load(mContext, item.icon)
            val ivRank = getView<ImageView>(R.id.iv_rank)
            ivRank.isVisible = showRank
            // The rank comes from layoutPosition: rows 0, 1 and 2 get badge images, and later rows
            // are reset to transparent so that recycled holders drop old badges.
            when (layoutPosition) {
                0 -> {
                    ivRank.setImageResource(R.mipmap.ic_guan)
                }

                1 -> {
                    ivRank.setImageResource(R.mipmap.ic_ya)
                }

                2 -> {
                    ivRank.setImageResource(R.mipmap.ic_ji)
                }

                else -> {
                    ivRank.setImageResource(R.color.transparent)
                }
            }
            val tvSpeed = getView<TextView>(R.id.tv_speed)
            // The label and the start drawable are set in both branches; the running label removes
            // the icon by passing 0 for every side.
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
            // The listener is replaced on every bind, so it captures the item that this holder
            // currently shows.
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
}
