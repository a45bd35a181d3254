/*
 * Callback that hands a Facebook SDK AccessToken to its implementer.
 */
package unnamed;

import com.facebook.AccessToken;

public interface AccessTokenCallback {
    void onTokenReceived(AccessToken accessToken);
}
