/*
 * Sends named analytics events to the server through NetService. Both callbacks are empty, so
 * reporting is fire-and-forget and neither success nor failure reaches the caller.
 */
package com.draratra.common.utils

import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService

object EventUtils {
    fun eventReport(event: EventEnum) {
        NetService.getInstance().eventReport(event.eventKey, object : HttpCallback<Any>() {
            override fun onSuccess(page: Int, o: Any, code: Int) {

            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {

            }
        })
    }

    /**
     * Each constant's eventKey string is what the server receives. Renaming a constant leaves
     * reports unchanged, while editing its string changes the reported event name.
     */
    enum class EventEnum(val eventKey: String) {
        LOGIN_PAGE("login_page"),
        GET_REGISTER("get_register"),
        ENTRY_APP("entry_app"),
        LOCAL_SCAN("local_scan"),
        USER_ACCELERATE("user_accelerate"),
        GAME_LAUNCH("game_launch"),
        RECHARGE_CLICK("recharge_click"),
        PAY_CLICK("pay_click"),
        PAY_CONFIRM_CLICK("pay_confirm_click"),
        PAY_SUM_CLICK("pay_sum_click")
    }
}
