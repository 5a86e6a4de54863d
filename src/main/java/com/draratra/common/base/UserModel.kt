/*
 * Mutable user record; every field has an empty-string or zero default, so it can be built without
 * arguments.
 */
package com.draratra.common.base

class UserModel(
    // token
    var token: String? = "",
    // 用户id
    var userId: Int = 0,
    var roleLevel: Int = 0,
    // 用户名
    var username: String? = "",
    var loginChannel: String? = "",
    var expireTime: Long = 0L,
    var avatar: String? = "",
    var deviceId: String? = "",
    var mobile: String? = "",
)
