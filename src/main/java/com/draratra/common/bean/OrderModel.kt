/*
 * Mutable order data; extra stays null unless a caller sets it.
 */
package com.draratra.common.bean

class OrderModel(
    //订单过期时间|时间戳毫秒
    var expireTime: Long = 0L,

    //订单号
    var sysOrderId: String = "",
    var extra: PayExtra? = null
)
