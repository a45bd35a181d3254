/*
 * Shows a list of tag options whose selected state lives in checkedMap, keyed by each item's id
 * rather than by row position. restoreSelection or clearSelection must run before rows bind,
 * because convert unwraps the map entry for every item's id and those two methods write an entry
 * for each current item. toggleItem flips one id and then redraws every row. It will not add a
 * selection once three are already on, but it still lets a selected item be turned off.
 */
package com.pridanor.commonlib.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.commonlib.AppResources
import com.pridanor.commonlib.ColorIds
import com.pridanor.commonlib.LayoutRes
import com.pridanor.commonlib.ResourceIds
import com.pridanor.commonlib.entity.resp.UserTabConfigResp
import java.util.HashMap

class UserInfoSelectAdapter(
    data: MutableList<UserTabConfigResp.DataConfig>,
    mContext: Context,
    private val selectData: MutableList<UserTabConfigResp.DataConfig>,
) :
    BaseQuickAdapter<UserTabConfigResp.DataConfig, BaseViewHolder>(
        LayoutRes.recycler_user_info_item, data
    ) {
    /**
     * Starts empty, since the capacity passed in init is only a size hint, and holds one entry per
     * item id once filled; items that share an id share one entry.
     */
    private var checkedMap: HashMap<Int, Boolean>? = null

    fun getCheckedMap(): HashMap<Int, Boolean>? {
        return checkedMap
    }

    override fun convert(helper: BaseViewHolder, item: UserTabConfigResp.DataConfig) {
        helper.setText(ResourceIds.tv_content, item.name)
        checkedMap?.let {
            // A true entry gets the filled purple background with white text; a false entry gets
            // the translucent background with the dimmer text colour.
            if (it[item.id]!!) {
                helper.setBackgroundResource(
                    ResourceIds.bg_item,
                    AppResources.bg_rect_purple_17dp
                )
                helper.setTextColor(
                    ResourceIds.tv_content,
                    ContextCompat.getColor(context, ColorIds.white)
                )
            } else {
                helper.setBackgroundResource(
                    ResourceIds.bg_item,
                    AppResources.bg_rect_white_tran_17dp
                )
                helper.setTextColor(
                    ResourceIds.tv_content,
                    ContextCompat.getColor(context, ColorIds.white5)
                )
            }
        } ?: run {
            helper.setBackgroundResource(
                ResourceIds.bg_item,
                AppResources.bg_rect_white_tran_17dp
            )
            helper.setTextColor(
                ResourceIds.tv_content,
                ContextCompat.getColor(context, ColorIds.white5)
            )
        }
    }

    init {
        checkedMap = HashMap(data.size)
    }

    /**
     * Clears first, then marks each item whose id matches some entry in selectData; entries with
     * no matching item are skipped. Example: items with ids 1, 2, 3 and selectData ids 2, 5 give
     * {1=false, 2=true, 3=false}. It does not redraw, so the caller refreshes the list.
     */
    fun restoreSelection() {
        if (selectData.size > 0) {

            clearSelection()

            for (i in selectData.indices) {
                for (j in data.indices) {
                    if (selectData[i].id == data[j].id) {
                        checkedMap!![data[j].id] = true
                        break
                    }
                }
            }

        } else {
            clearSelection()

        }
    }

    internal fun clearSelection() {
        for (i in data.indices) {
            checkedMap!![data[i].id] = false
        }
    }


    /**
     * i is compared against the map keys, so it is an item id, not a row position.
     */
    fun toggleItem(i: Int) {
        if (isSelectionLimitReached && !(checkedMap!![i]!!)) return
        if (checkedMap!!.size > 0) {
            for (index in checkedMap!!.keys) {
                if (index == i) {

                    checkedMap!![i] = !checkedMap!![i]!!
                    break
                }
            }
            notifyDataSetChanged()
        }
    }

    // 已选中 3 项及以上时为 true
    internal val isSelectionLimitReached: Boolean
        get() {
            if (checkedMap!!.size > 0) {
                var count = 0
                for (index in checkedMap!!.keys) {
                    if (checkedMap!![index]!!) {
                        count++
                    }
                    if (count >= 3) {
                        return true
                    }
                }
            }
            return false
        }


}
