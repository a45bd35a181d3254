/* Stand-in for Firebase ML natural language, legacy (not served here): the members the app uses. */
package com.google.firebase.ml.naturallanguage.translate;

import java.util.Arrays;
import java.util.List;

/** Languages as ints: the index in the alphabetical list of codes (EN = 11). */
public class FirebaseTranslateLanguage {
    private static final List<String> CODES = Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa",
            "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn",
            "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq",
            "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh");

    public static final int EN = 11;

    /** The language for a BCP-47 code ("zh-CN" and "zh" alike), or null when not supported. */
    public static Integer languageForLanguageCode(String code) {
        if (code == null) return null;
        String base = code.toLowerCase(java.util.Locale.ROOT).split("[-_]")[0];
        if (base.equals("iw")) base = "he";
        else if (base.equals("in")) base = "id";
        else if (base.equals("nb") || base.equals("nn")) base = "no";
        int i = CODES.indexOf(base);
        return i < 0 ? null : i;
    }

    public static String languageCodeForLanguage(int language) {
        return language >= 0 && language < CODES.size() ? CODES.get(language) : "";
    }
}
