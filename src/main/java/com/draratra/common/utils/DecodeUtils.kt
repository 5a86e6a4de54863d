package com.draratra.common.utils

import com.google.android.gms.common.util.Base64Utils
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object DecodeUtils {
    fun decrypt(data: String?): String {
        val secret = fillSecret("x-channel:${AppConstants.CHANNEL_ID}")
        return try {
            val secretKey = SecretKeySpec(secret.toByteArray(), "AES")
            val input = Base64Utils.decode(data.toString())
            // The first 12 bytes are the GCM IV, the rest is the ciphertext
            val iv = input.copyOfRange(0, 12)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val gcmSpec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)
            val result = cipher.doFinal(
                input,
                12,
                input.size - 12
            )
            String(result)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    // Repeats the input until it is at least 32 characters long, then cuts it to 32
    fun fillSecret(secret: String?): String {
        if (null == secret) {
            return ""
        }
        var str: String = secret
        while (str.length < 32) {
            str = str.repeat(2)
        }
        return str.substring(0, 32)
    }
}
