/*
 * Forwards a view click to the confirm callback, doing nothing when it is null.
 */
package com.pridanor.chat.view

import android.view.View

class ActionClickListener(val callback:ConfirmCallback?) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.onConfirm()
    }

}
