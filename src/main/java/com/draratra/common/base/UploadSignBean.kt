/*
 * Gson model of an upload signature: temporary credentials, start and expiry times, URLs, prefix,
 * and bucket and region read from the capitalised JSON keys.
 */
package com.draratra.common.base

import com.google.gson.annotations.SerializedName

data class UploadSignBean(
    val credentials: CredentialsBean?,
    val startTime: Long,
    val url: String?,
    val expiredTime: Long,
    @SerializedName("Bucket")
    val bucket: String?,
    @SerializedName("Region")
    val region: String?,
    val prefix: String?,
    val originUrl: String?
)
