/*
 * Loads the game and node details, then starts the connection. The game detail request fills
 * gameDetail. A node detail request built from gameListModel and bestNode then fills nodeDetail.
 * Any failure shows a toast and finishes the activity. Otherwise the ACL file is written, and
 * Connect runs on the main thread with empty-string or zero fallbacks for missing fields.
 */
package com.draratra.app.ui.activity

import androidx.collection.ArrayMap
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.draratra.common.bean.GameDetailModel
import com.draratra.common.bean.NodeDetailModel
import com.draratra.common.manager.Account
import com.draratra.common.net.NetService
import com.draratra.common.utils.DecodeUtils
import com.draratra.common.utils.GsonUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccelerateStartActivity.loadGameDetail() {
    try {
        val map = ArrayMap<String, String>()
        // If gameListModel is null, this sends the literal string "null".
        map["gameId"] = gameListModel?.id.toString()
        val service = NetService.getInstance().mService
        val baseBean = service.getGameDetail(map)
        // The response data must be an encrypted string. A failed cast is handled by the catch
        // below.
        val decryptedDetail = DecodeUtils.decrypt(baseBean.data as String)

        gameDetail = GsonUtils.GsonToBean(decryptedDetail, GameDetailModel::class.java)

        val detailMap = ArrayMap<String, String>().apply {
            put("gameId", gameListModel?.id.toString())
            put("nodeId", bestNode?.id.toString())
            put("usageType", gameListModel?.usageType.toString())

            // When Wi-Fi is not connected, the request adds a QoS flag and the device's IPv4
            // address.
            if (!NetworkUtils.isWifiConnected()) {
                put("qos_flag", "true")
                put("privateIPV4", NetworkUtils.getIPAddress(true))
            }
        }

        val nodeDetailResponse = service.getNodeDetail(detailMap)

        // Only code 200 is accepted. Any other code shows the server message and closes the screen
        // without connecting.
        if (nodeDetailResponse.code == 200) {
            val decryptedNodeDetail = DecodeUtils.decrypt(nodeDetailResponse.data as String)
            nodeDetail = GsonUtils.GsonToBean(decryptedNodeDetail, NodeDetailModel::class.java)
        } else {
            ToastUtils.showShort(nodeDetailResponse.msg)
            this.finish()
            return
        }
    } catch (e: Throwable) {
        ToastUtils.showShort("加速失败")
        this.finish()
        return
    }

    val webVisitDomains = gameDetail?.webVisitDomains ?: ""
    val aclBypass = gameDetail?.aclBypass ?: ""
    this.writeAclConfigFile(webVisitDomains, aclBypass)

    withContext(Dispatchers.Main) {
        val filePath = cacheDir.absolutePath + "/ss/" + "local_acl.acl"
        val ip = bestNode?.ip ?: ""
        val port = bestNode?.port ?: 0
        val method = nodeDetail?.encryptMethod ?: ""
        val password = nodeDetail?.encryptPassword ?: ""
        val gameProcess = gameDetail?.gameProcess ?: ""
        val dns = gameDetail?.dns ?: ""

        // The user id is sent only when the node requires user auth. Otherwise it is 0.
        val userId = if (nodeDetail?.userAuth == true) {
            Account.userId
        } else {
            0
        }

        Connect(
            ip,
            port,
            method,
            password,
            gameProcess,
            dns,
            userId,
            File(filePath).absolutePath,
            bestNode?.name ?: "",
            gameDetail?.name ?: ""
        )
    }
}
