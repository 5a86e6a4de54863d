/*
 * Mutable holder for one log's delay statistics, with every field an integer defaulting to zero.
 */
package com.draratra.common.bean

class NodeDelayModel(
    var logId: Int = 0,
    var accessAvgDelay: Int = 0,
    var minDelay: Int = 0,
    var maxDelay: Int = 0,
    var avgDelay: Int = 0,
    var sdevDelay: Int = 0,
    var packetLossRate: Int = 0
)
