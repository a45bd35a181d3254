/*
 * Click handler for a voice reply's close icon. It shows a confirm dialog on the current
 * foreground activity and, only on confirm, posts delHello_voice with the entry's id to EventBus.
 * Cancel does nothing, and the deletion itself is left to whichever subscriber handles that event.
 */
package com.pridanor.chat.adapter

import android.view.View
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.DialogHelper
import com.pridanor.commonlib.entity.event.delHello_voice
import com.pridanor.commonlib.entity.resp.myHelloContentListResp.myHelloContentList
import me.goldze.mvvmhabit.base.AppManager
import org.greenrobot.eventbus.EventBus

internal class DeleteVoiceClickListener(private val item: myHelloContentList) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialogHelper = DialogHelper()
        dialogHelper.showCloseLiveDialog(
            AppManager.getAppManager().currentActivity(),
            "Are you sure you want to delete voice reply?",
            "Cancel",
            "Sure",
            object : ConfirmCallback {
                override fun onConfirm() {
                    // The id is the one captured when the listener was created; AutoVoiceAdapter
                    // creates a new listener on each bind.
                    EventBus.getDefault().post(delHello_voice(item.id))
                }
                override fun onCancel() {}
            })
    }
}
