/*
 * Discards the result of an activity launch by ignoring whatever value it receives.
 */
package com.pridanor.chat

import androidx.activity.result.ActivityResultCallback

internal object EmptyResultCallback : ActivityResultCallback<Int?> {
    override fun onActivityResult(result: Int?) { }
}
