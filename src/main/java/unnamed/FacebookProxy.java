package unnamed;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

/**
 * Facebook login through a LoginButton: the token of a successful login goes to the caller's
 * AccessTokenCallback. The one instance (proxy) exists once a button has been registered; the
 * activity hands its results on with onActivityResult.
 */
public final class FacebookProxy {
    /** The instance, null until the first registerCallback / bindLoginButton. */
    public static volatile FacebookProxy proxy;

    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    private FacebookProxy() {
    }

    public static FacebookProxy getProxy() {
        return proxy;
    }

    /** The token of the logged-in Facebook user, or null. */
    public AccessToken getAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    public static synchronized void registerCallback(LoginButton button, AccessTokenCallback callback) {
        if (proxy == null) {
            proxy = new FacebookProxy();
        }
        button.registerCallback(proxy.callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                callback.onTokenReceived(result.getAccessToken());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
    }

    public static void bindLoginButton(LoginButton button, AccessTokenCallback callback) {
        registerCallback(button, callback);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookProxy p = proxy;
        if (p != null) {
            p.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
