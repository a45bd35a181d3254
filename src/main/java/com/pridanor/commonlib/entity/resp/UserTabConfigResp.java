package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Profile tag choices: a characters (primary), b topics (secondary), c hobbies (tertiary). */
public class UserTabConfigResp {
    List<DataConfig> a;
    List<DataConfig> b;
    List<DataConfig> c;

    public List<DataConfig> getA() {
        return a;
    }

    public List<DataConfig> getCharacters() {
        return a;
    }

    public List<DataConfig> getPrimaryTags() {
        return a;
    }

    public List<DataConfig> getB() {
        return b;
    }

    public List<DataConfig> getTopics() {
        return b;
    }

    public List<DataConfig> getSecondaryTags() {
        return b;
    }

    public List<DataConfig> getC() {
        return c;
    }

    public List<DataConfig> getHobbies() {
        return c;
    }

    public List<DataConfig> getTertiaryTags() {
        return c;
    }

    /** One tag: id, name (also read as b; a Java caller reads the field name directly). */
    public static class DataConfig {
        int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getB() {
            return name;
        }
    }
}
