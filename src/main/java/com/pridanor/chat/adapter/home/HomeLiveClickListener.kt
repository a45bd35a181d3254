/*
 * Singleton listener that posts a data-free OnclickHomeLive event on the default EventBus for any
 * clicked view.
 */
package com.pridanor.chat.adapter.home

import android.view.View
import com.pridanor.commonlib.entity.event.OnclickHomeLive
import org.greenrobot.eventbus.EventBus

internal object HomeLiveClickListener : View.OnClickListener
{
    override fun onClick(v: View)
    {
        EventBus.getDefault().post(OnclickHomeLive())
    }
}
