/* Stand-in for Firebase ML natural language, legacy (not served here): the members the app uses. */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager;

/** Needs the models of both languages; none can be downloaded here, so both calls fail. */
public class FirebaseTranslator {
    private final FirebaseTranslatorOptions options;

    public FirebaseTranslator(FirebaseTranslatorOptions options) { this.options = options; }

    public Task<Void> downloadModelIfNeeded() {
        return FirebaseModelManager.getInstance().download(model(), null);
    }

    public Task<String> translate(String text) {
        return Tasks.forException(new IllegalStateException("translation model not downloaded: " + model().getModelName()));
    }

    /** Holds no model, so there is nothing to release. */
    public void close() {}

    private FirebaseTranslateRemoteModel model() {
        int missing = options.getSourceLanguage() == FirebaseTranslateLanguage.EN ? options.getTargetLanguage() : options.getSourceLanguage();
        return new FirebaseTranslateRemoteModel.Builder(missing).build();
    }
}
