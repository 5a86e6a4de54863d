/*
 * Application entry point that, on every start, sets up the download singleton, preferences and
 * globals. The SVGA parser, account and proxy core are set up only once
 * AppConstants.isAgreePrivacy is true. The same flag gates the notification channel refresh on
 * configuration changes. WorkManager takes its configuration from Core.
 */
package com.draratra.app

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log

import androidx.work.Configuration

import com.github.shadowsocks.Core
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.file.CustomProcessFileStrategy
import com.opensource.svgaplayer.SVGAParser
import com.draratra.app.ui.activity.AccelerateStartActivity
import com.draratra.common.BaseApplication
import com.draratra.common.manager.Account
import com.draratra.common.utils.AppConstants
import com.draratra.common.utils.Global
import com.draratra.common.utils.PreferenceUtil

class MainApp:BaseApplication(), Configuration.Provider  {
    override fun onCreate() {
        super.onCreate()
        init()
    }


    fun init() {
        Log.d("INIT_APP", "init: ")
        // Installs the download singleton with the custom process file strategy before any other
        // code asks for it.
        OkDownload.setSingletonInstance(OkDownload.Builder(this).processFileStrategy(CustomProcessFileStrategy()).build())
        PreferenceUtil.initialize(this)
        Global.init(this)

        // Everything below needs the user's consent to the privacy policy
        if (AppConstants.isAgreePrivacy) {
            applicationContext.packageName.equals(getCurrentProcessName())
            SVGAParser.shareParser().init(this)
            Account.init()
            Core.init(this, AccelerateStartActivity::class)
        }

    }

    /**
     * Refreshes channels only after consent, matching the gate in init, since Core is initialized
     * only then.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        if (AppConstants.isAgreePrivacy) {
            Core.updateNotificationChannels()
        }
    }

    /**
     * Matches the current pid against the running app processes. Returns an empty string if there
     * is no match, no ActivityManager, or any throwable.
     */
    fun getCurrentProcessName(): String {
        var currentProcessName = ""
        try {
            val pid = Process.myPid()
            val activityManager =
                applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            activityManager?.runningAppProcesses?.forEach {
                if (it.pid == pid) {
                    currentProcessName = it.processName
                }
            }
        } catch (e: Throwable) {
            e.message
        }
        return currentProcessName
    }

    /**
     * WorkManager reads this when it initializes on demand, rather than using a default
     * configuration.
     */
    override fun getWorkManagerConfiguration() = Core.workManagerConfiguration

}
