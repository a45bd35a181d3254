/*
 * Binds video cover entries to tiles. A type of "add" marks the add tile: cover_add is shown,
 * cover_re is hidden and the status label stays hidden. Other entries show a coloured label for
 * status 0 or 2, and none for any other status. Every tile, the add tile included, loads its image
 * from UserPrefs.mOssPath2 followed directly by item.path.
 */
package com.pridanor.chat.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.VideoCoverDataResp.VideoCoverList
import com.pridanor.commonlib.utils.ImageLoader
import unnamed.UserPrefs

class CoverAdapter(data: MutableList<VideoCoverList>) : BaseQuickAdapter<VideoCoverList, BaseViewHolder>(R.layout.item_cover_video, data) {

    override fun convert(holder: BaseViewHolder, item: VideoCoverList) {
        // setGone(true) hides the view, so cover_add is hidden for every type except "add", and
        // cover_re is hidden only for "add".
        holder.setGone(R.id.cover_add, item.type!="add")
        holder.setGone(R.id.cover_re,item.type=="add")
        if(item.status==0){
            holder.setVisible(R.id.match_text, true)
            holder.setTextColor(R.id.match_text, Color.parseColor("#FAD03D"))
            holder.setText(R.id.match_text, R.string.cf_review)
        }else if(item.status==2){
            holder.setVisible(R.id.match_text, true)
            holder.setTextColor(R.id.match_text, Color.parseColor("#0CDD7C"))
            holder.setText(R.id.match_text, R.string.cf_used)
        }else{
            holder.setVisible(R.id.match_text, false)
        }
        // Runs after the status branch so that it overrides any label that branch showed.
        if(item.type=="add"){
            holder.setVisible(R.id.match_text,false)
        }
        // Plain concatenation, with no separator added between the base path and item.path.
        ImageLoader.loadCroppedImage(
            context,
            holder.getView(R.id.item_coverimg),
            UserPrefs.mOssPath2+item.path
        )
    }
}
