package com.draratra.common.bean

/**
 * list stays null when absent, and total defaults to 0.
 */
class AnnounceModel(
        var list:MutableList<AnnounceListModel>? = null,
        var total:Int= 0
)

/**
 *    desc   : 消息中心通知
 */
const val TYPE_ANNOUNCE = 1 // 公告

/**
 * Each category code must stay distinct from the other two.
 */
const val TYPE_NOTICE = 2 // 通知

const val TYPE_ACTIVITY = 3 // 活动
