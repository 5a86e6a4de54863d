/*
 * Loads and shows one notice's HTML body. initView reads the id from the "EXTRA_ID" intent extra,
 * using 0 if it is absent, then calls getNoticeDetail. That method builds a GET URL with the id as
 * a query parameter and enqueues it on the shared OkHttp client. The response is read on the
 * callback thread, parsed into Data and rendered into the text view on the UI thread; a failed
 * call leaves the view unchanged.
 */
package com.draratra.app.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View

import androidx.collection.ArrayMap

import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityNoticeDetailBinding
import com.draratra.common.base.BaseActivity
import com.draratra.common.net.Api
import com.draratra.common.net.BaseService
import com.draratra.common.net.Data
import com.draratra.common.utils.GsonUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response

/**
 * @Desc 消息详情页
 */
class NoticeDetailActivity : BaseActivity(), View.OnClickListener {
    lateinit var mBinding: ActivityNoticeDetailBinding
    /**
     * Notice id sent as the "id" query parameter; it stays 0 when no extra is passed.
     */
    var id = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNoticeDetailBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.activity_notice_detail, null)
        )
        setContentView(mBinding.root)
        initView()
    }

    override fun isDarkMode(): Boolean {
        return true
    }

    fun initView() {
        mBinding.topBar.setColor(Color.BLACK)
        id = intent?.getIntExtra("EXTRA_ID", 0) ?: 0
        getNoticeDetail()
    }

    /**
     * 获取消息详情
     */
    fun getNoticeDetail() {
        // 创建请求对象
        val url = Api.BASE_URL + "/notice/getNoticeDetail"
        // The !! throws if BASE_URL plus the path is not a valid HTTP URL.
        val httpUrl = url.toHttpUrlOrNull()!!
        val urlBuilder: HttpUrl.Builder = httpUrl.newBuilder()
        val params = ArrayMap<String, String?>()
        params["id"] = id.toString()
        // Each entry becomes one query parameter, so id 42 appends ?id=42 to the path.
        for (entry in params.entries) {
            urlBuilder.addQueryParameter(entry.key, entry.value)
        }
        val request: Request = Request.Builder()
            .url(urlBuilder.build())
            .build()
        BaseService.getInstance().mHttpClient.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // The body is read here, off the main thread; a null body yields an empty string.
                val bodyString = response.body?.string() ?: ""
                response.body?.close() // 手动关闭资源
                // Views may only be touched on the UI thread, so the parsed result is posted
                // there.
                runOnUiThread {
                    // The body is the Data envelope; its data, the notice's HTML, is rendered.
                    mBinding.textView.text = Html.fromHtml(GsonUtils.GsonToBean(bodyString, Data::class.java)?.data?.toString() ?: "")
                }
            }

            // Network errors are ignored and the view is not updated.
            override fun onFailure(call: Call, e: IOException) {
            }
        })
    }

    override fun onClick(v: View) {
    }
}
