package com.draratra.common.bean

import com.draratra.common.utils.Global
import com.draratra.common.utils.Utils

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
     * Compares the local version with [version] number by number, a missing number counting as
     * zero.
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
                val v1 = versionName.split(".").map { it.toInt() }
                val v2 = (version?:"").split(".").map { it.toInt() }
                val maxLen = Math.max(v1.size, v2.size)

                // The first number that differs decides: local "1.2" against "1.2.1" is 0 against
                // 1, so an update is needed; local "1.10.0" against "1.9.9" is 10 against 9, so not.
                val s1 = (0 until maxLen).map { v1.getOrElse(it) { 0 } }
                val s2 = (0 until maxLen).map { v2.getOrElse(it) { 0 } }

                 s1.zip(s2).firstOrNull { it.first != it.second }?.let { it.first < it.second } ?: false
            }
        } catch (e:Exception){
            false
        }
    }
}
