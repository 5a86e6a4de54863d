package com.draratra.common.bean

//游戏列表的 tab
data class GameTabList(
    val logicId: Int,
    val remark: String?,
    val icon: String?,
)
