/*
 * Shows a fixed list of connection rates, built locally by CardUtils.getRateList, in a
 * RecyclerView bound row by row through RateViewBinder. No server data is used.
 */
package com.pridanor.chat.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityConnectionRateBinding
import com.pridanor.chat.vmodel.PersonalHomepageVM
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.RateResp
import com.pridanor.commonlib.utils.CardUtils

/***
 * 连接率
 */
class ConnectionRateActivity: BaseA<ActivityConnectionRateBinding, PersonalHomepageVM>() {

    /**
     * Null until initArgument fills it, which has to happen before initFlow builds the adapter.
     */
    private var rateDatas: MutableList<RateResp>? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_connection_rate
    }

    override fun initArgument() {
        rateDatas = CardUtils.getRateList()
    }

    private fun initRateAdapter() {
        // Each row is inflated from recycler_rate_item and filled by the shared
        // RateViewBinder.BINDER.
        findViewById<RecyclerView>(ViewIds.recycler_rate).adapter = initQkAdapter(R.layout.recycler_rate_item , rateDatas , RateViewBinder.BINDER)
    }

    override fun initFlow() {
        initRateAdapter()
    }

    override fun initServerResponse(it: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<PersonalHomepageVM>? = PersonalHomepageVM::class.java

    override fun initLayoutUpdate(it: CommonUI?): Int {
        return 0
    }
}
