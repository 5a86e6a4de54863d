/*
 * Adapts Retrofit's Callback to the app's Data envelope and routes each reply by its code to
 * subclass hooks. A missing body, or CODE_SUC with null data, goes to onError with CODE_HTTP. Good
 * data goes to onGetRuleSuccess when rule is set, otherwise to onSuccess then onSuccessHasMsg.
 * CODE_RE_LOGIN clears the Account session and posts a LogoutBean. Transport failures reach
 * onError and toast by exception type; overriding isShowErrorMsg or isAlive mutes toasts or drops
 * late callbacks.
 */
package com.draratra.common.net

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.common.api.ApiException
import com.draratra.common.bean.LogoutBean
import com.draratra.common.manager.Account
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketTimeoutException

abstract class HttpCallback<T> : Callback<Data<T>> {

    override fun onResponse(call: Call<Data<T>>, response: Response<Data<T>>) {
        val data = response.body()
        if (data == null) {
            onError("data failed~", NullPointerException("data failed~"), Data.CODE_HTTP)
            return
        }

        when (data.code) {

            Data.CODE_SUC -> {
                if (data.data == null) {
                    onError(data.msg, NullPointerException("data == null"), Data.CODE_HTTP)
                } else {
                    // Only an empty List counts as no data; with data = [] the hooks get 501
                    // (CODE_EMPTY), with data = [a] they get 200, and any non-list value counts as
                    // present.
                    val hasData = when (data.data) {
                        is List<*> -> (data.data as List<*>).size != 0
                        else -> true
                    }
                    if (!TextUtils.isEmpty(data.rule)) {
                        // With a rule present, the payload itself is not delivered, only the rule
                        // text and code.
                        onGetRuleSuccess(data.rule, if (hasData) data.code else Data.CODE_EMPTY)
                    } else {
                        // The page argument is page.last, not page.current.
                        onSuccess(data.page.last, data.data as T, if (hasData) data.code else Data.CODE_EMPTY)
                        onSuccessHasMsg(data.msg, data.data as T, if (hasData) data.code else Data.CODE_EMPTY)
                    }
                    // noMore follows the success hooks whenever current equals last, e.g. current
                    // 3 and last 3.
                    if (data.page.current == data.page.last) {
                        noMore()
                    }
                }
            }

            Data.CODE_RE_LOGIN -> {
                // The session is cleared and LogoutBean posted before onError runs, so both see an
                // already logged-out Account.
                Account.logout()
                EventBus.getDefault().post(LogoutBean(true))
                onError(data.msg, NullPointerException(data.msg), data.code)
                if (isShowErrorMsg()) {
                    ToastUtils.showShort(data.msg)
                }
            }
            // token 刷新码不在此处处理
            Data.CODE_REFRESH_TOKEN -> {
            }
            else -> {
                onError(data.msg, NullPointerException("request failed"), data.code)
                // onError has already run by this point; only the toast is skipped for a callback
                // that is no longer alive.
                if (!isAlive()) return
                if (isShowErrorMsg()) {
                    ToastUtils.showShort(data.msg)
                }
            }
        }
    }

    override fun onFailure(call: Call<Data<T>>, t: Throwable) {
        // Here isAlive gates everything, onError included.
        if (!isAlive()) return

        onError("net failed~", t, Data.CODE_HTTP)
        // Throwables of other types still reach onError but show no toast.
        if (t is ApiException) {
            if (isShowErrorMsg()) {
                ToastUtils.showShort(t.message)
            }
        } else if (t is NoNetWorkException) {
            if (isShowErrorMsg()) {
                ToastUtils.showShort("网络异常")
            }
        } else if (t is SocketTimeoutException) {
            if (isShowErrorMsg()) {
                ToastUtils.showShort("请求超时")
            }
        }
    }


    /**
     * code is CODE_HTTP (500) for transport failures and missing bodies, otherwise the server's
     * own code.
     */
    abstract fun onError(msg: String, t: Throwable, code: Int)
    abstract fun onSuccess(page: Int, data: T, code: Int)
    open fun onSuccessHasMsg(msg: String, data: T, code: Int) {}
    open fun onGetRuleSuccess(rule: String, code: Int) {}
    open fun noMore() {}
    open fun isShowErrorMsg(): Boolean = true
    open fun isAlive(): Boolean = true
}
