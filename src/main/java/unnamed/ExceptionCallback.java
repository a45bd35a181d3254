/*
 * Callback that reports a failure; the exception passed may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ExceptionCallback {
    void onError(@Nullable Exception exc);
}
