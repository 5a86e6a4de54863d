// Stand-in for Tencent COS's TransferManager (not the SDK; no storage server can be had here):
// upload copies the source file to <service root>/<bucket>/<key> and reports onSuccess with
// the copy's file URL. A missing or unreadable file reports onFail with a client exception;
// credentials that are missing or do not hold now (seconds since the epoch) report onFail with
// a service exception. The work runs on the main thread after the caller has set the
// listeners.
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
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TransferManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask();
        CosXmlRequest request = new CosXmlRequest(bucket, cosPath);
        MAIN.post(() -> run(task, request, srcPath));
        return task;
    }

    private void run(COSXMLUploadTask task, CosXmlRequest request, String srcPath) {
        task.state(COSXMLUploadTask.TransferState.IN_PROGRESS);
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
        File target = new File(new File(service.getRoot(), String.valueOf(request.bucket)),
                request.cosPath.replaceFirst("^/+", ""));
        try {
            if (!source.isFile()) throw new IOException("no such file: " + srcPath);
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot make " + parent);
            }
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            fail(task, request, new CosXmlClientException(e.getMessage(), e), null);
            return;
        }
        if (task.progressListener != null) task.progressListener.onProgress(target.length(), target.length());
        task.state(COSXMLUploadTask.TransferState.COMPLETED);
        if (task.resultListener != null) {
            task.resultListener.onSuccess(request, new CosXmlResult(target.toURI().toString()));
        }
    }

    private static void fail(COSXMLUploadTask task, CosXmlRequest request,
                             CosXmlClientException clientException, CosXmlServiceException serviceException) {
        task.state(COSXMLUploadTask.TransferState.FAILED);
        if (task.resultListener != null) task.resultListener.onFail(request, clientException, serviceException);
    }
}
