/*
 * Orders nodes by total latency, delay plus pingDelay, lowest first. For example, 30+20 ranks
 * before 10+50.
 */
package com.draratra.app.ui.activity

import com.draratra.common.bean.NodeListModel

class WeightedIpAscendingComparator : Comparator<NodeListModel> {
    override fun compare(o1: NodeListModel, o2: NodeListModel): Int {
        return compareValues(o1.delay + o1.pingDelay, o2.delay + o2.pingDelay)
    }
}
