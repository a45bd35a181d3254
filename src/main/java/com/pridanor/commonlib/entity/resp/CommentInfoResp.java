package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Comment form data: b name, c sex, d age, e duration, f cost, g comment key, h avatar, tip, score "n:text" list, tag list. */
public class CommentInfoResp {
    String b;
    int c;
    int d;
    String e;
    int f;
    String g;
    String h;
    String tip;
    List<String> score;
    List<TagBean> tag;

    public String getB() {
        return b;
    }

    public int getC() {
        return c;
    }

    public int getD() {
        return d;
    }

    public String getE() {
        return e;
    }

    public int getF() {
        return f;
    }

    public String getG() {
        return g;
    }

    public String getH() {
        return h;
    }

    public String getTip() {
        return tip;
    }

    public List<String> getScore() {
        return score;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    /** One tag: b server tag id, text label, id list position (set by the screen). */
    public static class TagBean {
        int id;
        int b;
        String text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getB() {
            return b;
        }

        public String getText() {
            return text;
        }
    }
}
