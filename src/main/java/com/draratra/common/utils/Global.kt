package com.draratra.common.utils

import android.app.Application
import android.content.Context

/**
 * Holds the Application for code that has no Context of its own.
 */
object Global {
    private lateinit var sApplication: Application

    fun init(application: Application) {
        sApplication = application
    }

    fun getContext(): Context = sApplication
}
