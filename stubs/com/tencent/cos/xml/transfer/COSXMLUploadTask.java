// Stand-in for Tencent COS's upload task (not the SDK): the listeners of one upload, which
// TransferManager runs once they are set. A single-part copy starts no multipart upload, so
// the init listener is kept but not called.
package com.tencent.cos.xml.transfer;

import androidx.annotation.Nullable;

import com.tencent.cos.xml.listener.CosXmlResultListener;

public class COSXMLUploadTask {

    public enum TransferState {
        WAITING,
        IN_PROGRESS,
        COMPLETED,
        FAILED
    }

    public static class InitMultipleUploadResult {
        public final String uploadId;

        public InitMultipleUploadResult(String uploadId) {
            this.uploadId = uploadId;
        }
    }

    public interface InitMultipleUploadListener {
        void onSuccess(InitMultipleUploadResult result);
    }

    public interface CosXmlProgressListener {
        void onProgress(long complete, long target);
    }

    public interface TransferStateListener {
        void onStateChanged(TransferState state);
    }

    @Nullable InitMultipleUploadListener initListener;
    @Nullable CosXmlProgressListener progressListener;
    @Nullable CosXmlResultListener resultListener;
    @Nullable TransferStateListener stateListener;

    public void setInitMultipleUploadListener(@Nullable InitMultipleUploadListener listener) {
        initListener = listener;
    }

    public void setCosXmlProgressListener(@Nullable CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(@Nullable CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(@Nullable TransferStateListener listener) {
        stateListener = listener;
    }

    void state(TransferState state) {
        if (stateListener != null) stateListener.onStateChanged(state);
    }
}
