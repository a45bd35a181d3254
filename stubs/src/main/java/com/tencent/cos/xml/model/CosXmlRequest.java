/* Stand-in for Tencent Cloud COS Android SDK (not served here): the members the app uses. */
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    private final String bucket, cosPath;

    public CosXmlRequest(String bucket, String cosPath) { this.bucket = bucket; this.cosPath = cosPath; }

    public String getBucket() { return bucket; }
    public String getCosPath() { return cosPath; }
}
