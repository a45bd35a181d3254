/*
 * Holds the fields of one offline IM message as a mutable bean, with the nested RcDTO for the rc
 * block. There is no logic, validation or defaulting, so every value is exactly what was set or
 * mapped in. Nearly every field is a String, even timestamp and isShowPushContent, so callers
 * parse numbers and flags themselves; only isVoip and configFlag are primitives.
 */
package com.pridanor.commonlib.entity.resp;

public class ImOfflineMsgBean {

    /**
     * Unset strings are null; configFlag starts at 0 and isVoip at false, so a missing value
     * cannot be told apart from a real 0 or false.
     */
    private String              channelType;
    private String              objectName;
    private String              fromUserId;
    private String              clientOs;
    private boolean             isVoip;
    private RcDTO               rc;
    private String              appId;
    private String              channelId;
    private String              content;
    /**
     * Kept as text; compare or sort only after parsing, since string order differs from numeric
     * order when lengths differ, e.g. "999" sorts after "1000".
     */
    private String              timestamp;
    private String              receiverUserId;
    private String              fromUserName;
    private String              fromUserPo;
    private String              appData;
    /**
     * A string rather than a boolean, so the caller decides what text counts as true.
     */
    private String              isShowPushContent;
    private String              packageName;
    private int                 configFlag;
    private String              imgShowType;
    private String              pushExt;

    public String getChannelType() {
        return channelType;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getClientOs() {
        return clientOs;
    }

    /**
     * The accessors name the bean property voip while the field is isVoip, so a mapper that works
     * on fields and one that works on getters and setters expect different keys.
     */
    public boolean isVoip() {
        return isVoip;
    }

    /**
     * May be null if no rc block was set; check before reading its fields.
     */
    public RcDTO getRc() {
        return rc;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * receiverUserId and fromUserId are independent strings; nothing checks that they differ or
     * are non-empty.
     */
    public String getReceiverUserId() {
        return receiverUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getFromUserPo() {
        return fromUserPo;
    }

    public String getAppData() {
        return appData;
    }

    public String getIsShowPushContent() {
        return isShowPushContent;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getConfigFlag() {
        return configFlag;
    }

    public String getImgShowType() {
        return imgShowType;
    }

    public String getPushExt() {
        return pushExt;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setClientOs(String clientOs) {
        this.clientOs = clientOs;
    }

    public void setVoip(boolean voip) {
        isVoip = voip;
    }

    public void setRc(RcDTO rc) {
        this.rc = rc;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setFromUserPo(String fromUserPo) {
        this.fromUserPo = fromUserPo;
    }

    public void setAppData(String appData) {
        this.appData = appData;
    }

    public void setIsShowPushContent(String isShowPushContent) {
        this.isShowPushContent = isShowPushContent;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setConfigFlag(int configFlag) {
        this.configFlag = configFlag;
    }

    public void setImgShowType(String imgShowType) {
        this.imgShowType = imgShowType;
    }

    public void setPushExt(String pushExt) {
        this.pushExt = pushExt;
    }

    /**
     * Nested block with its own objectName and fromUserId, separate from the outer ones; nothing
     * here keeps the two levels in step. All its ids are strings, so numeric ids arrive as text.
     */
    public static class RcDTO {

        private String objectName;
        private String id;
        private String conversationType;
        private String fromUserId;
        /**
         * Accessors for bId, tId and pId capitalise only the first letter, e.g. getBId and setBId.
         */
        private String bId;
        private String sourceType;
        private String targetId;
        private String tId;
        private String pId;

        public String getObjectName() {
            return objectName;
        }

        public String getId() {
            return id;
        }

        public String getConversationType() {
            return conversationType;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getBId() {
            return bId;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTId() {
            return tId;
        }

        public String getPId() {
            return pId;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setConversationType(String conversationType) {
            this.conversationType = conversationType;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setBId(String bId) {
            this.bId = bId;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setTId(String tId) {
            this.tId = tId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }
    }
}
