/*
 * Covers the settings screen and what it opens: cache size and clearing, the auto-launch switch,
 * the identity check, About, the update check with download and install, logout, and account
 * deletion. @Before logs in through one-key login with a set number and clears the number
 * afterwards; logOutAndDeleteAccount calls it again to log back in. Dialogs are driven through
 * ShadowDialog.getLatestDialog, so click() always hits the dialog opened last. The update test
 * changes the installed versionName and api's latest version, and it restores the latter in
 * finally.
 */
package com.draratra.app

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.draratra.AppTest
import com.draratra.app.ui.activity.AboutActivity
import com.draratra.app.ui.activity.AccountDeleteActivity
import com.draratra.app.ui.activity.ContactUsActivity
import com.draratra.app.ui.activity.FastLoginActivity
import com.draratra.app.ui.activity.MainActivity
import com.draratra.app.ui.activity.SettingActivity
import com.draratra.app.ui.dialog.AppUpdateDialog
import com.draratra.app.ui.dialog.CommonTipDialog
import com.draratra.app.ui.dialog.LogoutDialog
import com.draratra.app.ui.dialog.VerifyIDDialog
import com.draratra.common.manager.Account
import com.draratra.common.utils.AppConstants
import com.tellavel.syjsq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 18: the settings screen. */
class SettingsJobTest : AppTest() {

    @Before
    fun loggedIn() {
        api
        // Logs out first, so the one-key flow starts from no account.
        Account.logout()
        OneKeyLoginManager.availableNumber = "13600136018"
        Robolectric.buildActivity(FastLoginActivity::class.java).setup()
        idleUntil { Account.isLogin() }
        // Clearing the number keeps it from logging in screens that a test builds later.
        OneKeyLoginManager.availableNumber = null
    }


    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Clicks a view in whichever dialog was shown last. It fails if no dialog has been shown.
     */
    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun cacheAutoLaunchIdentityCheckAndAbout() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // Emptying the cache dir leaves the 2048-byte file as the only content. That size shows as
        // 2.000KB, and 0 bytes after clearing shows as 0.000B.
        cache.listFiles()!!.forEach { it.deleteRecursively() }
        File(cache, "junk").writeBytes(ByteArray(2048))
        val s = settings()
        val b = s.mBinding
        assertEquals("2.000KB", b.tvCache.text)
        b.rlCleanCache.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is CommonTipDialog)
        click(R.id.tvConfirm)
        assertEquals("0.000B", b.tvCache.text)

        // One tap flips the stored value, whatever it was.
        val auto = AppConstants.isAutoGame
        b.btnAuto.performClick()
        assertEquals(!auto, AppConstants.isAutoGame)

        b.rlVerify.performClick()
        val verify = ShadowDialog.getLatestDialog() as VerifyIDDialog
        // Confirming with empty fields gives the error toast, and the dialog stays open for
        // another try.
        click(R.id.tvConfirm)
        idleUntil { toast() == "姓名或身份证号有误" }
        verify.findViewById<TextView>(R.id.etName).text = "张三"
        verify.findViewById<TextView>(R.id.etId).text = "11010519491231002X"
        // With the name and ID filled in, the check passes and the dialog closes.
        click(R.id.tvConfirm)
        idleUntil { toast() == "认证成功" }
        assertFalse(verify.isShowing)

        b.rlAbout.performClick()
        // Builds About from the exact intent settings fired.
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        // v1.0.0 is the installed versionName, the same one the update test compares against.
        assertEquals("版本号 v1.0.0", about.mBinding.tvVersion.text)
        about.mBinding.rlYhxy.performClick()
        // The user-agreement row opens a web screen with a "url" extra.
        assertEquals("https://www.app-vendor.example/user.html", shadowOf(about).nextStartedActivity.getStringExtra("url"))
        about.mBinding.rlLianxi.performClick()
        assertEquals(ContactUsActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    @Test
    fun updateComparesVersionsDownloadsAndInstalls() {
        val app = RuntimeEnvironment.getApplication()
        // Mounted external storage is set before the screen opens, for the download later on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val s = settings()
        try {
            api.setLatestVersion("1.0.0")
            s.mBinding.rlUpdate.performClick()
            // Equal versions count as up to date.
            idleUntil { toast() == "已是最新版本" }

            // number by number: a local 1.10.0 is newer than 1.9.9
            val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            // Trace: 1 equals 1, then 10 is greater than 9, so the local version wins and the
            // up-to-date toast repeats.
            info.versionName = "1.10.0"
            api.setLatestVersion("1.9.9")
            // Resetting the toast makes the wait see a new toast rather than the first one.
            ShadowToast.reset()
            s.mBinding.rlUpdate.performClick()
            idleUntil { toast() == "已是最新版本" }
            // Restoring 1.0.0 makes 1.0.3 newer for the next check.
            info.versionName = "1.0.0"

            api.setLatestVersion("1.0.3")
            s.mBinding.rlUpdate.performClick()
            idleUntil { ShadowDialog.getLatestDialog() is AppUpdateDialog }
        } finally {
            // finally puts the latest version back, so other tests see 1.0.0 as current.
            api.setLatestVersion("1.0.0")
        }
        val dialog = ShadowDialog.getLatestDialog() as AppUpdateDialog
        val d = dialog.mBinding
        assertEquals("新版本 V1.0.3", d.tvVersion.text)

        // the download from the stand-in's URL, on a device with free space, then the install (permission granted)
        ShadowStatFs.registerStats("/", 4096, 4096, 4096)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        Thread.sleep(1000) // the download button ignores clicks within a second of the last one
        d.btnDownload.performClick()
        // While the download runs, the progress bar shows and the button row hides. When it is
        // done the button reads 安装 and the row returns.
        idleUntil { toast() == "开始下载" && d.progressBar.visibility == View.VISIBLE }
        assertEquals(View.GONE, d.layoutBtn.visibility)
        idleUntil { d.btnDownload.text == "安装" && d.layoutBtn.visibility == View.VISIBLE }
        // Drains the started intents until one carries the APK MIME type, which means the install
        // was launched.
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.type == "application/vnd.android.package-archive" } }
    }

    @Test
    fun logOutAndDeleteAccount() {
        val mainCtl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainCtl.get()
        // Page 2 holds tvLoginImmediate, which is hidden while logged in.
        main.findViewById<ViewPager2>(R.id.vp2).currentItem = 2
        idleUntil { main.findViewById<View>(R.id.tvLoginImmediate)?.visibility == View.GONE }
        val s = settings()
        s.mBinding.tvLogout.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is LogoutDialog)
        click(R.id.tvConfirm)
        idleUntil { api.log().contains("POST /account/logout -> 200") && !Account.isLogin() }
        assertTrue(s.isFinishing)
        // Pausing and resuming makes the page show its login prompt again after the logout.
        mainCtl.pause().resume()
        idleUntil { main.findViewById<View>(R.id.tvLoginImmediate)?.visibility == View.VISIBLE }

        // Logs back in with the same number, so the deletion log names it.
        loggedIn()
        val del = Robolectric.buildActivity(AccountDeleteActivity::class.java).setup().get()
        del.mBinding.tvConfirm.performClick()
        // With the box unticked the deletion is refused with a toast.
        assertEquals("请阅读并同意上述内容", toast())
        del.mBinding.cb.isChecked = true
        del.mBinding.tvConfirm.performClick()
        idleUntil { api.log().contains("account deleted: 13600136018") }
        idleUntil { !Account.isLogin() }
        // Once the account is deleted, the screen starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(del).nextStartedActivity.component!!.className)
    }
}
