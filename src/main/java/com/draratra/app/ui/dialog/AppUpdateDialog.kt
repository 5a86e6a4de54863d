/*
 * Offers an app update, downloads the package and hands it to the system installer. setUpdateInfo
 * fills the version text, sets cancel behaviour from the force flag and wires the download button.
 * The first press starts a download task whose listener switches the view between progress and
 * button states. Once a download completes, the finished task is kept so later presses install it
 * instead of downloading again. Closing the dialog cancels any running download.
 */
package com.draratra.app.ui.dialog

import android.Manifest
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.draratra.app.databinding.DialogAppUpdateBinding
import com.draratra.common.base.BaseDialog
import com.draratra.common.bean.AppUpdateBean
import com.draratra.common.ext.setOnFastClickListener
import com.draratra.common.ext.toGone
import com.draratra.common.ext.toVisible
import com.draratra.common.utils.PermissionExplainUtils

class AppUpdateDialog(context: Context) : BaseDialog(context) {

    val mBinding = DialogAppUpdateBinding.inflate(layoutInflater)

    /**
     * The most recently enqueued task; cancelled when the dialog leaves the window.
     */
    var mDownLoadTask: DownloadTask? = null

    /**
     * Set only after a download completes; non-null means the button installs rather than
     * downloads.
     */
    var mTask: DownloadTask? = null

    init {
        setContentView(mBinding.root)
        mBinding.run {
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    fun startDownload(downloadUrl: String?) {
        if (downloadUrl == null) {
            dismiss()
            return
        }
        // Always writes to the same file name in the app's external download folder.
        // setPassIfAlreadyCompleted(false) downloads again even if that file is already complete.
        // Progress callbacks come at most every 100 ms, and all callbacks are posted to the UI
        // thread, so they may touch the views directly.
        val builder = DownloadTask.Builder(
            downloadUrl,
            PathUtils.getExternalAppDownloadPath(),
            "tellaVel-release.apk"
        ).setMinIntervalMillisCallbackProcess(100)
            .setPassIfAlreadyCompleted(false)
            .setAutoCallbackToUIThread(true)

        mDownLoadTask = builder.build()
        mDownLoadTask?.enqueue(object : DownloadListener1() {
            override fun taskStart(
                task: DownloadTask,
                model: Listener1Assist.Listener1Model
            ) {
                // Hides the button row so the download cannot be started twice while progress is
                // shown.
                ToastUtils.showShort("开始下载")
                mBinding.run {
                    tvProgress.toVisible()
                    tvProgresss.toVisible()
                    progressBar.toVisible()
                    layoutBtn.toGone()
                }
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

            }

            override fun connected(
                task: DownloadTask,
                blockCount: Int,
                currentOffset: Long,
                totalLength: Long
            ) {

            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                // Percent of bytes received. Example: 2,500,000 of 10,000,000 bytes gives 25.
                val progress = (currentOffset * 1.0f / totalLength * 100).toInt()
                mBinding.progressBar.progress = progress
                mBinding.tvProgresss.text = "$progress%"
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                e: Exception?,
                model: Listener1Assist.Listener1Model
            ) {
                if (cause == EndCause.COMPLETED) {
                    mBinding.run {
                        progressBar.progress = 100
                        if (progressBar.progress == 100) {
                            btnDownload.text = "安装"
                            tvProgress.text = "下载完成"
                            layoutBtn.visibility = View.VISIBLE
                            mTask = task
                        }
                    }
                    // Install errors are caught so they do not escape the download callback. The
                    // button stays available to retry through mTask.
                    runCatching {
                        installApp(task)
                    }
                } else if (cause == EndCause.ERROR) {
                    if (e?.message?.contains("network is not available!") == true) {
                        ToastUtils.showShort("当前网络环境差")
                    }
                    mBinding.btnDownload.text = "继续下载"
                    mBinding.layoutBtn.visibility = View.VISIBLE
                }
            }
        })
    }

    fun installApp(task: DownloadTask?) {
        if (task == null) return
        // Installing needs the install-packages permission. The package is installed only when
        // every requested permission was granted.
        PermissionExplainUtils.requestPermission(
            context,
            arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES),
            object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        AppUtils.installApp(task.file?.absoluteFile)
                    } else {
                        ToastUtils.showShort("请授予权限")
                    }

                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // After a permanent refusal, the system permission screen is opened so the
                    // user can grant it manually.
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        ToastUtils.showShort("获取存储权限失败")
                    }
                }
            })
    }

    fun setUpdateInfo(bean: AppUpdateBean) {
        // A blank URL returns before any button is wired, so the download button then does
        // nothing.
        if (bean.downloadUrl.isNullOrBlank()) {
            return
        }
        // A forced update blocks back-press and outside-touch dismissal and hides the cancel
        // button. A null flag is treated as optional.
        if (bean.forceFlag == true) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            mBinding.btnCancel.toGone()
        } else {
            mBinding.btnCancel.toVisible()
        }
        mBinding.run {
            tvVersion.text = "新版本 V" + bean.version
            tvContent.text = bean.updateNotes
            btnDownload.setOnFastClickListener {
                if (mTask != null) {
                    installApp(mTask)
                } else {
                    startDownload(bean.downloadUrl)
                }
            }
        }

    }

    override fun onDetachedFromWindow() {
        // Stops the download so it does not keep running after the dialog is gone.
        DownloadTask.cancel(arrayOf(mDownLoadTask))
        super.onDetachedFromWindow()
    }
}
