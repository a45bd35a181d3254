/*
 * Failure callback for model download tasks; it ignores the exception.
 */
package com.pridanor.chat.activity

import com.google.android.gms.tasks.OnFailureListener

internal object DownloadFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {

    }
}
