/*
 * Receives the result of a two-button prompt: onConfirm for accept, onCancel for decline.
 */
package com.pridanor.chat.view

interface ConfirmCallback {
    fun onConfirm()
    fun onCancel()
}
