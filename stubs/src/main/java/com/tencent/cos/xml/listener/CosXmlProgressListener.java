/* Stand-in for Tencent Cloud COS Android SDK (not served here): the members the app uses. */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
