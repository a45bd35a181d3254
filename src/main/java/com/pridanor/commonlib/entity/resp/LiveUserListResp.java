/*
 * Wraps one read of a live room's viewers. e is a separate count field, so it need not equal the
 * size of list a.
 */
package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Viewers of a live room: a users, e viewer count. */
public class LiveUserListResp {
    List<LiveUserdata> a;
    int e;

    public List<LiveUserdata> getA() {
        return a;
    }

    public int getE() {
        return e;
    }

    /**
     * Display data of one viewer: avatar, nickname and level.
     */
    public static class LiveUserdata {
        String avatar;
        String nickname;
        int level;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getLevel() {
            return level;
        }
    }
}
