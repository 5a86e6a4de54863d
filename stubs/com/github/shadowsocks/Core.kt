// Stand-in for the shadowsocks core's Core object (not the library; no VPN is built here):
// it keeps the app and the class the core would open for configuration, stops the stand-in
// service (bg.BaseService), makes the service's notification channel and gives WorkManager
// its configuration.
package com.github.shadowsocks

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.work.Configuration
import com.github.shadowsocks.bg.BaseService
import kotlin.reflect.KClass

object Core {
    lateinit var app: Application
        private set
    lateinit var configureClass: KClass<out Any>
        private set

    val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    fun init(app: Application, configureClass: KClass<out Any>) {
        this.app = app
        this.configureClass = configureClass
        updateNotificationChannels()
    }

    fun updateNotificationChannels() {
        if (Build.VERSION.SDK_INT < 26 || !::app.isInitialized) return
        app.getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel("service-vpn", "VPN Service", NotificationManager.IMPORTANCE_LOW)
        )
    }

    fun stopService() = BaseService.stop()
}
