/*
 * Carries a temporary upload credential: an id, a key, a token and a start and expiry time as
 * longs. There are no checks, so nothing here compares those times with the clock or with each
 * other.
 */
package com.pridanor.commonlib.entity.resp;

/**
 * 客户端上传至OBS服务器的临时授权相关数据
 */
public class ObsAuthResp2 {

    /**
     * 到期时间
     */
    long ExpiredTime;

    /**
     * 开始时间
     */
    long StartTime;

    /**
     * 临时TmpSecretId
     */
    String TmpSecretId;

    /**
     * 临时TmpSecretKey
     */
    String TmpSecretKey;

    /**
     * 临时Token
     */
    String Token;

    public long getExpiredTime() {
        return ExpiredTime;
    }

    public long getStartTime() {
        return StartTime;
    }

    public String getTmpSecretId() {
        return TmpSecretId;
    }

    public String getTmpSecretKey() {
        return TmpSecretKey;
    }

    public String getToken() {
        return Token;
    }

    /**
     * Fields start with capitals, so the setters assign without this: the lowercase parameters do
     * not shadow them.
     */
    public void setExpiredTime(long expiredTime) {
        ExpiredTime = expiredTime;
    }

    public void setStartTime(long startTime) {
        StartTime = startTime;
    }

    public void setTmpSecretId(String tmpSecretId) {
        TmpSecretId = tmpSecretId;
    }

    public void setTmpSecretKey(String tmpSecretKey) {
        TmpSecretKey = tmpSecretKey;
    }

    public void setToken(String token) {
        Token = token;
    }
}
