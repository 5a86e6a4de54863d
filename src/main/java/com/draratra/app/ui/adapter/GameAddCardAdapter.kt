/*
 * Binds each GameAddEntry into a game card with its name, icon, an optional rank badge and an
 * acceleration button, and turns a button tap into a call to GameManager.gameSpeed.
 * GameManager.instance.isSpeedGame decides the label, the drawable, the ll_speeding visibility and
 * the button's selected state on every bind, so a card reflects the running state only as of its
 * last rebind.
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
import com.draratra.app.gameDatabase.GameAddEntry
import com.draratra.app.utils.GameManager
import com.draratra.common.bean.GameListModel
import com.draratra.common.ext.load

class GameAddCardAdapter(private val showRank: Boolean) :
    BaseQuickAdapter<GameAddEntry, BaseViewHolder>(
        R.layout.rv_item_game_card_1,
    ) {

    override fun convert(holder: BaseViewHolder?, item: GameAddEntry) {
        holder?.apply {
            setText(R.id.tv_game_name, item.name)
            val ivGame = getView<ImageView>(R.id.iv_game)
            ivGame.load(mContext, item.icon)
            val ivRank = getView<ImageView>(R.id.iv_rank)
            ivRank.isVisible = showRank
            // Positions 0, 1 and 2 get the three badge images, and every later position is set to
            // transparent so that a recycled holder drops a badge left by a top-three card. The
            // badge is still chosen when showRank is false; it is only hidden.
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
            if (GameManager.instance.isSpeedGame(item.gameId)) {
                tvSpeed.text = "加速中"
                tvSpeed.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                tvSpeed.text = "加速"
                tvSpeed.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_speed_icon, 0, 0, 0
                )
            }
            getView<View>(R.id.ll_speeding).isVisible = GameManager.instance.isSpeedGame(item.gameId)
            val btnSpeed = getView<LinearLayout>(R.id.btn_speed)
            btnSpeed.isSelected = GameManager.instance.isSpeedGame(item.gameId)
            btnSpeed.setOnClickListener {

                // The entry is copied into a new GameListModel, with gameId becoming id; only
                // these six fields are set, and the rest keep GameListModel's defaults.
                val gameListModel = GameListModel()
                gameListModel.name = item.name
                gameListModel.id = item.gameId
                gameListModel.icon = item.icon
                gameListModel.searchKw = item.searchKw
                gameListModel.tag = item.tag
                gameListModel.usageType = item.usageType
                showAreaNodeDialog(mContext, gameListModel)
            }
        }
    }

    /**
     * Has no logic of its own and passes both arguments on to GameManager.gameSpeed.
     */
    fun showAreaNodeDialog(
        context: Context,
        model: GameListModel,
    ) {
        GameManager.instance.gameSpeed(context, model)
    }
}
