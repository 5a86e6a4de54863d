/*
 * Runs a feedback form that takes a game name, a system type, a description, an optional contact
 * and up to five pictures, then posts them in one request. The picture grid is drawn from
 * mImageUrl, where the string "-1" stands for the add tile, and each change to the list is
 * followed by setNewData on the adapter. Tapping the tile requests permissions, opens the gallery
 * for one image, uploads it through CosUtils and puts the returned string at the front of the
 * list. Submitting removes the tile, joins the remaining strings and sends them, closing the
 * screen on success or restoring the tile on error.
 */
package com.draratra.app.ui.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityFeedbackBinding
import com.draratra.common.base.BaseActivity
import com.draratra.common.bean.BaseBean
import com.draratra.common.ext.dp2px
import com.draratra.common.ext.loadRound
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.CosUtils
import com.draratra.common.utils.GlideEngine
import com.draratra.common.utils.PermissionExplainUtils
import kotlinx.coroutines.cancel

/**
 * 意见反馈
 */
class FeedbackActivity: BaseActivity() {

    /**
     * Set in onCreate; every other method reads views through it, so none may run before onCreate.
     */
    lateinit var mBinding: ActivityFeedbackBinding
    /**
     * Created in initView, which the item listeners and the upload callback depend on.
     */
    lateinit var mPhotoAdapter: ReportIvAdapter

    // "-1" marks the "add picture" placeholder item
    val mImageUrl = mutableListOf<String>("-1")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and bound here, then attached as the content view
        // on the next line.
        mBinding = ActivityFeedbackBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_feedback, null))
        setContentView(mBinding.root)
        initView()
    }

    fun initView() {
        mBinding.topBar.setColor(Color.parseColor("#222222"))
        mPhotoAdapter = ReportIvAdapter()
        mBinding.rvPhoto.adapter = mPhotoAdapter
        // The list passed here is mImageUrl itself, and later edits to it are followed by another
        // setNewData call.
        mPhotoAdapter.setNewData(mImageUrl)
        // The span covers only index 0, so just the leading asterisk is red and marks a required
        // field.
        SpannableString("* 游戏名（区服）").apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4F4F")),
                0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.tvGameName.text = this
        }
        SpannableString("* 系统类型").apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4F4F")),
                0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.tvSystemType.text = this
        }
        SpannableString("* 问题描述").apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4F4F")),
                0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.tvQuestionDesc.text = this
        }
        mBinding.tvLoginThis.setOnClickListener {
            submit()
        }
        // Only the add tile reacts to a tap; tapping a picture does nothing.
        mPhotoAdapter.setOnItemClickListener { _, _, index ->
            if (mPhotoAdapter.getItem(index) == "-1") {
                // Both media-read and camera access are asked for, and the gallery opens only when
                // allGranted is true.
                PermissionExplainUtils.requestPermission(this,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA),
                    object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                startChoosePhoto()
                            } else {
                                ToastUtils.showShort("请授予权限")
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // On permanent denial the user is sent to the settings page for the
                            // denied permissions.
                            if (doNotAskAgain) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                                XXPermissions.startPermissionActivity(this@FeedbackActivity, permissions)
                            }else {
                                ToastUtils.showShort("获取存储权限失败")
                            }
                        }
                    })
            }
        }
        // Child clicks come only from btn_remove, which the adapter registers. remove drops just
        // the first matching string, and if the tile was missing it is added back at the end. For
        // example, five pictures with no tile become four pictures plus the tile.
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            mPhotoAdapter.getItem(position)?.let {  mImageUrl.remove(it) }
            if (mImageUrl.firstOrNull { it == "-1" } == null) {
                mImageUrl.add("-1")
            }
            mPhotoAdapter.setNewData(mImageUrl)
        }
    }

    fun startChoosePhoto() {
        // At most one image can be picked. The sandbox engine copies the chosen file into the app
        // sandbox, which gives the sandboxPath used below.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>?) {
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    val media = list[0]
                    // The compressed file is used when one exists; otherwise the sandbox copy is
                    // used.
                    val picturePath = if (media.isCompressed) {
                        media.compressPath
                    } else {
                        media.sandboxPath
                    }
                    // Waits until the screen is resumed again after the gallery closes before
                    // starting the upload.
                    lifecycleScope.launchWhenResumed {
                        CosUtils.upload(this@FeedbackActivity, picturePath, 1) {
                            // The uploaded address arrives as it, and the list is changed only
                            // once the screen is resumed.
                            lifecycleScope.launchWhenResumed {
                                // Inserting at index 0 keeps the add tile last.
                                mImageUrl.add(0, it)
                                // A size above five means five pictures plus the tile, so the tile
                                // is removed. For example, four pictures and the tile give five
                                // entries; after one more upload there are six, and dropping the
                                // tile leaves five pictures.
                                if (mImageUrl.size > 5) {
                                    mImageUrl.firstOrNull() { it == "-1" }?.let { mImageUrl.remove(it) }
                                }
                                mPhotoAdapter.setNewData(mImageUrl)
                                cancel()
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    fun submit() {
        val eventName = mBinding.etGameName.text.toString().trim()
        // Reads the label of the checked radio button. This value is not part of the empty-input
        // check below.
        val systemType = findViewById<RadioButton>(mBinding.rgSystem.checkedRadioButtonId)
            .text.toString()
        val description = mBinding.etDesc.text.toString().trim()
        val qqAccount = mBinding.etQQ.text.toString().trim()
        // Only the game name and the description are required; the contact may be empty.
        if (eventName.isBlank() || description.isBlank()) {
            ToastUtils.showShort("输入不能为空")
            return
        }
        val params = ArrayMap<String, Any>()
        // Drops the add-picture placeholder so it is not sent; the list is shared with the
        // adapter, so the grid stops showing the placeholder unless the submit fails.
        mImageUrl.remove("-1")
        params["title"] = description
        params["eventName"] = eventName
        params["qqContact"] = qqAccount
        params["systemType"] = systemType
        // Kotlin's list toString joins with ", ", so ["a", "b"] becomes "[a, b]" and then "a, b".
        // An empty list gives "".
        params["images"] = mImageUrl.toString().replace("[", "")
            .replace("]", "")
        NetService.getInstance().addFeedbackRecord(params, object : HttpCallback<BaseBean>() {
            override fun onSuccess(page: Int, bean: BaseBean, code: Int) {
                ToastUtils.showShort("提交成功")
                // Closes the form once the server accepts it.
                finish()
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
                // The form stays for another try, so the add tile returns below five pictures.
                if (mImageUrl.size < 5) mImageUrl.add("-1")
                mPhotoAdapter.setNewData(mImageUrl)
            }
        })
    }

    override fun isDarkMode(): Boolean = true

    /**
     * Shows each string either as the add tile (when it is "-1") or as an image address loaded
     * with 8dp rounded corners. The remove button is hidden on the tile, and its taps go to the
     * child-click listener set in initView.
     */
    class ReportIvAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_rv_item_pic) {

        override fun convert(holder: BaseViewHolder?, item: String?) {
            holder?.let {

                it.getView<View>(R.id.btn_remove).visibility = if (item == "-1") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (item == "-1") {
                    it.getView<ImageView>(R.id.iv_feed).setImageResource(R.drawable.btn_add)
                } else {
                    it.getView<ImageView>(R.id.iv_feed)
                        .loadRound(mContext, item, dp2px(8f))
                }
                it.addOnClickListener(R.id.btn_remove)
            }
        }

    }
}
