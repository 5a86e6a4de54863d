package com.draratra.common.net

import com.draratra.common.manager.Account
import com.draratra.common.utils.AppConstants
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the default headers to every request: channel, app version, the device id when known, and
 * once logged in the token (Authorization: Basic <token>, as TokenInterceptor sends it) and the
 * X-CSRF client key. A header the request already carries (x-deviceid of refreshToken) is kept.
 */
class HeadIntercept : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .header("x-channel", AppConstants.CHANNEL_ID)
            .header("x-version", Account.appVersion)
        if (Account.isLogin()) {
            builder.header("Authorization", "Basic ${Account.token}")
        }
        if (Account.xCsrf.isNotEmpty()) {
            builder.header("X-CSRF", Account.xCsrf)
        }
        val deviceId = Account.userModel?.deviceId
        if (request.header("x-deviceid") == null && !deviceId.isNullOrEmpty()) {
            builder.header("x-deviceid", deviceId)
        }
        return chain.proceed(builder.build())
    }
}
