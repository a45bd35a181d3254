/*
 * Exposes a factory that creates a new java.util.Timer with its default constructor.
 */
package com.pridanor.chat.activity

import java.util.Timer

internal val TimerFactory: () -> Timer = ::Timer
