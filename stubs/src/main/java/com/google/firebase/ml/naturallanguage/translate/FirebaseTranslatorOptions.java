/* Stand-in for Firebase ML natural language, legacy (not served here): the members the app uses. */
package com.google.firebase.ml.naturallanguage.translate;

public class FirebaseTranslatorOptions {
    private final int source, target;

    private FirebaseTranslatorOptions(int source, int target) { this.source = source; this.target = target; }

    public int getSourceLanguage() { return source; }
    public int getTargetLanguage() { return target; }

    public static class Builder {
        private int source = -1, target = -1;

        public Builder setSourceLanguage(int language) { source = language; return this; }
        public Builder setTargetLanguage(int language) { target = language; return this; }
        public FirebaseTranslatorOptions build() { return new FirebaseTranslatorOptions(source, target); }
    }
}
