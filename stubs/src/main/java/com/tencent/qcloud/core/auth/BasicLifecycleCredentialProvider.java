/* Stand-in for Tencent Cloud COS Android SDK (not served here): the members the app uses. */
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

/** Fetches new credentials from the subclass whenever the cached ones are missing or no longer valid. */
public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    @Override
    public synchronized QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            QCloudLifecycleCredentials fresh = fetchNewCredentials();
            if (fresh == null || !fresh.isValid()) throw new QCloudClientException("fetched credentials are empty or expired");
            credentials = fresh;
        }
        return credentials;
    }
}
