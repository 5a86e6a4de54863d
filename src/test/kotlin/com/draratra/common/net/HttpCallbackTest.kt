/*
 * Feeds HttpCallback.onResponse hand-built Data bodies, with no network, and records which hooks
 * fire. Recorder logs each onError, onSuccess and noMore call as text and turns off error
 * messages. noCall gives a Call proxy whose methods all return null, only to fill onResponse's
 * first parameter. The tests pin these branches: success with data, success with an empty list,
 * null data or body, other codes, and the re-login code, which logs out and posts LogoutBean on
 * EventBus.
 */
package com.draratra.common.net

import com.draratra.AppTest
import com.draratra.common.bean.LogoutBean
import com.draratra.common.manager.Account
import com.draratra.common.base.UserModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Proxy

/** The response-code branches that every API call rests on. */
class HttpCallbackTest : AppTest() {

    private class Recorder<T> : HttpCallback<T>() {
        val calls = mutableListOf<String>()
        override fun onError(msg: String, t: Throwable, code: Int) { calls += "error $code" }
        override fun onSuccess(page: Int, data: T, code: Int) { calls += "success $page $code" }
        override fun noMore() { calls += "noMore" }
        override fun isShowErrorMsg() = false
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> noCall() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null } as Call<Data<T>>

    /**
     * page.current and page.last go into the body, and onSuccess receives last as its page.
     */
    private fun <T> answer(code: Int, data: T?, current: Int = 1, last: Int = 1): Recorder<T> {
        val body = Data<T>().apply {
            this.code = code; this.data = data; page.current = current; page.last = last
        }
        return Recorder<T>().apply { onResponse(noCall(), Response.success(body)) }
    }

    @Test
    fun successPassesTheLastPageAndTellsAnEmptyList() {
        // With current 1 and last 3, onSuccess gets page 3 and code 200.
        assertEquals(listOf("success 3 200"), answer(Data.CODE_SUC, listOf(1), current = 1, last = 3).calls)
        // An empty list still reaches onSuccess, with page 1 and code 501, and then noMore
        // follows.
        assertEquals(listOf("success 1 501", "noMore"), answer(Data.CODE_SUC, emptyList<Int>()).calls)
        // Null data, or no body at all, both become onError with 500.
        assertEquals(listOf("error 500"), answer<Any>(Data.CODE_SUC, null).calls)
        assertEquals(listOf("error 500"), Recorder<Any>().apply {
            onResponse(noCall(), Response.success(null))
        }.calls)
    }

    @Test
    fun otherCodesGoToOnError() {
        assertEquals(listOf("error 400"), answer(400, "x").calls)
    }

    @Test
    fun reLoginLogsOutAndPostsLogout() {
        Account.login(UserModel().apply { token = "t" })
        val posted = mutableListOf<LogoutBean>()
        val subscriber = object {
            @Subscribe fun on(bean: LogoutBean) { posted += bean }
        }
        // The subscriber is registered only around this call and removed in finally, so it catches
        // no posts from other tests.
        EventBus.getDefault().register(subscriber)
        try {
            // CODE_RE_LOGIN arrives at onError as 10002.
            assertEquals(listOf("error 10002"), answer(Data.CODE_RE_LOGIN, "x").calls)
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
        assertFalse(Account.isLogin())
        assertEquals(listOf(LogoutBean(true)), posted)
    }
}
