/*
 * Posts a BuyVipEve carrying resp.e to the default EventBus on every click, with no debounce.
 */
package com.pridanor.chat.view

import android.view.View
import com.pridanor.commonlib.entity.event.BuyVipEve
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import org.greenrobot.eventbus.EventBus

class BuyVipEveClickListener(val resp: VipBuyPageResp) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(BuyVipEve(resp.e))
    }
}
