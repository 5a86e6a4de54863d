/*
 * One main-screen row, holding a type code plus an optional title or game list.
 */
package com.draratra.app.bean

import com.draratra.common.bean.GameListModel

data class MainDataBean(

    val type:Int,
    val titleBean: TitleBean? = null,
    val gameList:List<GameListModel>? = null
){
    fun getItemType(): Int = type
}
