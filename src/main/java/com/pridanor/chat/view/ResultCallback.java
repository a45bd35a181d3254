/*
 * Callback that hands back a single untyped result object.
 */
package com.pridanor.chat.view;

public interface ResultCallback {
    void onResult(Object result);
}
