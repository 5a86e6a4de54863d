/*
 * Shows a full-screen explanation popup while runtime permissions are requested through
 * XXPermissions. requestPermission finds the missing permissions and builds the popup title from a
 * label for each one. It builds the body text with reasonOf, shows the popup, then starts the
 * system request. Both result callbacks dismiss the popup before passing the result to the
 * caller's callback. If every permission is already granted, no popup appears and the callback
 * fires at once.
 */
package com.draratra.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.draratra.common.R
import java.lang.ref.SoftReference

object PermissionExplainUtils {
    @JvmStatic
    fun reasonOf(permissions: List<String>): String {
        // A linked set keeps first-seen order and drops repeats, so passing both
        // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE adds the same two feature labels only
        // once.
        val set = linkedSetOf<String>()
        permissions.forEach {
            when (it) {
                Permission.ACCESS_COARSE_LOCATION -> set.add("观看广告")
                Permission.WRITE_EXTERNAL_STORAGE -> set.addAll(arrayOf("更换头像", "问题反馈"))
                Permission.READ_EXTERNAL_STORAGE -> set.addAll(arrayOf("更换头像", "问题反馈"))
                Permission.MANAGE_EXTERNAL_STORAGE -> set.addAll(arrayOf("更换头像", "问题反馈"))
                Permission.REQUEST_INSTALL_PACKAGES -> set.add("版本升级")
                Permission.GET_INSTALLED_APPS -> set.add("自动启动游戏、扫描本地安装游戏")
                Permission.READ_MEDIA_IMAGES -> set.addAll(arrayOf("更换头像", "问题反馈"))
                else -> {
                }
            }
        }
        // Labels are joined with the Chinese enumeration comma; if no permission has a label, the
        // set is empty and the sentence keeps a blank slot.
        return "当您使用APP时，会在 ${set.joinToString("、")} 时访问权限。不授权上述权限，不影响APP其他功能使用。"
    }

    /**
     * 添加了说明的对话框的权限申请框架
     */
    @JvmStatic
    fun requestPermission(
        context: Context,
        permissions: Array<String>,
        callback: OnPermissionCallback?,
    ) {
        // When everything is granted, the caller gets onGranted with the full list and allGranted
        // true, and neither the popup nor the system request happens.
        if (XXPermissions.isGranted(context, *permissions)) {
            callback?.onGranted(permissions.toList(), true)
            return
        }
        val denied = permissions.toList().filter { !XXPermissions.isGranted(context, it) }
        val name = context.getString(R.string.app_name)
        // todo 请在此处将 [needPermissions] 替换成自己想要描述的权限
        val needPermissions = StringBuilder()
        denied.forEach {
            when (it) {
                Permission.ACCESS_COARSE_LOCATION -> needPermissions.append("定位权限")
                Permission.CAMERA -> needPermissions.append("相机权限")
                Permission.READ_PHONE_STATE -> needPermissions.append("读取手机状态权限")
                Permission.READ_CALENDAR -> needPermissions.append("日历读写权限")
                Permission.WRITE_CALENDAR -> needPermissions.append("日历读写权限")
                Permission.READ_EXTERNAL_STORAGE -> needPermissions.append("存储权限")
                Permission.CALL_PHONE -> needPermissions.append("拨打电话权限")
                Permission.WRITE_EXTERNAL_STORAGE -> needPermissions.append("存储权限")
                Permission.MANAGE_EXTERNAL_STORAGE -> needPermissions.append("存储权限")
                Permission.REQUEST_INSTALL_PACKAGES -> needPermissions.append("安装包权限")
                Permission.GET_INSTALLED_APPS -> needPermissions.append("读取应用列表权限")
                Permission.ACCESS_FINE_LOCATION -> needPermissions.append("定位权限")
                Permission.READ_MEDIA_IMAGES -> needPermissions.append("存储权限")
                Permission.RECORD_AUDIO -> needPermissions.append("录音权限")
                else -> {
                }
            }
            // A separator follows every denied permission, including ones with no label, so the
            // string always ends with at least one separator for the loop below to strip; e.g.
            // CAMERA then RECORD_AUDIO gives two labels with one separator between them.
            needPermissions.append("、")
        }
        while (needPermissions.endsWith("、")) {
            needPermissions.deleteCharAt(needPermissions.length - 1)
        }
        val popupView = ExplainDialog(context).apply {
            title = "${needPermissions}使用说明"
            content = reasonOf(denied)
        }
        // Taps outside do not close the popup, so it stays until a result arrives or the user
        // presses back.
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .asCustom(
                popupView
            ).show()
        // The result callbacks hold only a soft reference to the popup; if it has been cleared,
        // dismiss is skipped and only the caller's callback runs.
        val popupViewSoftReference = SoftReference(popupView)
        // The request uses the whole original array, not only the denied subset.
        XXPermissions.with(context)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissionList: MutableList<String>,
                    allGranted: Boolean,
                ) {
                    popupViewSoftReference.get()?.dismiss()
                    callback?.onGranted(permissionList, allGranted)
                }

                override fun onDenied(
                    permissionList: MutableList<String>,
                    doNotAskAgain: Boolean,
                ) {
                    popupViewSoftReference.get()?.dismiss()
                    callback?.onDenied(permissionList, doNotAskAgain)
                }
            })
    }

    @SuppressLint("ViewConstructor")
    private class ExplainDialog(context: Context) : FullScreenPopupView(context) {
        var title: CharSequence? = null
        var content: CharSequence? = null
        /**
         * title and content are copied into the views only here, so they must be set before the
         * popup is shown; later assignments are not displayed.
         */
        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.tv_title)?.text = title
            findViewById<TextView>(R.id.tv_content)?.text = content
        }

        override fun getImplLayoutId(): Int = R.layout.dialog_permission_normal_explain
    }
}
