/*
 * Keeps app-wide flags, mostly stored in PreferenceUtil under fixed keys, plus a channel id read
 * from manifest meta-data.
 */
package com.draratra.common.utils

import com.blankj.utilcode.util.MetaDataUtils

object AppConstants {
    /**
     * Lazy, so the meta-data is read once, on first access.
     */
    val CHANNEL_ID: String by lazy { MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID") }

    val isAgreePrivacy: Boolean
        get() = PreferenceUtil.getBoolean("privacy_tag", false)

    fun agreePrivacy() {
        PreferenceUtil.setBooleanValue("privacy_tag", true)
    }

    /**
     * Held only in memory, so it resets on each process start.
     */
    var GAME_VERSION = 0

    /**
     * Defaults to true until set otherwise.
     */
    var isAutoGame
        get() = PreferenceUtil.getBoolean("auto_game", true)
        set(value) {
            PreferenceUtil.setBooleanValue("auto_game", value)
        }

    fun isFirstInstall(): Boolean {
        return PreferenceUtil.getBoolean("first_install", true)
    }

    fun setFirstInstall(){
        PreferenceUtil.setBooleanValue("first_install", false)
    }
}
