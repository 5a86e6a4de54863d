/*
 * Wraps a single nullable authInfo value, so callers must handle its absence.
 */
package com.draratra.common.bean

data class GameHeartBean(
    val authInfo: GameAuthInfoBean?
)
