/*
 * Holds a required integer gift type alongside a title that may be null.
 */
package com.draratra.common.bean

data class ExchangeBean(
    val giftType: Int,
    val title: String?
)
