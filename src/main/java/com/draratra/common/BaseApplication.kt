/*
 * Application base whose onCreate only calls the superclass.
 */
package com.draratra.common

import android.app.Application

/**
 * @packgename com.draratra.common
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
