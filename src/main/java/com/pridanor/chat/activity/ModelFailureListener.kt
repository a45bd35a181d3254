/*
 * Failure callback for the downloaded-models query; the exception is dropped.
 */
package com.pridanor.chat.activity

import com.google.android.gms.tasks.OnFailureListener

internal object ModelFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {

    }
}
