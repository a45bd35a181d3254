/*
 * Factory object that returns a new GiftRecordManager each time it is invoked.
 */
package com.pridanor.chat.activity

import com.pridanor.chat.view.GiftRecordManager

internal object CallControlViewFactory : () -> GiftRecordManager {

    override fun invoke(): GiftRecordManager {
        return GiftRecordManager()
    }

}
