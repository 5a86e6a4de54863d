/*
 * Holds a single mutable pay channel type, which defaults to an empty string.
 */
package com.draratra.common.bean

class OrderCreateExtra(
    var payChannelType: String = ""
)
