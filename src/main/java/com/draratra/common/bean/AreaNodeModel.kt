package com.draratra.common.bean

/**
 * An area of /common/node/getAreaList; nodeArea is the list of regions sent with getNodeList.
 */
class AreaNodeModel {
    var areaName: String? = ""
    var nodeArea: List<String>? = null
}
