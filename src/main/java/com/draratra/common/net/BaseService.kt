/*
 * Builds one shared OkHttpClient and Retrofit pair for the app's API, created lazily by
 * getInstance. Every request passes the interceptors in the order added: HeadIntercept,
 * TokenInterceptor, logging, then a connectivity check. The debug and release clients differ only
 * in timeouts, 6 versus 30 seconds; both keep a 10 MB disk cache under cacheDir/net. Retrofit
 * resolves IService paths against Api.BASE_URL and parses bodies with Gson.
 */
package com.draratra.common.net

import android.util.Log
import com.draratra.common.base.AppConfig
import com.draratra.common.utils.Global
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.blankj.utilcode.util.NetworkUtils
import java.io.File
import java.util.concurrent.TimeUnit

class BaseService {

    lateinit var mHttpClient: OkHttpClient

    lateinit var mRetrofit: Retrofit

    private constructor() {
        // AppConfig.debug is read only while the singleton is first built; changing it afterwards
        // does not rebuild the client.
        Log.d("LOGCAT","base AppConfig.debug:${AppConfig.debug}")
        if (AppConfig.debug) {
            mHttpClient = OkHttpClient.Builder()
                //time out
                .connectTimeout(6, TimeUnit.SECONDS)
                .readTimeout(6, TimeUnit.SECONDS)
                .writeTimeout(6, TimeUnit.SECONDS)
                // default header
                .addInterceptor(HeadIntercept())
                .addInterceptor(TokenInterceptor())
                // log level
                .addInterceptor(getLogInterceptor())
                // 添加“无网络”拦截器
                .addInterceptor { chain ->
                    if (!NetworkUtils.isConnected()) {
                        // The header, token and logging interceptors run before this check, so
                        // they still run while offline; the empty Data carried by the exception
                        // matches the type HttpCallback.onFailure toasts for.
                        throw NoNetWorkException(Data<Any>())
                    } else {
                        chain.proceed(chain.request())
                    }
                }
                //set cache 10M
                .cache(Cache(File(Global.getContext().cacheDir, "net"), 10 * 1024 * 1024L))
                .build()
        } else {
            // Apart from the 30-second timeouts, this builder repeats the debug chain step for
            // step.
            mHttpClient = OkHttpClient.Builder()
                //time out
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                // default header
                .addInterceptor(HeadIntercept())
                .addInterceptor(TokenInterceptor())
                // log level
                .addInterceptor(getLogInterceptor())
                // 添加“无网络”拦截器
                .addInterceptor { chain ->
                    if (!NetworkUtils.isConnected()) {
                        throw NoNetWorkException(Data<Any>())
                    } else {
                        chain.proceed(chain.request())
                    }
                }
                //set cache 10M
                .cache(Cache(File(Global.getContext().cacheDir, "net"), 10 * 1024 * 1024L))
                .build()
        }
        // validateEagerly checks every IService method's annotations when a service is created, so
        // a malformed declaration fails then instead of on its first call.
        mRetrofit = Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .client(mHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .validateEagerly(true)
            .build()
    }

    /**
     * log 拦截器
     */
    private fun getLogInterceptor(): Interceptor {
        // Both client branches add this interceptor; in release it stays in the chain at
        // Level.NONE and passes requests through unlogged.
        val logging = HttpLoggingInterceptor()
        // 仅调试时输出请求内容，避免在正式包中记录令牌等敏感信息
        logging.level = if (AppConfig.debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return logging
    }

    companion object {
        /**
         * Pairs with the synchronized re-check in getInstance: a thread that skips the lock still
         * sees a fully built instance, and two threads that both pass the first null check cannot
         * build two clients.
         */
        @Volatile
        private var instance: BaseService? = null

        fun getInstance(): BaseService {
            if (instance == null) {
                synchronized(BaseService::class) {
                    if (instance == null) {
                        instance = BaseService()
                    }
                }
            }
            return instance!!
        }

    }

}
