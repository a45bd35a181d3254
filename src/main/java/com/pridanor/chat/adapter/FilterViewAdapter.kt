/*
 * Renders filter choices as icon-plus-name cells and marks the one whose filterId matches the
 * stored selection. selectFilter only stores the id, so cells change their selected look on the
 * next bind, after the caller notifies the adapter.
 */
package com.pridanor.chat.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.req.FilterEntity
import com.pridanor.commonlib.utils.AppUtils

class FilterViewAdapter : BaseQuickAdapter<FilterEntity, BaseViewHolder>(R.layout.recycler_face_item) {
    /**
     * Starts at 0, so before any selectFilter call a filter whose filterId is 0 shows as selected.
     */
    private var selectedFilterId: Int = 0

    override fun convert(holder: BaseViewHolder, item: FilterEntity) {
        // Looks up a drawable named selected_filter_ plus the id, e.g. selected_filter_3;
        // getIdentifier returns 0 when none exists, which falls back to filterRes.
        val selectRes = context.resources.getIdentifier(
            "selected_filter_" + item.filterId, "drawable", AppUtils.getPackageName(context)
        )

        val imageView = holder.getView<ImageView>(R.id.iv_face)
        imageView.setImageResource(if (selectRes == 0) item.filterRes else selectRes)
        imageView.setSelected(selectedFilterId == item.filterId)

        val nameText = holder.getView<TextView>(R.id.tv_face_name)
        nameText.setSelected(selectedFilterId == item.filterId)
        nameText.text = item.name
    }

    fun selectFilter(filterId: Int) {
        this.selectedFilterId = filterId
    }
}
