/* Stand-in for Firebase ML natural language, legacy (not served here): the members the app uses. */
package com.google.firebase.ml.naturallanguage;

import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

public class FirebaseNaturalLanguage {
    private static final FirebaseNaturalLanguage INSTANCE = new FirebaseNaturalLanguage();

    /**
     * Unlike the library, which uses the default FirebaseApp and throws when none is initialized,
     * this needs no FirebaseApp.
     */
    public static FirebaseNaturalLanguage getInstance() { return INSTANCE; }

    public FirebaseLanguageIdentification getLanguageIdentification() { return new FirebaseLanguageIdentification(); }

    public FirebaseTranslator getTranslator(FirebaseTranslatorOptions options) { return new FirebaseTranslator(options); }
}
