// Stand-in for Tencent COS's CosXmlService (not the SDK; no storage server can be had here):
// the storage service is a local folder, cos/<region> under the app's files, one folder per
// bucket.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;

public class CosXmlService {

    private final File root;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        String region = config.getRegion() == null ? "default" : config.getRegion();
        this.root = new File(new File(context.getFilesDir(), "cos"), region);
        this.credentialProvider = credentialProvider;
    }

    public File getRoot() {
        return root;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
