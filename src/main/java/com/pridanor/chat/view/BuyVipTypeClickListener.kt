/*
 * A click is ignored unless 2000 ms have passed since the last one. It posts a buy-VIP event
 * carrying resp.e, and type chooses the event class.
 */
package com.pridanor.chat.view

import android.view.View
import com.pridanor.commonlib.entity.event.BuyVipEve3
import com.pridanor.commonlib.entity.event.BuyVipEve4
import com.pridanor.commonlib.entity.event.BuyVipEve5
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import org.greenrobot.eventbus.EventBus

class BuyVipTypeClickListener(val type:Int,val resp: VipBuyPageResp) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppUtils.isSecondIntervalPassed(2000)) {
            // Only types 2, 3 and 4 post anything: BuyVipEve4, BuyVipEve3 and BuyVipEve5 in that
            // order. Any other type does nothing.
            when(type){
                2->{
                    EventBus.getDefault().post(BuyVipEve4(resp.e))
                }
                3->{
                    EventBus.getDefault().post(BuyVipEve3(resp.e))
                }
                4->{
                    EventBus.getDefault().post(BuyVipEve5(resp.e))
                }
            }
        }
    }
}
