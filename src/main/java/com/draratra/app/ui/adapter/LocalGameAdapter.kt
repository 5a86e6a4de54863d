/*
 * Binds locally stored GameEntry rows into the second card layout: the name, the icon in two image
 * views, an acceleration button, a row of tags decoded from JSON and a bottom margin chosen by
 * position. Running state comes from GameManager.instance.isSpeedGame, checked with the entry's
 * id. A tap builds a GameListModel from the entry and passes it to GameManager.gameSpeed.
 */
package com.draratra.app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellavel.syjsq.R
import com.draratra.app.gameDatabase.GameEntry
import com.draratra.app.utils.GameManager
import com.draratra.app.view.GameTabView
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.GameTag
import com.draratra.common.ext.load
import com.draratra.common.ext.toGone
import com.draratra.common.ext.toVisible
import com.draratra.common.utils.GsonUtils
import com.draratra.common.view.dp2px

class LocalGameAdapter :
    BaseQuickAdapter<GameEntry, BaseViewHolder>(R.layout.rv_item_game_card_2) {

    override fun convert(holder: BaseViewHolder?, item: GameEntry) {
        holder?.apply {
            setText(R.id.tv_game_name, item.name)
            val ivGame = getView<ImageView>(R.id.iv_game)
            ivGame.load(mContext, item.icon)
            val ivGame2 = getView<ImageView>(R.id.iv_game_2)
            ivGame2.load(mContext, item.icon)
            val tvSpeed = getView<TextView>(R.id.tv_speed)
            // While the game is running, the label changes and iv_speed is hidden; otherwise
            // iv_speed is shown again, so a recycled card never keeps the icon state of the other
            // case.
            if (GameManager.instance.isSpeedGame(item.id)) {
                tvSpeed.text = "加速中"
                getView<ImageView>(R.id.iv_speed).toGone()
            } else {
                tvSpeed.text = "加速"
                getView<ImageView>(R.id.iv_speed).toVisible()
            }
            getView<View>(R.id.ll_speeding).isVisible = GameManager.instance.isSpeedGame(item.id)
            val btnSpeed = getView<LinearLayout>(R.id.btn_speed)
            btnSpeed.isSelected = GameManager.instance.isSpeedGame(item.id)
            btnSpeed.setOnClickListener {
                // Only six fields are copied into the new model, and the entry's gameId, not its
                // id, becomes the model's id.
                val gameListModel = GameListModel()
                gameListModel.name = item.name
                gameListModel.id = item.gameId
                gameListModel.icon = item.icon
                gameListModel.searchKw = item.searchKw
                gameListModel.tag = item.tag
                gameListModel.usageType = item.usageType
                showAreaNodeDialog(mContext, gameListModel)
            }
            // item.tags is parsed as a JSON list of GameTag. If parsing or binding throws, the
            // tab view shows no tags rather than those of the card it showed before.
            runCatching {
                getView<GameTabView>(R.id.rv_tab).setTabData(
                    GsonUtils.jsonToList(
                        item.tags, GameTag::class.java
                    )
                )
            }.onFailure { getView<GameTabView>(R.id.rv_tab).setTabData(null) }
            // The last card gets a larger bottom margin than the others
            if (layoutPosition == data.size) {
                // Both branches set the margin because holders are reused; without the else
                // branch, a holder once given 100dp would keep it on other rows. dp2px returns a
                // float, which toInt truncates.
                getView<View>(R.id.root_view).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = dp2px(100f).toInt()
                }
            } else {
                getView<View>(R.id.root_view).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = dp2px(15f).toInt()
                }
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
