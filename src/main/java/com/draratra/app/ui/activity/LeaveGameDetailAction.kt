/*
 * Runs when the leave dialog is confirmed. It shows loading and notifies the server. On success it
 * stops the proxy service, ends the speed-up state and signals MainActivity. It then rebinds the
 * activity's service connection and pings the node list again. On error it hides loading and
 * closes the activity.
 */
package com.draratra.app.ui.activity

import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.github.shadowsocks.Core
import com.draratra.app.ui.dialog.CommonTipDialog
import com.draratra.app.utils.GameManager
import com.draratra.common.bean.BaseBean
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService

class LeaveGameDetailAction(
    private val activity: AccelerateStartActivity,
    private val dialog: CommonTipDialog,
) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
        val map = ArrayMap<String, String>()
        NetService.getInstance().leaveGameDetailPage(
            map,
            object : HttpCallback<BaseBean>() {
                override fun onSuccess(page: Int, bean: BaseBean, code: Int) {
                    activity.disLoading()
                    Core.stopService()
                    GameManager.getInstance().endSpeed()
                    // The emit runs in the dialog's lifecycle scope and waits until the dialog is
                    // resumed.
                    dialog.lifecycleScope.launchWhenResumed {
                        MainActivity.sSpeedSuccess.emit(true)
                    }
                    with(activity) {
                        // Disconnecting first means connect starts a fresh binding.
                        connection.disconnect(this)
                        connection.connect(this, this)
                        pingNodeList()
                    }
                }

                override fun onError(msg: String, throwable: Throwable, code: Int) {
                    activity.disLoading()
                    activity.finish()
                }
            },
        )
    }
}
