/*
 * On confirm, reports the listener's userId to its callback; cancel does nothing.
 */
package com.pridanor.chat.view

class BlockConfirmCallback(val block:BlockClickListener):ConfirmCallback {
    override fun onConfirm() {
        block.callback.onResult(block.userId)
    }

    override fun onCancel() {

    }
}
