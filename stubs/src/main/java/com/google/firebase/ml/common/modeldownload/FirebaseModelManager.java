/* Stand-in for Firebase ML natural language, legacy (not served here): the members the app uses. */
package com.google.firebase.ml.common.modeldownload;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;

/** No model can be downloaded here: none is present, and every download fails. */
public class FirebaseModelManager {
    private static final FirebaseModelManager INSTANCE = new FirebaseModelManager();

    public static FirebaseModelManager getInstance() { return INSTANCE; }

    public <T extends FirebaseRemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        return Tasks.forResult(Collections.<T>emptySet());
    }

    public Task<Void> download(FirebaseRemoteModel model, FirebaseModelDownloadConditions conditions) {
        return Tasks.forException(new IOException("model download unavailable: " + model.getModelName()));
    }
}
