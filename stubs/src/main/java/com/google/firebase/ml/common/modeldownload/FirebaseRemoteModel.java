/* Stand-in for Firebase ML natural language, legacy (not served here): the members the app uses. */
package com.google.firebase.ml.common.modeldownload;

/** A model that would be downloaded; equal when the names are equal. */
public abstract class FirebaseRemoteModel {
    private final String modelName;

    protected FirebaseRemoteModel(String modelName) { this.modelName = modelName; }

    public String getModelName() { return modelName; }

    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && modelName.equals(((FirebaseRemoteModel) o).modelName); }
    @Override public int hashCode() { return modelName.hashCode(); }
}
