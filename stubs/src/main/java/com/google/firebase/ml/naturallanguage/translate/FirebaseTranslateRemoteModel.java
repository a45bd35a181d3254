/* Stand-in for Firebase ML natural language, legacy (not served here): the members the app uses. */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel;

public class FirebaseTranslateRemoteModel extends FirebaseRemoteModel {
    private final int language;

    private FirebaseTranslateRemoteModel(int language) {
        super("translate_" + FirebaseTranslateLanguage.languageCodeForLanguage(language));
        this.language = language;
    }

    public int getLanguage() { return language; }

    public static class Builder {
        private final int language;

        public Builder(int language) { this.language = language; }
        public FirebaseTranslateRemoteModel build() { return new FirebaseTranslateRemoteModel(language); }
    }
}
