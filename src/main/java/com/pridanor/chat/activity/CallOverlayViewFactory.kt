/*
 * Factory object that returns a new DialogHelper on every invocation.
 */
package com.pridanor.chat.activity

import com.pridanor.chat.view.DialogHelper

internal object CallOverlayViewFactory : () -> DialogHelper {

    override fun invoke(): DialogHelper {
        return DialogHelper()
    }

}
