package com.draratra

import apistub.ApiServer
import com.draratra.common.net.Api
import com.tencent.cos.xml.CosXmlService
import com.liulishuo.okdownload.OkDownload
import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.UtilsFileProvider
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.draratra.app.ui.activity.FastLoginActivity
import com.draratra.common.manager.Account
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Base of the Robolectric tests: the app (MainApp from the manifest) talks to one API stand-in per test JVM.
 * Robolectric creates a new Application for every test in one process, where a phone creates it once per
 * process; MainApp sets OkDownload's process-wide instance, so that is released after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /** As Android does on a phone, the manifest's library provider starts blankj's Utils with the app. */
    @Before
    fun startLibraryProviders() {
        val info = ProviderInfo().apply { authority = "com.tellavel.syjsq.utilcode.fileprovider"; grantUriPermissions = true }
        Robolectric.buildContentProvider(UtilsFileProvider::class.java).create(info)
    }

    @After
    fun releaseProcessSingletons() {
        OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /** Lets the main looper run until [done] holds; the API answers arrive from OkHttp's threads meanwhile. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; API log: ${api.log()}" }
            Thread.sleep(20)
        }
    }

    /** The text of the last toast (blankj's ToastUtils puts it in the toast view's message). */
    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Lets the looper run until [from] starts an activity of [target], and returns that intent. */
    fun started(from: Activity, target: Class<*>): Intent {
        var found: Intent? = null
        idleUntil {
            found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == target.name }
            found != null
        }
        return found!!
    }

    /** Runs [block] with no network, as on a phone without a connection. */
    fun offline(block: () -> Unit) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try { block() } finally { shadowOf(connectivity).setActiveNetworkInfo(online) }
    }

    /** Lets the reply to the banner request that [request] makes arrive: a screen that has closed must drop it. */
    fun bannerReplyAfter(request: () -> Unit) {
        fun asked() = api.log().count { it.contains("/common/banner/list") }
        val before = asked()
        request()
        idleUntil { asked() > before }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in as the one-key login stand-in's number, through FastLoginActivity. */
    fun logIn(mobile: String) {
        OneKeyLoginManager.availableNumber = mobile
        try {
            Robolectric.buildActivity(FastLoginActivity::class.java).setup()
            idleUntil { Account.isLogin() }
        } finally {
            OneKeyLoginManager.availableNumber = null
        }
    }

    companion object {
        init {
            // Retrofit picks its platform by java.vm.name: on a phone (Dalvik) its callbacks come on the main looper,
            // as the app's screens expect; on a plain JVM they would come on OkHttp's threads.
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                Class.forName("retrofit2.Platform", true, AppTest::class.java.classLoader)
            } finally {
                System.setProperty("java.vm.name", vm)
            }
        }

        val api: ApiServer by lazy {
            ApiServer.start().also { Api.BASE_URL = it.baseUrl(); CosXmlService.storageUrl = it.baseUrl() + "/cos" }
        }
    }
}
