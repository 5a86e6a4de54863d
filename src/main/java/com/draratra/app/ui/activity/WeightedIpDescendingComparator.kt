/*
 * Orders nodes by score, highest first, by swapping the arguments to compareValues.
 */
package com.draratra.app.ui.activity

import com.draratra.common.bean.NodeListModel

class WeightedIpDescendingComparator : Comparator<NodeListModel> {
    override fun compare(o1: NodeListModel, o2: NodeListModel): Int {
        return compareValues(o2.score, o1.score)
    }
}
