/*
 * Pings every node in the activity's list and records the round-trip time of each node it keeps.
 * It passes the kept nodes to getWeightedIP, then loads details for the chosen node.
 */
package com.draratra.app.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.draratra.app.utils.PingUtil2
import com.draratra.common.bean.NodeListModel

internal class AccelerateStartActivityPingNodeList(
    var activity: AccelerateStartActivity,
    var filterList: MutableList<NodeListModel>,
) {
    fun run() {
        // Keep only nodes that answered within one second
        activity.nodeList?.forEach {
            val rtt = PingUtil2.getRTT(it.ip)
            if (rtt in 1..999) {
                it.pingDelay = rtt
                filterList.add(it)
            }
        }
        // A null nodeList also ends up here, because the loop is skipped; returning here keeps
        // getWeightedIP from getting an empty list.
        if (filterList.isEmpty()) {
            ToastUtils.showShort("加速失败")
            activity.finish()
            return
        }
        activity.bestNode = activity.getWeightedIP(filterList)
        activity.getDetail()
    }
}
