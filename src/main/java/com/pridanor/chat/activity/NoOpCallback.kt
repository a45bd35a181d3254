/*
 * Implements ConfirmCallback with empty onConfirm and onCancel, for callers that need no reaction.
 */
package com.pridanor.chat.activity

import com.pridanor.chat.view.ConfirmCallback

class NoOpCallback internal constructor() : ConfirmCallback {
    override fun onConfirm() {
        // No-op
    }

    override fun onCancel() {
        // No-op
    }
}
