/*
 * Runs a first start under Robolectric. The splash shows PrivacyDialog until consent is stored:
 * agreeing stores it and starts MainActivity, while declining finishes the splash without starting
 * anything. On the main screen it checks the three pager pages, the install-report and click-event
 * requests in api's log, and key handling, where two back presses in a row finish the activity.
 * The last test stores consent beforehand, to check that the dialog is skipped and that a latest
 * version above the installed one brings up AppUpdateDialog.
 */
package com.draratra.app

import android.view.KeyEvent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.draratra.AppTest
import com.draratra.app.ui.activity.MainActivity
import com.draratra.app.ui.activity.SplashActivity
import com.draratra.app.ui.dialog.AppUpdateDialog
import com.draratra.app.ui.dialog.PrivacyDialog
import com.draratra.common.utils.AppConstants
import com.tellavel.syjsq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 1: start, privacy consent, the main screen, back twice exits. */
class StartJobTest : AppTest() {

    private fun privacyDialog() = ShadowDialog.getLatestDialog() as PrivacyDialog

    @Test
    fun agreeingStoresConsentAndOpensTheMainScreen() {
        api
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(privacyDialog().isShowing)
        // The dialog is showing but nothing is stored yet.
        assertFalse(AppConstants.isAgreePrivacy)

        privacyDialog().findViewById<TextView>(R.id.tvConfirm).performClick()
        assertTrue(AppConstants.isAgreePrivacy)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // vp2 holds three pages.
        assertEquals(3, main.findViewById<ViewPager2>(R.id.vp2).adapter!!.itemCount)
        idleUntil { api.log().any { it.startsWith("POST /common/version/reportInstall -> 200") } }
        assertTrue(api.log().any { it.contains("/event/click/gather") })
        // The first-install flag is expected to turn false after start-up.
        idleUntil { !AppConstants.isFirstInstall() }

        // other keys, such as the volume keys, keep their default handling
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))

        // back twice within two seconds exits
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(main.isFinishing)
    }

    @Test
    fun decliningClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        privacyDialog().findViewById<TextView>(R.id.tvCancel).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(AppConstants.isAgreePrivacy)
        // A null here means no screen was opened.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aLaterRunSkipsTheDialogAndANewerVersionOffersTheUpdate() {
        AppConstants.agreePrivacy()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A null here means no dialog was shown in this test.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // 99.0.0 is above the installed version, and finally restores 1.0.0 for other tests.
        api.setLatestVersion("99.0.0")
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            idleUntil { ShadowDialog.getLatestDialog() is AppUpdateDialog }
        } finally {
            api.setLatestVersion("1.0.0")
        }
    }
}
