/*
 * Provides a no-argument factory that builds a new DialogHelper on each invoke.
 */
package com.pridanor.chat.activity

import com.pridanor.chat.view.DialogHelper

object ViewFactory : Function0<DialogHelper> {
    override fun invoke(): DialogHelper {
        return DialogHelper()
    }
}
