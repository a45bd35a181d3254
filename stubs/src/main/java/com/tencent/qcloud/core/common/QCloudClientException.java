/* Stand-in for Tencent Cloud COS Android SDK (not served here): the members the app uses. */
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) { super(message); }
    public QCloudClientException(String message, Throwable cause) { super(message, cause); }
}
