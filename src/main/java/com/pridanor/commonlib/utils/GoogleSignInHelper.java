package com.pridanor.commonlib.utils;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.pridanor.commonlib.StringResourceIds;

/**
 * Builds the Google sign-in client for an activity: default sign-in asking for the ID token of the
 * app's server client id and the e-mail.
 */
public class GoogleSignInHelper {
    public GoogleSignInClient mGoogleClient;

    public GoogleSignInHelper(Activity activity) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(StringResourceIds.google_server_client_id))
                .requestEmail()
                .build();
        mGoogleClient = GoogleSignIn.getClient(activity, options);
    }

    public GoogleSignInClient getClient() {
        return mGoogleClient;
    }
}
