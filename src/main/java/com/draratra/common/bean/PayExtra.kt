package com.draratra.common.bean

/**
 * 支付宝参数dict | 微信参数dict
 */
data class PayExtra(val orderInfo: WxOrderInfoBean?, val aliOrderInfo: String?) {
}
