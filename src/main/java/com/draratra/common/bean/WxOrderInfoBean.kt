/*
 * Holds the signed payment-order fields parsed by Gson. SerializedName maps lowercase JSON keys
 * such as "prepayid" and "package" onto the properties, while timestamp and sign match by name.
 */
package com.draratra.common.bean

import com.google.gson.annotations.SerializedName

data class WxOrderInfoBean(
    @SerializedName("appid")
    val appId: String?,
    @SerializedName("partnerid")
    val partnerId: String?,
    @SerializedName("prepayid")
    val prepayId: String?,
    @SerializedName("package")
    val packageValue: String?,
    @SerializedName("noncestr")
    val nonceStr: String?,
    val timestamp: String?,
    val sign: String?
)
