/*
 * Nullable temporary credentials: a session token plus a secret id and key.
 */
package com.draratra.common.base

data class CredentialsBean(
    val sessionToken: String?,
    val tmpSecretId: String?,
    val tmpSecretKey: String?
)
