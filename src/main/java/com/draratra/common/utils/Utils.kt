package com.draratra.common.utils

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils

object Utils {

    /**
     * The app's versionName, or "" if it cannot be read.
     */
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The current network as a short label: WIFI, 5G, 4G, 3G, 2G, ETHERNET, 未知 or 无网络.
     */
    fun getNetworkState(context: Context): String {
        return when (val type = NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_NO -> "无网络"
            NetworkUtils.NetworkType.NETWORK_UNKNOWN -> "未知"
            else -> type.name.removePrefix("NETWORK_")
        }
    }
}
