/*
 * Starts a WeChat or Alipay payment from server order data. The WeChat path copies the order bean
 * into a PayReq and hands it to the WeChat SDK. The Alipay path runs PayTask.payV2 on a new thread
 * and posts the result map to mHandler as a message with what = 1. mHandler then shows a toast
 * and, on success, posts RechargeRefresh(true) on EventBus.
 */
package com.draratra.app.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.draratra.app.bean.RechargeRefresh
import com.draratra.common.bean.WxOrderInfoBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

object RechargeUtils {
    fun wxRecharge(context: Context, bean: WxOrderInfoBean?) {
        // A null bean returns silently, with no toast.
        if (bean == null) return

        val mApi = WXAPIFactory.createWXAPI(context, bean.appId, true)

        if (!mApi.isWXAppInstalled) {
            ToastUtils.showShort("请安装微信")
            return
        }

        // The app id is registered before the request is sent.
        mApi.registerApp(bean.appId)

        val request = PayReq()

        request.appId = bean.appId
        request.partnerId = bean.partnerId
        request.prepayId = bean.prepayId
        request.nonceStr = bean.nonceStr
        request.timeStamp = bean.timestamp
        request.packageValue = bean.packageValue
        request.sign = bean.sign

        mApi.sendReq(request)
    }

    /**
     * Handler() binds to the Looper of the thread that first initializes RechargeUtils, so
     * handleMessage runs there and not on the payment thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            @Suppress("UNCHECKED_CAST")
            if (msg.what == 1) {
                val payResult = PayResult(msg.obj as Map<String, String>)
                val resultStatus = payResult.resultStatus

                // Status is matched by substring: 9000 gives the success toast and refresh event,
                // 6001 gives the cancel toast, and any other status shows nothing.
                if (resultStatus.contains("9000")) {
                    ToastUtils.showShort("支付成功")
                    EventBus.getDefault().post(RechargeRefresh(true))
                } else if (payResult.resultStatus.contains("6001")) {
                    ToastUtils.showShort("支付取消")
                }
            }
        }
    }

    /**
     * 支付宝支付
     */
    fun aLiPay(context: Context, orderInfo: String?) {
        if (!context.isInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils.showShort("请先安装支付宝")
            return
        }
        Thread {
            // The context must be an Activity; otherwise this cast throws on the worker thread.
            val alipay = PayTask(context as Activity)
            // payV2 blocks until the payment flow ends, which is why it runs off the calling
            // thread; a null orderInfo is passed through as is.
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }
}

fun Context.isInstalled(packageName:String?):Boolean{

    val packageManager: PackageManager = this.packageManager

    // The result is true only when getPackageInfo does not throw; a null packageName is looked up
    // as the text "null".
    return kotlin.runCatching { packageManager.getPackageInfo(packageName.toString(), PackageManager.GET_GIDS) }.isSuccess
}
