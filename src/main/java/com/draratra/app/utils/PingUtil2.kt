package com.draratra.app.utils

import java.net.InetAddress

/**
 * Blocking reachability probes (InetAddress.isReachable: an ICMP echo, or a TCP probe where ICMP
 * is not allowed). Run off the main thread.
 */
object PingUtil2 {
    private const val TIMEOUT_MS = 1000
    private const val LOSS_PROBES = 5

    /**
     * Round-trip time in ms, at least 1; -1 when the address is missing or does not answer
     * within a second.
     */
    @JvmStatic
    fun getRTT(ip: String?): Int {
        if (ip.isNullOrBlank()) return -1
        return try {
            val address = InetAddress.getByName(ip)
            val start = System.nanoTime()
            if (!address.isReachable(TIMEOUT_MS)) return -1
            val ms = ((System.nanoTime() - start) / 1_000_000).toInt()
            // A loopback answer takes well under a millisecond.
            ms.coerceAtLeast(1)
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Percentage of LOSS_PROBES probes that got no answer within a second, from 0 to 100; -1 when
     * the address is missing or invalid.
     */
    @JvmStatic
    fun getPacketLossFloat(ip: String?): Float {
        if (ip.isNullOrBlank()) return -1f
        return try {
            val address = InetAddress.getByName(ip)
            val lost = (1..LOSS_PROBES).count { !address.isReachable(TIMEOUT_MS) }
            lost * 100f / LOSS_PROBES
        } catch (e: Exception) {
            -1f
        }
    }
}
