/*
 * Success callback for Void tasks such as model downloads; it does nothing.
 */
package com.pridanor.chat.activity

import com.google.android.gms.tasks.OnSuccessListener

internal object DownloadSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {

    }
}
