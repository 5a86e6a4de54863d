package com.draratra.common.bean

/**
 * Any field left out gets its default: zero for numbers, empty strings for text and 0F for score.
 */
class NodeListModel(
    var id: Int = 0,
    var name: String = "",
    var ip: String = "",
    var usageType: Int = 0,
    var userConnect: Int = 0,
    var region: Int = 0,
    var networkOperator: Int = 0,
    var port: Int = 0,
    var delay: Int = 0,
    var pingDelay: Int = 0,
    var score: Float = 0F
)
