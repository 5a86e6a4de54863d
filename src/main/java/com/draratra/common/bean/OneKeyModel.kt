package com.draratra.common.bean

/**
 * The one-key login SDK's result JSON.
 */
class OneKeyModel {
    var token: String? = ""
    var number: String? = ""
}
