// Stand-in for Tencent Cloud's BasicLifecycleCredentialProvider (not the SDK): hands out the
// credentials that fetchNewCredentials makes, fetching again once they no longer hold.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws Exception;

    public synchronized QCloudLifecycleCredentials getCredentials() throws Exception {
        if (credentials == null || !credentials.isValid()) credentials = fetchNewCredentials();
        return credentials;
    }
}
