/*
 * Holds the home ticker entries. The outer object only wraps a list of TvData, and each entry
 * carries display texts, icons, a type and a ttl. Only the headline and effect flags have setters,
 * so code can mark an entry after it is read while its texts stay as received.
 */
package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Home ticker: a entries. */
public class HomeTvResp {
    List<TvData> a;

    public List<TvData> getA() {
        return a;
    }

    /** One ticker entry: type, texts s1..s4, icon2, ttl seconds on screen. */
    public static class TvData {
        int type;
        String s1;
        String s2;
        String s3;
        String s4;
        String icon2;
        int ttl;
        /**
         * isHeadline and isEffect are primitives and read false when the server leaves them out.
         */
        boolean isHeadline;
        boolean isEffect;
        String icon1;
        String subtitle;

        public boolean isHeadline() {
            return isHeadline;
        }

        /**
         * Writes the field isHeadline, which shares its name with the getter isHeadline().
         */
        public void setHeadline(boolean headline) {
            isHeadline = headline;
        }

        public boolean isEffect() {
            return isEffect;
        }

        public void setEffect(boolean effect) {
            isEffect = effect;
        }

        public String getIcon1() {
            return icon1;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getType() {
            return type;
        }

        public String getS1() {
            return s1;
        }

        public String getS2() {
            return s2;
        }

        public String getS3() {
            return s3;
        }

        public String getS4() {
            return s4;
        }

        public String getIcon2() {
            return icon2;
        }

        public int getTtl() {
            return ttl;
        }
    }
}
