/*
 * Uploads a local image to Tencent COS and hands the caller its public URL. The image is first
 * re-encoded as JPEG on the IO dispatcher. Then the server is asked for an upload signature. Only
 * inside that callback is a COS client built from the returned region and temporary credentials,
 * and the upload started. When the upload succeeds, the URL either goes straight to updateSuccess
 * or is first saved as the user's avatar, depending on needUpdate.
 */
package com.draratra.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.draratra.common.base.UploadSignBean
import com.draratra.common.bean.BaseBean
import com.draratra.common.bean.UpdateSimpleInfo
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CosUtils {

    /**
     * type is passed on to getUploadSign. updateSuccess is invoked from network callbacks, so it
     * may run after this function has returned.
     */
    suspend fun upload(
        context: Context,
        filePath: String, type: Int = 0, needUpdate: Boolean = false, updateSuccess: (String) -> Unit
    ) {
        var newFilePath = filePath
        // Re-encode the image as a JPEG at reduced quality before uploading
        withContext(Dispatchers.IO) {
            try {
                // A path such as "a.png" becomes "a.jpeg". A path with no ".png", such as "a.jpg",
                // is unchanged, so the JPEG is written over the picked file itself.
                newFilePath = filePath.replace(".png", ".jpeg")
                val image = FileInputStream(filePath)
                // decodeStream returns null for data it can't decode; throwing turns that into the
                // same IOException path as read errors.
                val bitmap = image.use { BitmapFactory.decodeStream(it) }
                    ?: throw IOException("not an image: $filePath")
                FileOutputStream(newFilePath).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
                    out.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // A file that can't be re-encoded is uploaded as it was picked.
                newFilePath = filePath
            }
        }

        // If the signature request fails, onError does nothing and updateSuccess is never called.
        NetService.getInstance().getUploadSign(type, object : HttpCallback<UploadSignBean>() {
            override fun onSuccess(page: Int, bean: UploadSignBean, code: Int) {
                // No signature means no upload and no callback.
                if (bean ==  null) {
                    return
                }
                val serviceConfig = CosXmlServiceConfig.Builder()
                    .setRegion(bean.region)
                    .isHttps(true)
                    .builder()

                // Built from the temporary secret id, key and session token, valid between
                // startTime and expiredTime.
                val credentialProvider: SessionCredentialProvider
                bean.credentials.let {
                    credentialProvider = SessionCredentialProvider(
                        it?.tmpSecretId, it?.tmpSecretKey,
                        it?.sessionToken,
                        bean.expiredTime, bean.startTime
                    )
                }
                val cosXmlService = CosXmlService(context, serviceConfig, credentialProvider)

                val transferConfig = TransferConfig.Builder().build()
                val transferManager = TransferManager(cosXmlService, transferConfig)
                // The object key is prefix, a slash and the full local path. For example, prefix
                // "img" and path "/d/x.jpeg" give "img//d/x.jpeg". The null upload id starts a
                // fresh upload.
                val cosxmlTask = transferManager.upload(
                    bean.bucket,
                    "${bean.prefix}/${newFilePath}",
                    newFilePath,
                    null
                )
                cosxmlTask.setInitMultipleUploadListener { initiateMultipartUploadResult ->
                }
                cosxmlTask.setCosXmlProgressListener { complete, target ->
                }
                cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
                    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                        // The same key is appended to bean.url, so the URL points at the uploaded
                        // object.
                        val url = "${bean.url}${bean.prefix}/${newFilePath}"
                        val simpleInfo = UpdateSimpleInfo()
                        simpleInfo.avatar = url
                        if (needUpdate) {
                            // Here the avatar field carries the URL, and updateSuccess runs only
                            // if this server update succeeds.
                            NetService.getInstance().updateSimpeInfo(simpleInfo, object : HttpCallback<BaseBean>() {
                                override fun onSuccess(page: Int, bean: BaseBean, code: Int) {
                                    updateSuccess(url)
                                }

                                override fun isAlive(): Boolean {
                                    return true
                                }

                                override fun onError(msg: String, throwable: Throwable, code: Int) {

                                }
                            })
                        } else {
                            updateSuccess(url)
                        }
                    }

                    override fun onFail(
                        request: CosXmlRequest,
                        exception: com.tencent.cos.xml.exception.CosXmlClientException?,
                        serviceException: com.tencent.cos.xml.exception.CosXmlServiceException?
                    ) {
                        // Prints whichever of the client or service exception is present; the
                        // caller is not notified.
                        exception?.printStackTrace() ?: serviceException!!.printStackTrace()
                    }
                })
                cosxmlTask.setTransferStateListener { state ->
                }
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
            }

        })


    }
}
