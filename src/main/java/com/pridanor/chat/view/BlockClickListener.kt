/*
 * Closes the dialog first. If the user is already blocked, it reports the user id at once;
 * otherwise it asks for confirmation through BlockConfirmCallback.
 */
package com.pridanor.chat.view

import android.app.Activity
import android.view.View

class BlockClickListener(val dialogHelper: DialogHelper, val isBlocked: Boolean, val callback: ResultCallback, val userId: Long,val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogHelper.getDialog()?.dismiss()
        if (isBlocked) {
            callback.onResult(userId)
        } else {
            // Confirming reports the same userId through the listener's callback.
            dialogHelper.showCloseLiveDialog(activity, "After being blocked, he will not be able to send you messages. Are you sure to block him?", "Cancel", "Sure", BlockConfirmCallback(this))
        }
    }
}
