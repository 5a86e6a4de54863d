/*
 * Mutable user profile; the bindChannel and vipInfo lists start as null, and the other fields
 * start empty or zero.
 */
package com.draratra.common.bean

class UserDetailModel(
    var userId: Int = 0,
    var areaCode: String = "",
    var mobile: String = "",
    var bindChannel: MutableList<String>? = null,
    var avatar: String = "",
    var username: String = "",
    var invitationCode: String = "",
    var vipInfo: MutableList<VipInfo>? = null
)
