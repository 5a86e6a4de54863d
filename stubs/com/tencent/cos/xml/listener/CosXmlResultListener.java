// Stand-in for Tencent COS's CosXmlResultListener (not the SDK): the outcome of a transfer.
package com.tencent.cos.xml.listener;

import androidx.annotation.Nullable;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public interface CosXmlResultListener {

    void onSuccess(CosXmlRequest request, CosXmlResult result);

    void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException,
                @Nullable CosXmlServiceException serviceException);
}
