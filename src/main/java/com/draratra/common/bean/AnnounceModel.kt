package com.draratra.common.bean

/**
 * list stays null when absent, and total defaults to 0.
 */
class AnnounceModel(
        var list:MutableList<AnnounceListModel>? = null,
        var total:Int= 0
)
