/*
 * Pairs two nullable strings, logicId and remark, in a data class.
 */
package com.draratra.common.bean

data class DictListBean(
    val logicId: String?,
    val remark: String?
)
