/*
 * Launches WebViewActivity, passing the URL and title as string extras under the keys "url" and
 * "title"; title defaults to an empty string.
 */
package com.draratra.app.utils

import android.app.Activity
import android.content.Intent
import com.draratra.app.ui.activity.WebViewActivity

/**
 * 打开本系统的内置访问页
 * @param url
 * @param title
 */
fun Activity.intentToWebView(url: String?, title: String? = "") {
    startActivity(Intent(this, WebViewActivity::class.java).apply {
        putExtra("url", url)
        putExtra("title", title)
    })
}
