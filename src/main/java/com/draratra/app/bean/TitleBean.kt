/*
 * Title data with an id and a background flag that defaults to 0.
 */
package com.draratra.app.bean

data class TitleBean(
    val title:String?,
    val id:Int,
    val isShowBg:Int = 0
)
