// Stand-in for Tencent COS's CosXmlService (not the SDK; no storage server can be had here):
// the storage service is the HTTP server at storageUrl, a setting that the start program and
// the tests point at the API stand-in's /cos/ objects, as they set Api.BASE_URL.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

public class CosXmlService {

    /** The storage server's base address: an object is PUT at storageUrl/key. */
    public static volatile String storageUrl;

    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
