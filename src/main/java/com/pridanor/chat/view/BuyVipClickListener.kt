/*
 * A click is ignored unless 2000 ms have passed since the last one. It logs a stat event, then
 * posts a buy-VIP event carrying resp.e to the default EventBus, and type chooses the event class.
 */
package com.pridanor.chat.view

import android.content.Context
import android.view.View
import com.pridanor.commonlib.entity.event.BuyVipEve
import com.pridanor.commonlib.entity.event.BuyVipEve2
import com.pridanor.commonlib.entity.event.BuyVipEve3
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import org.greenrobot.eventbus.EventBus

class BuyVipClickListener(val context: Context,val type:Int,val resp: VipBuyPageResp) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppUtils.isSecondIntervalPassed(2000)) {
            com.pridanor.commonlib.utils.AppUtils.logStat(context, "click_BuyVIP_InPhotoAlbumList_InHP_Male")
            // Type 1 posts BuyVipEve, 3 posts BuyVipEve3, and any other value, such as 0 or 2,
            // posts BuyVipEve2.
            when (type) {
                1 -> {
                    EventBus.getDefault().post(BuyVipEve(resp.e))
                }
                3 -> {
                    EventBus.getDefault().post(BuyVipEve3(resp.e))
                }
                else ->{
                    EventBus.getDefault().post(BuyVipEve2(resp.e))
                }
            }


        }
    }
}
