/*
 * Click listener that posts an OnclickHomeLive2 event on the default EventBus only when
 * AppUtils.isSecondIntervalPassed(1500) returns true.
 */
package com.pridanor.chat.adapter.home

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.view.AppUtils
import com.pridanor.commonlib.entity.event.OnclickHomeLive2
import org.greenrobot.eventbus.EventBus

internal class HomeLive2ClickListener(private val mHolder: BaseViewHolder) :View.OnClickListener
{
    override fun onClick(v: View?)
    {
        if (AppUtils.isSecondIntervalPassed(1500))
        {
            // position is read at click time, so it reflects where the held row is now.
            EventBus.getDefault().post(OnclickHomeLive2(mHolder.position))
        }
    }
}
