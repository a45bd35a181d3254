/*
 * Singleton function object; each call builds a new GiftRecordManager instance.
 */
package com.pridanor.chat.view

object GiftRecordManagerProvider : () -> GiftRecordManager {

    override fun invoke(): GiftRecordManager = GiftRecordManager()
}
