/*
 * Posts a VIP notice event to the default EventBus on each click, and type chooses the event;
 * there is no debounce.
 */
package com.pridanor.chat.view

import android.view.View
import com.pridanor.commonlib.entity.event.CallNotifyVip
import com.pridanor.commonlib.entity.event.LiveNotifyVip
import com.pridanor.commonlib.entity.event.NotifyVip
import org.greenrobot.eventbus.EventBus

class NotifyVipClickListener(val type:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Type 1 posts NotifyVip, 2 posts CallNotifyVip and 3 posts LiveNotifyVip; any other type
        // posts nothing.
        when (type) {
            1 -> {
                EventBus.getDefault().post(NotifyVip())

            }
            2 -> {
                //call
                EventBus.getDefault().post(CallNotifyVip())

            }
            3->{
                //live
                EventBus.getDefault().post(LiveNotifyVip())

            }
        }
    }
}
