/*
 * Mutable connection details for a node; only logId must be supplied, and every other field has a
 * default.
 */
package com.draratra.common.bean

class NodeDetailModel(
    val logId: String,
    var id: Int = 0,
    var ip: String = "",
    var port: Int = 0,
    var protocl: Int = 0,
    var encryptMethod: String = "",
    var encryptPassword: String = "",
    var detection: Detection? = null,
    var userAuth : Boolean = false
)
