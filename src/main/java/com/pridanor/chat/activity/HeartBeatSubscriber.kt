/*
 * Receives heartbeat video responses from the RxBus and calls isOk on each one, but the result is
 * not used, so an event changes no state here.
 */
package com.pridanor.chat.activity

import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.HeartBeatVideoResp

import me.goldze.mvvmhabit.bus.RxBusSubscriber

class HeartBeatSubscriber internal constructor() : RxBusSubscriber<CommonResponse<HeartBeatVideoResp>>() {

    override fun onEvent(response: CommonResponse<HeartBeatVideoResp>) {
        response.isOk()
    }

}
