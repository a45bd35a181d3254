package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Auto-reply items: a voices, b texts, c photos. */
public class myHelloContentListResp {
    List<myHelloContentList> a;
    List<myHelloContentList> b;
    List<myHelloContentList> c;

    public List<myHelloContentList> getA() {
        return a;
    }

    public List<myHelloContentList> getB() {
        return b;
    }

    public List<myHelloContentList> getC() {
        return c;
    }

    /**
     * One item: c content (text, or object key; also read as url), d review state (0 in review;
     * also read as status), text voice title, duration voice seconds.
     */
    public static class myHelloContentList {
        String id;
        String c;
        int d;
        String text;
        int duration;

        public String getId() {
            return id;
        }

        public String getC() {
            return c;
        }

        public String getUrl() {
            return c;
        }

        public int getD() {
            return d;
        }

        public int getStatus() {
            return d;
        }

        public String getText() {
            return text;
        }

        public int getDuration() {
            return duration;
        }
    }
}
