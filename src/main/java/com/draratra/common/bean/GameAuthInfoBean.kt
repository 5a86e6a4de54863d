/*
 * Carries two nullable flags, accStatus and allowStatus, so either may be absent.
 */
package com.draratra.common.bean

data class GameAuthInfoBean(
    val accStatus: Boolean?,
    val allowStatus: Boolean?
)
