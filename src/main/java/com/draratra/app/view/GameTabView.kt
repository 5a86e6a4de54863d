/*
 * Shows up to four game tags in fixed label views from view_game_tab_layout. setTabData matches
 * tag i to label i.
 */
package com.draratra.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.tellavel.syjsq.R
import com.draratra.common.bean.GameTag

class GameTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): LinearLayoutCompat(context,attrs) {

    init {
        View.inflate(context,R.layout.view_game_tab_layout,this)
    }

    fun setTabData(data: List<GameTag>?) {
        val views = arrayOf<TextView>(
            findViewById(R.id.tv_label),
            findViewById(R.id.tv_label2),
            findViewById(R.id.tv_label3),
            findViewById(R.id.tv_label4),
        )

        setData(data,*views)
    }

    private fun setData(data: List<GameTag>?,vararg view: TextView){
        // Example: two tags show the first two labels with their names and set labels three and
        // four to GONE. A null list hides all four labels, and tags past the fourth are ignored.
        view.forEachIndexed { i, it ->
            val d = data?.getOrNull(i)
            it.apply {
                visibility = if (d == null) View.GONE else View.VISIBLE
                text = d?.name
            }
        }
    }
}
