/* Stand-in for Tencent Cloud COS Android SDK (not served here): the members the app uses. */
package com.tencent.qcloud.core.auth;

/** Temporary credentials with a validity window. */
public interface QCloudLifecycleCredentials {
    String getSecretId();
    boolean isValid();
}
