/*
 * Implements the Rong media-send callback with every hook left empty, so progress, success, cancel
 * and errors of a send using it go unhandled.
 */
package com.pridanor.chat.activity

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendMediaCallback internal constructor() : IRongCallback.ISendMediaMessageCallback {
    override fun onProgress(message: Message?, i: Int) {}
    override fun onCanceled(message: Message?) {}
    override fun onAttached(message: Message) {}
    override fun onSuccess(message: Message) {}
    override fun onError(
        message: Message,
        errorCode: RongIMClient.ErrorCode,
    ) {}
}
