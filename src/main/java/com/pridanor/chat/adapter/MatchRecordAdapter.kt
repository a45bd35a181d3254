/*
 * Binds call records into rows with avatar, name, call length and a date line. The date format
 * depends on the API level: DateUtils.formatRelativeTime on Android 8.0 (API 26) and later,
 * DateUtils.formatMinute on older versions.
 */
package com.pridanor.chat.adapter

import android.os.Build

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.CallRecordResp
import com.pridanor.commonlib.utils.DateUtils
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.widget.imgview.CircleImageView

import java.util.Date

class MatchRecordAdapter(data: MutableList<CallRecordResp.CallRecord>) :
    BaseQuickAdapter<CallRecordResp.CallRecord, BaseViewHolder>(R.layout.recycler_match_record_item, data) {

    override fun convert(holder: BaseViewHolder, item: CallRecordResp.CallRecord) {
        val imageView = holder.getView<CircleImageView>(R.id.iv_avatar)
        // Passes default_avatar0 as the fallback image for d.
        ImageLoader.loadImage(context, imageView, item.d, R.drawable.default_avatar0)
        holder.setText(R.id.tv_name, item.c)
        holder.setText(R.id.tv_call_len, item.j)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Wrapping f in a Date reads it as milliseconds since the epoch; the older branch
            // passes f unchanged.
            holder.setText(R.id.tv_match_date, DateUtils.formatRelativeTime(Date(item.f)))
        } else {
            holder.setText(R.id.tv_match_date, DateUtils.formatMinute(item.f))
        }
    }
}
