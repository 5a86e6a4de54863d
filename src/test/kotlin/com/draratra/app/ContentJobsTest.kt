/*
 * Covers notices, feedback with pictures, profile edits and the web page screen. Each test records
 * privacy consent first, then walks from the me tab or the About screen to the screen under test,
 * building each started activity with Robolectric from the intent its opener queued. Picture
 * picking skips the picker's own screens: pickPicture answers through the selector's result
 * listener, and pickerReady resets the picker's double-click clock and grants media permissions
 * before each opening. Uploads are checked by reading them back from the URLs under api.baseUrl.
 */
package com.draratra.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.draratra.AppTest
import com.draratra.app.ui.activity.AboutActivity
import com.draratra.app.ui.activity.EditInfoDialogFragment
import com.draratra.app.ui.activity.FastLoginActivity
import com.draratra.app.ui.activity.FeedbackActivity
import com.draratra.app.ui.activity.MainActivity
import com.draratra.app.ui.activity.NoticeActivity
import com.draratra.app.ui.activity.NoticeDetailActivity
import com.draratra.app.ui.activity.WebViewActivity
import com.draratra.app.ui.fragment.MeFragment
import com.draratra.app.ui.fragment.NoticeFragment
import com.draratra.common.bean.AnnounceListModel
import com.draratra.common.bean.UserDetailModel
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import androidx.collection.ArrayMap
import com.draratra.common.utils.AppConstants
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tellavel.syjsq.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Jobs 15 (notices), 16 (feedback with pictures), 17 (edit profile) and 19 (the web page screen). */
class ContentJobsTest : AppTest() {

    @Before
    fun consent() {
        // Consent is stored before any screen is built.
        AppConstants.agreePrivacy()
        api
    }


