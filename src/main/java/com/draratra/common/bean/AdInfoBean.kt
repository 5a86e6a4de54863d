/*
 * Holds optional open flag and AdList entries plus a non-null task count.
 */
package com.draratra.common.bean

data class AdInfoBean(
    val open: Boolean?,
    val list: List<AdList>?,
    val taskNum: Int
)
