/*
 * Click handler for a photo reply's close icon. It shows a confirm dialog on the current
 * foreground activity and, only on confirm, posts delHello_photo with the entry's id to EventBus.
 * Cancel does nothing, and the deletion itself is left to whichever subscriber handles that event.
 */
package com.pridanor.chat.adapter

import android.view.View
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.DialogHelper
import com.pridanor.commonlib.entity.event.delHello_photo
import com.pridanor.commonlib.entity.resp.myHelloContentListResp.myHelloContentList
import me.goldze.mvvmhabit.base.AppManager
import org.greenrobot.eventbus.EventBus

internal class DeletePhotoClickListener(private val item: myHelloContentList) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialogHelper = DialogHelper()
        dialogHelper.showCloseLiveDialog(
            AppManager.getAppManager().currentActivity(),
            "Are you sure you want to delete photo reply?",
            "Cancel",
            "Sure",
            object : ConfirmCallback {
                override fun onConfirm() {
                    // The id is the one captured when the listener was created; the adapter
                    // creates a new listener on each bind.
                    EventBus.getDefault().post(delHello_photo(item.id))
                }
                override fun onCancel() {}
            })
    }
}
