/*
 * A click calls onConfirm on the callback, or does nothing when the callback is null.
 */
package com.pridanor.chat.view

import android.view.View

class ActionClickListenerAlt(val callback: ConfirmCallback?) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.onConfirm()
    }

}
