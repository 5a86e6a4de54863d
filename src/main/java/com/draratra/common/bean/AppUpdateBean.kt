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
     * Compares the local version with [version] number by number, a missing number counting as 0.
     */
    val isNeedUpdate: Boolean get() {
        // Any exception, including a null, empty or non-numeric version, yields false, so no
        // update is offered.
        return try {
            val v1 = Utils.getVersionName(Global.getContext()).split(".").map { it.toInt() }
            val v2 = (version ?: "").split(".").map { it.toInt() }
            // Local "1.2" against "1.2.1" is 1.2.0 against 1.2.1, so an update is needed; 1.10 is newer than 1.9.9.
            (0 until maxOf(v1.size, v2.size)).map { v1.getOrElse(it) { 0 }.compareTo(v2.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } == -1
        } catch (e:Exception){
            false
        }
    }
}
