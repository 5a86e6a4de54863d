package com.draratra.app.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.tellavel.syjsq.R
import com.draratra.app.view.CommonTopBar
import com.draratra.common.base.BaseActivity

/**
 * In-app web page: loads the "url" extra under the "title" extra. Links open in the same view, and
 * back steps through its history before closing.
 */
class WebViewActivity : BaseActivity() {
    private lateinit var mWebView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_webview)
        findViewById<CommonTopBar>(R.id.top_bar).setTitle(intent.getStringExtra("title"))
        mWebView = findViewById(R.id.web_view)
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        mWebView.webViewClient = WebViewClient()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mWebView.canGoBack()) mWebView.goBack() else finish()
            }
        })
        // A missing url leaves the page blank.
        intent.getStringExtra("url")?.let { mWebView.loadUrl(it) }
    }

    override fun onDestroy() {
        mWebView.destroy()
        super.onDestroy()
    }
}
