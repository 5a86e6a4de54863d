/*
 * VIP period record whose vipCount can be turned into whole days.
 */
package com.draratra.common.bean

class VipInfo(
    var vipType: String = "",
    var vipStart: String = "",
    var vipEnd: String = "",
    var vipCount: Long = 0L,
    var used: Boolean = false
) {

    fun getVipDay():Long {
        val day = 24 * 60 * 60
        // Divides by 86400 and rounds up: 90000 is one full day plus 3600, giving 2, while 86400
        // gives exactly 1.
        return vipCount / day + if (vipCount % day == 0L) 0 else 1
    }
}
