/*
 * Holds one announcement's fields as mutable properties, each defaulting to zero, blank or false.
 */
package com.draratra.common.bean

class AnnounceListModel(
        var id:Int = 0,
        var title:String = "",
        var createTime:String = "",
        var status:Boolean = false,
        var content:String = "",
        var msgType:Int = 0
)
