package com.draratra.common.bean

import com.draratra.common.utils.Global
import com.draratra.common.utils.Utils
import kotlin.math.pow

data class AppUpdateBean(
        val clientType:Int,
        val showStatus:Boolean?,
        val downloadUrl:String?,
        val version:String?,
        val updateNotes:String?,
        val tagType:String?,
        val forceFlag:Boolean?
){

    /**
     * Compares the local version with [version] after removing the dots,
     * padding the shorter number with trailing zeros.
     */
    val isNeedUpdate: Boolean get() {
        // Any exception, including a null, empty or non-numeric version, yields false, so no
        // update is offered.
        return try {
            val versionName = Utils.getVersionName(Global.getContext())
            // Identical version strings never count as an update.
            if (versionName == version) {
                false
            } else {
                val v1 = versionName.replace(".", "")
                val v2 = (version?:"").replace(".", "")
                val maxLen = Math.max(v1.length, v2.length)

                // Pads the shorter number with trailing zeros: local "1.2" against "1.2.1" becomes
                // 120 against 121, so an update is needed.
                val s1 = if (v1.length < maxLen) v1.toInt() * 10.0.pow((maxLen - v1.length).toDouble()).toInt() else v1.toInt()
                val s2 = if (v2.length < maxLen) v2.toInt() * 10.0.pow((maxLen - v2.length).toDouble()).toInt() else v2.toInt()

                 s1 < s2
            }
        } catch (e:Exception){
            false
        }
    }
}
