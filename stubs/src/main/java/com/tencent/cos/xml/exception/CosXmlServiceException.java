/* Stand-in for Tencent Cloud COS Android SDK (not served here): the members the app uses. */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) { super(message); }
}
