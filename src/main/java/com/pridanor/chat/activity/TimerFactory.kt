/*
 * Factory object that returns a new java.util.Timer on each call.
 */
package com.pridanor.chat.activity

import java.util.Timer

internal object TimerFactory : () -> Timer {

    override fun invoke(): Timer {
        return Timer()
    }

}
