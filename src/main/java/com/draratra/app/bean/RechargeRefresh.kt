/*
 * An EventBus event that WXPayEntryActivity posts with true after a successful WeChat payment.
 */
package com.draratra.app.bean

data class RechargeRefresh(val recharge:Boolean)
