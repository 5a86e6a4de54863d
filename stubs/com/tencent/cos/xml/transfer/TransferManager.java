// Stand-in for Tencent COS's TransferManager (not the SDK; no storage server can be had here):
// upload PUTs the source file to CosXmlService.storageUrl/<key> and reports onSuccess with the
// object's URL. A missing file or a failed PUT reports onFail with a client exception;
// credentials that are missing or do not hold now (seconds since the epoch) report onFail with
// a service exception. The PUT runs on a thread of its own; the listeners are called on the
// main thread, after the caller has set them.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public class TransferManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask();
        CosXmlRequest request = new CosXmlRequest(bucket, cosPath);
        new Thread(() -> run(task, request, srcPath)).start();
        return task;
    }

    private void run(COSXMLUploadTask task, CosXmlRequest request, String srcPath) {
        MAIN.post(() -> task.state(COSXMLUploadTask.TransferState.IN_PROGRESS));
        QCloudLifecycleCredentials credentials;
        try {
            credentials = service.getCredentialProvider().getCredentials();
        } catch (Exception e) {
            fail(task, request, new CosXmlClientException("credentials could not be fetched", e), null);
            return;
        }
        if (credentials == null || credentials.getSecretId() == null || !credentials.isValid()) {
            fail(task, request, null, new CosXmlServiceException("AccessDenied: credentials do not hold"));
            return;
        }
        File source = new File(srcPath);
        String url = CosXmlService.storageUrl + "/" + request.cosPath.replaceFirst("^/+", "");
        try {
            if (!source.isFile()) throw new IOException("no such file: " + srcPath);
            HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            try (OutputStream out = put.getOutputStream()) {
                Files.copy(source.toPath(), out);
            }
            if (put.getResponseCode() != 200) throw new IOException("PUT " + url + " answered " + put.getResponseCode());
        } catch (IOException e) {
            fail(task, request, new CosXmlClientException(e.getMessage(), e), null);
            return;
        }
        long length = source.length();
        MAIN.post(() -> {
            if (task.progressListener != null) task.progressListener.onProgress(length, length);
            task.state(COSXMLUploadTask.TransferState.COMPLETED);
            if (task.resultListener != null) task.resultListener.onSuccess(request, new CosXmlResult(url));
        });
    }

    private static void fail(COSXMLUploadTask task, CosXmlRequest request,
                             CosXmlClientException clientException, CosXmlServiceException serviceException) {
        MAIN.post(() -> {
            task.state(COSXMLUploadTask.TransferState.FAILED);
            if (task.resultListener != null) task.resultListener.onFail(request, clientException, serviceException);
        });
    }
}
