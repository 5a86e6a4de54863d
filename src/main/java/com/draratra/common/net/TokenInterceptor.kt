/*
 * OkHttp interceptor that looks for the refresh-token code in a response body. When it finds that
 * code, it fetches a new token synchronously through NetService and saves the returned user model
 * in Account. It then resends the request once with a new Authorization header, and returns the
 * resent response without checking it again.
 */
package com.draratra.common.net

import android.util.Log

import androidx.collection.ArrayMap

import com.draratra.common.manager.Account
import com.draratra.common.utils.GsonUtils

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //请求数据
        val response = chain.proceed(request) //响应数据
        //判断响应体是token问题时刷新token,然后重新请求数据
        Log.d("TellaVel", "response.code=" + response.code)
        if (isTokenExpired(response)) {
            Log.d("TellaVel", "自动刷新Token,然后重新请求数据") //用新的token去生成新的请求
//获取新的token
            val newToken = getNewToken()
            // Closes the first response before proceeding again, so its connection and body are
            // released.
            response.close()
            val newRequest = chain.request()
                .newBuilder()
                .header("Authorization","Basic $newToken")
                .build()
            return chain.proceed(newRequest)
        }
        return response
    }

    //判断token是否过期
    private  fun isTokenExpired(response: Response): Boolean {
        var isExpired = false
        val bodyStr = response.body?.source()?.let {
            // Buffers the whole body, and the clone below reads a copy of that buffer, so the body
            // stays unconsumed for the caller.
            it.request(Long.MAX_VALUE)
            val buffer = it.buffer

            // 获取请求的字符集
            val charset = Charset.forName("UTF-8")

            // 克隆缓冲区并读取字符串
            buffer.clone().readString(charset)
        }
        bodyStr?.let {
            // An empty or non-JSON body parses to null and is no expired token.
            val data: Data<*>? = GsonUtils.GsonToBean(it, Data::class.java)
            // Only this code counts as expiry; responses with any other code pass through
            // unchanged.
            if(data?.code == Data.CODE_REFRESH_TOKEN){
                isExpired = true
            }
        }
        return isExpired
    }

    private fun getNewToken(): String {
        //登录用户信息
        var token = ""
        val map = ArrayMap<String, String>()
        val mService = NetService.getInstance().mService
        // A blocking execute on the interceptor's thread. When Account.userModel or its deviceId
        // is null, an empty device id is sent.
        val response = mService.refreshToken(map, Account.userModel?.deviceId ?: "").execute()
        val model = response.body()?.data
        if (model != null) {
            token = model.token ?: ""
            //缓存token
            Account.update(model)
        }
        return token
    }
}