    private fun meTab(): Pair<MainActivity, MeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.btnMine).performClick()
        var me: MeFragment? = null
        // The assignment inside the condition keeps the latest lookup, and the wait ends once that
        // fragment has a view.
        idleUntil { me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull(); me?.view != null }
        // A logged-out tab has nothing to fetch; otherwise the wait lets the tab's own request
        // land before the caller acts.
        idleUntil { !Account.isLogin() || me!!.userDetailModel != null }   // the tab's own first fetch
        return main to me!!
    }


    private fun accountDetail(): UserDetailModel {
        var answer: UserDetailModel? = null
        // A direct request with no parameters; onError is left empty, so a failed call leaves
        // answer null and the wait does not end on it.
        NetService.instance.getAccountDetail(ArrayMap(), object : HttpCallback<UserDetailModel>() {
            override fun onError(msg: String, t: Throwable, code: Int) {}
            override fun onSuccess(page: Int, data: UserDetailModel, code: Int) { answer = data }
        })
        idleUntil { answer != null }
        return answer!!
    }


    /** The host's part of the picker: the add tile must have opened it; it answers with a picture made here, or with [bytes]. */
    private fun pickPicture(from: Activity, name: String, bytes: ByteArray? = null): File {
        // Fails unless the tap really opened the picker; only then is its answer delivered.
        started(from, PictureSelectorSupporterActivity::class.java)
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        if (bytes != null) file.writeBytes(bytes)
        else file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia.generateLocalMedia(from, file.path).apply { sandboxPath = file.path }
        // The result listener receives the file as if the user had picked it in the picker.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        return file
    }

    /** The picker ignores a second opening within 600 ms of its clock, which restarts with each test. */
    private fun pickerReady() {
        // Reflection sets the private static field; half of Long.MIN_VALUE keeps the current time
        // minus it far above 600 ms without overflowing a long.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
    }

    @Test
    fun noticesListBothKindsAndOpenAsAPage() {
        val (main, me) = meTab()
        me.mBinding.rlNotice.performClick()
        // The intent the row click queued on main is used to build the notice screen.
        val notices = Robolectric.buildActivity(NoticeActivity::class.java, started(main, NoticeActivity::class.java)).setup().get()
        fun page(type: Int) = notices.supportFragmentManager.fragments.filterIsInstance<NoticeFragment>().firstOrNull { it.msgType == type }
        fun titles(type: Int) = (page(type)?.mBinding?.recycler?.adapter as BaseQuickAdapter<*, *>?)?.data?.map { (it as AnnounceListModel).title }
        idleUntil { titles(1)?.size == 2 }
        assertEquals(listOf("服务器维护公告", "新增游戏上线"), titles(1))
        notices.mBinding.vp2.currentItem = 1
        idleUntil { titles(2)?.size == 2 }
        assertEquals("会员到期提醒", titles(2)!![0])

        // pull to refresh asks again and keeps the page's kind
        page(2)!!.mBinding.smartRefreshLayout.autoRefresh()
        // Three list requests by now: the first kind's load, the second kind's load and the
        // refresh; the refreshed page still lists the second kind's two notices.
        idleUntil { api.log().count { it.startsWith("GET /notice/getNoticeList") } == 3 && titles(2)?.size == 2 }

        val list = page(1)!!.mBinding.recycler
        // A RecyclerView has no view holders until it is measured and laid out.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first notice queues the detail screen, which is built from that intent and
        // fills its text.
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, started(notices, NoticeDetailActivity::class.java)).setup().get()
        idleUntil { detail.mBinding.textView.text.isNotEmpty() }
        assertEquals("本周四 02:00-04:00 进行服务器维护，期间加速服务暂停。", detail.mBinding.textView.text.toString().trim())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes pictures as a phone does
    fun feedbackWithAPictureIsSent() {
        Account.logout(); logIn("13600136016")
        pickerReady()
        val (main, me) = meTab()
        me.mBinding.rlService.performClick()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, started(main, FeedbackActivity::class.java)).setup().get()
        val b = feedback.mBinding
        val photos = b.rvPhoto
        photos.measure(0, 0); photos.layout(0, 0, 1000, 300)
        // Position 0 is the add tile before any picture is chosen.
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picture = pickPicture(feedback, "shot.jpg")
        // Two entries: the uploaded picture's URL and the add tile's "-1" entry.
        idleUntil { feedback.mImageUrl.size == 2 }
        val url = feedback.mImageUrl[0]
        assertTrue(url, url.startsWith(api.baseUrl() + "/cos/feedback/"))
        // Reading the URL back gives the same bytes as the picked file, so the upload is served at
        // that address.
        assertArrayEquals(picture.readBytes(), URL(url).readBytes())   // the upload is served at its URL
        // The adapter changed, so the list is laid out again before its holder is looked up.
        photos.measure(0, 0); photos.layout(0, 0, 1000, 300)
        val tile = photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_feed)
        idleUntil { tile.drawable != null }

        // a file that can't be decoded goes up as it was picked
        pickerReady()
        // The click at position 1 opens the picker again.
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // These bytes are not an image, so they cannot be decoded, and the check below reads them
        // back unchanged from their URL.
        pickPicture(feedback, "notes.jpg", "连不上的截图".toByteArray())
        idleUntil { feedback.mImageUrl.size == 3 }
        val notesUrl = feedback.mImageUrl[0]
        assertArrayEquals("连不上的截图".toByteArray(), URL(notesUrl).readBytes())

        b.etGameName.setText("星际突击 一区")
        // Submitting with an empty description is refused with a toast, without a request.
        b.tvLoginThis.performClick()
        assertEquals("输入不能为空", toast())
        b.etDesc.setText("连不上")
        // a submit that fails keeps the form and its add tile
        offline {
            b.tvLoginThis.performClick()
            idleUntil { toast() == "网络异常" }
        }
        // New pictures go to the front, and the add tile's "-1" stays last even after the failed
        // submit.
        assertEquals(listOf(notesUrl, url, "-1"), feedback.mImageUrl)
        b.tvLoginThis.performClick()
        idleUntil { feedback.isFinishing }
        assertEquals("提交成功", toast())
        val sent = api.log().first { it.startsWith("feedback from 13600136016") }
        // The logged request lists the image URLs in order and the Android radio button's text as
        // its system type.
        assertTrue(sent, sent.contains("images=$notesUrl, $url,") && sent.contains("systemType=${b.rbAndroid.text},"))
    }

    @Test
    fun profileNameAndAvatarAreSavedAndShown() {
        Account.logout(); logIn("13600136017")
        pickerReady()
        val (main, me) = meTab()
        me.mBinding.tvEdit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<EditInfoDialogFragment>().single()
        dialog.mBinding.etName.setText("新名字")
        // Saving updates the me tab and Account's user model, and removes the dialog fragment.
        dialog.mBinding.btnSave.performClick()
        idleUntil { me.mBinding.tvUsername.text == "新名字" }
        assertEquals("新名字", Account.userModel!!.username)
        assertFalse(dialog.isAdded)

        me.mBinding.ivAvatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = main.supportFragmentManager.fragments.filterIsInstance<EditInfoDialogFragment>().single()
        edit.mBinding.ivUserHead.performClick()
        pickPicture(main, "face.png")
        // Two profile updates in all: the name, then the avatar.
        idleUntil { api.log().count { it.startsWith("POST /account/setting/updateSimpeInfo") } == 2 }
        val avatar = accountDetail().avatar
        // The picked face.png comes back under a name ending face.jpeg, and the file of that name
        // in filesDir is what was uploaded.
        assertTrue(avatar, avatar.startsWith(api.baseUrl() + "/cos/avatar/") && avatar.endsWith("face.jpeg"))
        assertArrayEquals(File(RuntimeEnvironment.getApplication().filesDir, "face.jpeg").readBytes(), URL(avatar).readBytes())
    }

    @Test
    fun webPageShowsTitleAndUrlAndBackCloses() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // This row opens the web screen with its title and the page URL it loads; back finishes
        // it.
        about.mBinding.rlYhxy.performClick()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started(about, WebViewActivity::class.java)).setup().get()
        assertEquals("用户协议", web.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("https://www.app-vendor.example/user.html", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        web.onBackPressedDispatcher.onBackPressed()
        assertTrue(web.isFinishing)
    }
}
