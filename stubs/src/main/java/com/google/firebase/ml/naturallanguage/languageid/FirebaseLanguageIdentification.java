/* Stand-in for Firebase ML natural language, legacy (not served here): the members the app uses. */
package com.google.firebase.ml.naturallanguage.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Identifies by script: the script of most letters decides; "und" when there are no letters. Latin reads as "en". */
public class FirebaseLanguageIdentification {
    public static final String UNDETERMINED_LANGUAGE_CODE = "und";
    private static final String[] CODES = {"en", "ar", "zh", "ja", "ko", "ru", "hi", "th", "he", "el"};

    /**
     * Unlike the library, which runs a model over many languages and answers und when unsure, this
     * answers as soon as it finds one letter of a listed script.
     */
    public Task<String> identifyLanguage(String text) {
        int[] count = new int[CODES.length];
        boolean kana = false;
        if (text != null) {
            for (int i = 0; i < text.length(); ) {
                int c = text.codePointAt(i);
                i += Character.charCount(c);
                if (!Character.isLetter(c)) continue;
                Character.UnicodeScript s = Character.UnicodeScript.of(c);
                int k;
                switch (s) {
                    case LATIN: k = 0; break;
                    case ARABIC: k = 1; break;
                    case HAN: k = 2; break;
                    case HIRAGANA: case KATAKANA: k = 3; kana = true; break;
                    case HANGUL: k = 4; break;
                    case CYRILLIC: k = 5; break;
                    case DEVANAGARI: k = 6; break;
                    case THAI: k = 7; break;
                    case HEBREW: k = 8; break;
                    case GREEK: k = 9; break;
                    default: k = -1;
                }
                if (k >= 0) count[k]++;
            }
        }
        if (kana) { count[3] += count[2]; count[2] = 0; }
        int best = -1;
        for (int k = 0; k < count.length; k++) if (count[k] > 0 && (best < 0 || count[k] > count[best])) best = k;
        return Tasks.forResult(best < 0 ? UNDETERMINED_LANGUAGE_CODE : CODES[best]);
    }
}
