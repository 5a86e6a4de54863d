package com.draratra

import apistub.ApiServer
import com.draratra.common.net.Api
import com.liulishuo.okdownload.OkDownload
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Base of the Robolectric tests: the app (MainApp from the manifest) talks to one API stand-in per test JVM.
 * Robolectric creates a new Application for every test in one process, where a phone creates it once per
 * process; MainApp sets OkDownload's process-wide instance, so that is released after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @After
    fun releaseProcessSingletons() {
        OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    companion object {
        val api: ApiServer by lazy { ApiServer.start().also { Api.BASE_URL = it.baseUrl() } }
    }
}
