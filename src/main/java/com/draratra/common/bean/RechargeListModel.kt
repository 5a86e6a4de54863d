/*
 * Mutable recharge plan entry with price and VIP duration fields, plus two top-level string
 * constants for the periodic charge kinds.
 */
package com.draratra.common.bean

/**
 * unitPrice is a String, while totalPrice and discountPrice are Ints, so price arithmetic needs a
 * conversion.
 */
class RechargeListModel(

    var delStatus: Boolean = false,
    var sortId: Int = 0,
    var showStatus: Boolean = false,
    var id: Int = 0,
    var unitPrice: String = "", //单价
    var totalPrice: Int = 0, //原价
    var discountPrice: Int = 0,  //折扣价 | 实际支付
    //vipType=1代表月卡、vipType=2代表季卡、vipType=3代表年卡
    var countNum: Int = 0, //开通时间
    var vipType: String = "", //vip_type
    var timeunit: String = "",
    var activeMsg: String = "",
    var payName: String = "",
    var selected: Boolean = false

)

//周期扣费(加强版)
const val PERIOD_CARD = "period"

//周期扣费（手机号谷歌支付|联系客服）
const val PERIOD_CARD_MOBILE = "period_mobile"
