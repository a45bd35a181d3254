/*
 * Carries profile edits to the server. A caller gets an empty instance from builder().build() and
 * then fills only the fields to change through setters. The builder has no setters of its own, so
 * every value is set on the built object. setA and setUserId write the same field a.
 */
package com.pridanor.commonlib.entity.resp;

/** Profile edit: a user, b nick, c avatar key, e signature, plus the named lists; "-1" clears a value. */
public class ModifyInfoReq {
    Long a;
    String b;
    String c;
    String e;
    String birthday;
    String characterIds;
    String topicIds;
    String hobbyIds;
    String languageIds;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Returns a fresh instance with every field null on each call, so nothing carries over
         * between builds.
         */
        public ModifyInfoReq build() {
            return new ModifyInfoReq();
        }
    }

    public void setA(Long a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setE(String e) {
        this.e = e;
    }

    /**
     * Reads a, so it returns whatever setA or setUserId stored last.
     */
    public Long getUserId() {
        return a;
    }

    public void setUserId(Long userId) {
        this.a = userId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCharacterIds() {
        return characterIds;
    }

    public void setCharacterIds(String characterIds) {
        this.characterIds = characterIds;
    }

    public String getTopicIds() {
        return topicIds;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public String getHobbyIds() {
        return hobbyIds;
    }

    public void setHobbyIds(String hobbyIds) {
        this.hobbyIds = hobbyIds;
    }

    public String getLanguageIds() {
        return languageIds;
    }

    public void setLanguageIds(String languageIds) {
        this.languageIds = languageIds;
    }
}
