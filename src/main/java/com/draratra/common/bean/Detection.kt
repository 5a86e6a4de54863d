package com.draratra.common.bean

/**
 * The detection node of a node detail.
 */
class Detection {
    var ip: String? = ""
}
