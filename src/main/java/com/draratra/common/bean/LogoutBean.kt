/*
 * Carries one mutable logout flag, which must be supplied at construction.
 */
package com.draratra.common.bean

data class LogoutBean(
    var logout: Boolean
)
