// Stand-in for Tencent Cloud's QCloudLifecycleCredentials (not the SDK): credentials that hold
// for a span of time, in seconds since the epoch.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    String getSecretId();

    long getStartTime();

    long getExpiredTime();

    default boolean isValid() {
        long now = System.currentTimeMillis() / 1000;
        return now >= getStartTime() && now < getExpiredTime();
    }
}
