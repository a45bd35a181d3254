/* Stand-in for Tencent Cloud COS Android SDK (not served here): the members the app uses. */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId, secretKey, token;
    private final long startTime, expiredTime;

    /** Times are in seconds since the epoch. */
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override public String getSecretId() { return secretId; }
    public String getSecretKey() { return secretKey; }
    public String getToken() { return token; }

    /** Valid when id, key and token are set and now is before the expiry time. */
    @Override
    public boolean isValid() {
        long now = System.currentTimeMillis() / 1000;
        return notEmpty(secretId) && notEmpty(secretKey) && notEmpty(token) && now < expiredTime && startTime < expiredTime;
    }

    private static boolean notEmpty(String s) { return s != null && !s.isEmpty(); }
}
