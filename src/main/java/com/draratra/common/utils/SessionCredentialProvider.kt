/*
 * Supplies fixed temporary cloud credentials: each time the base provider asks for new
 * credentials, it builds a session credential from the constructor values, with missing start or
 * expiry times replaced by 0.
 */
package com.draratra.common.utils

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class SessionCredentialProvider(
    val tmpSecretId: String?,
    val tmpSecretKey: String?,
    val sessionToken: String?,
    val expiredTime: Long?,
    val startTime: Long?,
) : BasicLifecycleCredentialProvider() {
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        return SessionQCloudCredentials(
            tmpSecretId,
            tmpSecretKey,
            sessionToken,
            startTime ?: 0,
            expiredTime ?: 0
        )
    }
}
