/* Stand-in for Tencent Cloud COS Android SDK (not served here): the members the app uses. */
package com.tencent.cos.xml.transfer;

public enum TransferState { WAITING, IN_PROGRESS, COMPLETED, FAILED }
