/* Stand-in for Firebase ML natural language, legacy (not served here): the members the app uses. */
package com.google.firebase.ml.common.modeldownload;

public class FirebaseModelDownloadConditions {
    private final boolean wifiRequired;

    private FirebaseModelDownloadConditions(boolean wifiRequired) { this.wifiRequired = wifiRequired; }

    public boolean isWifiRequired() { return wifiRequired; }

    public static class Builder {
        private boolean wifi;

        public Builder requireWifi() { wifi = true; return this; }
        public FirebaseModelDownloadConditions build() { return new FirebaseModelDownloadConditions(wifi); }
    }
}
