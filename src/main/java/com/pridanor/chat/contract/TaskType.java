/*
 * Links each kind of task to a numeric tag, the activity class to open for it and a position
 * value. fromTag finds a kind by its tag, scanning values() in declaration order.
 */
package com.pridanor.chat.contract;

import com.pridanor.chat.MainActivity;
import com.pridanor.chat.activity.CerificationActivity;
import com.pridanor.chat.activity.UserEditActivity;
import com.pridanor.chat.activity.VideoCoverActivity;

/**
 * 任务类型
 */
public enum TaskType {
    /**
     * No uses the two-argument constructor, so its position keeps the int default of 0.
     */
    No(0, MainActivity.class),
    BEGIN_ALBUM(1, UserEditActivity.class, 1),//编辑个人资料 相册
    BEGIN_CERTIFICATION(2, CerificationActivity.class, 0),//个人 认证
    BEGIN_VIDEO_COVER(3, VideoCoverActivity.class,  0),//视频封面
    BEGIN_PROFILE(4, UserEditActivity.class,  0),//个人资料编辑
    DAILY_ONLINE(5, MainActivity.class, 0),//在线
    DAILY_VIDEO_DURATION(5, MainActivity.class, 0),//视频时长
    DAILY_RECEIVE_GIFT(6, MainActivity.class, 1),//接受礼物
    DAILY_CHAT_USER(5, MainActivity.class, 0),//聊天
    DAILY_RECEIVE_CARDS(5, MainActivity.class, 0),//接收视信卡
    ;

    private int tag;
    private Class tagClass;
    private int position;

    TaskType(int tag, Class tagClass) {
        this.tag = tag;
        this.tagClass = tagClass;
    }

    /**
     * Each constant exists once, so changing its class here changes what every later getTagClass
     * caller sees.
     */
    public void setTagClass(Class tagClass) {
        this.tagClass = tagClass;
    }

    public int getTag() {
        return tag;
    }

    public Class getTagClass() {
        return tagClass;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the first constant whose tag equals tagValue, or null if none does. Four constants
     * share tag 5, so fromTag(5) returns DAILY_ONLINE, the first of them, and fromTag(7) returns
     * null.
     */
    public static TaskType fromTag(int tagValue) {
        for (TaskType taskType : TaskType.values()) {
            if (tagValue == taskType.getTag()) {
                return taskType;
            }
        }
        return null;
    }



    TaskType(int tag, Class tagClass, int position) {
        this.tag = tag;
        this.tagClass = tagClass;
        this.position = position;
    }
}
