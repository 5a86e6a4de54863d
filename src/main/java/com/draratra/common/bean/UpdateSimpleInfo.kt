package com.draratra.common.bean

/**
 * Body of updateSimpeInfo; a null field is left out of the JSON, so only the set one changes.
 */
class UpdateSimpleInfo {
    var avatar: String? = null
    var username: String? = null
}
