/*
 * Keeps a selected tab index over GameTabList items and redraws every row when that index changes;
 * the step methods also fire an optional listener.
 */
package com.draratra.app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellavel.syjsq.R
import com.draratra.common.bean.GameTabList

class TabAdapter : BaseQuickAdapter<GameTabList, BaseViewHolder>(R.layout.rv_item_tab) {

    var index = 0
        private set

    private var mOnSelectUpdate: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder?, item: GameTabList?) {
        holder?.apply {
            val tvTab = getView<TextView>(R.id.tv_tab)
            // Only the row whose layoutPosition equals index is drawn as selected.
            tvTab.isSelected = layoutPosition == index
            tvTab.text = item?.remark
        }
    }

    /**
     * Sets index without a range check and without calling the select listener, unlike addIndex
     * and minusIndex.
     */
    fun updateSelect(index: Int) {
        this.index = index
        notifyDataSetChanged()
    }

    fun addIndex() {
        // Stops at the last item: with three tabs and index 2, nothing changes and the listener
        // does not fire. The listener runs before the redraw.
        if (index < data.size - 1) {
            index++
            mOnSelectUpdate?.invoke()
            notifyDataSetChanged()
        }
    }

    fun minusIndex() {
        if (index >= 1) {
            index--
            mOnSelectUpdate?.invoke()
            notifyDataSetChanged()
        }
    }

    fun getSelectId(): Int {
        // Returns 0 when index has no matching item, as with an empty list.
        return data.getOrNull(index)?.logicId ?: 0
    }

    fun setOnSelectUpdateListener(onSelectUpdate: () -> Unit) {
        mOnSelectUpdate = onSelectUpdate
    }
}
