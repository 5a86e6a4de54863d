/*
 * Receives WeChat Pay results. The activity passes each incoming intent, whether on creation or on
 * reuse, to the SDK API, which calls back onResp. onResp shows a toast for known outcomes, posts
 * RechargeRefresh only on success, and finishes the activity every time.
 */
package com.tellavel.syjsq.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.tellavel.syjsq.R
import com.draratra.app.bean.RechargeRefresh
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Stays null until onCreate, so the safe calls skip handling before then.
     */
    @JvmField
    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api?.handleIntent(getIntent(), this);
    }

    /**
     * A reused instance gets the new intent here; it replaces the stored intent and is handled
     * again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent);
        api?.handleIntent(intent, this);
    }

    override fun onReq(baseReq: BaseReq?) {}

    /**
     * In the WeChat SDK, 0, -2 and -1 mean success, user cancel and failure. Any other code, or a
     * null response, finishes with no toast and no event.
     */
    override fun onResp(baseResp: BaseResp?) {
        val errCode = baseResp?.errCode
        when (errCode) {
            0 -> {
                ToastUtils.showShort("支付成功");
                EventBus.getDefault().post(RechargeRefresh(true))
                finish()
            }
            -2 -> {
                ToastUtils.showShort("支付取消")
                finish();
            }
            -1 -> {
                ToastUtils.showShort("支付失败")
                finish();
            }
            else -> {
                finish()
            }
        }
    }
}
