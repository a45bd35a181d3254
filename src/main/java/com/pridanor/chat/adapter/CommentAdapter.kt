/*
 * Shows comment tags as selectable chips, keeping the selection in selectedMap keyed by tag id
 * rather than on the items. resetSelection must run after the data is set and before rows bind,
 * because convert reads each id with !! and a missing key throws. toggleSelection flips one id,
 * caps the selection at three, rebinds all rows and recomputes hasSelection.
 */
package com.pridanor.chat.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.resp.CommentInfoResp.TagBean
import me.goldze.mvvmhabit.utils.ToastUtils

class CommentAdapter(data: MutableList<TagBean>) :
    BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.recycler_comment_item, data) {
    /**
     * The size only sets initial capacity; the map stays empty until resetSelection fills it.
     */
    private val selectedMap: HashMap<Int, Boolean> = HashMap(data.size)
    var hasSelection: Boolean = false
        private set

    /**
     * Returns the live map, so changes made by the caller change what the adapter draws.
     */
    fun getSelectedMap(): HashMap<Int, Boolean> {
        return selectedMap
    }

    /**
     * hasSelection becomes true at the first true value and false only if every value is false.
     * With an empty map it keeps its previous value.
     */
    private fun updateSelectionState() {
        if (selectedMap.size > 0) {
            for (key in selectedMap.keys) {
                if (selectedMap[key]!!) {
                    hasSelection = true
                    break
                } else {
                    hasSelection = false
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: TagBean) {
        helper.setText(R.id.tv_comment, item.text)
        // A selected chip gets the purple background and white text; an unselected one gets the
        // bordered background and white5 text.
        if (selectedMap[item.id]!!) {
            helper.setBackgroundResource(R.id.layout_item, R.drawable.bg_rect_purple_24dp)
            helper.setTextColor(
                R.id.tv_comment,
                ContextCompat.getColor(context, R.color.white)
            )
        } else {
            helper.setBackgroundResource(R.id.layout_item, R.drawable.bg_rect_white_gray_border_24dp)
            helper.setTextColor(
                R.id.tv_comment,
                ContextCompat.getColor(context, R.color.white5)
            )
        }
    }

    /**
     * Marks every current item's id as unselected, adding keys for ids not yet in the map.
     */
    fun resetSelection() {
        for (i in 0 until data.size) {
            selectedMap[data[i].id] = false
        }
        updateSelectionState()
    }

    fun toggleSelection(id: Int) {
        // Once three are selected, trying to select another shows a toast and returns. Deselecting
        // an already selected id still passes. The !! lookup runs only when the cap is reached.
        if (isMaxSelected && !selectedMap[id]!!) {
            ToastUtils.showShort(R.string.comment_select_more)
            return
        }
        // An id absent from the map changes nothing, but the rows are still rebound.
        if (selectedMap.size > 0) {
            for (key in selectedMap.keys) {
                if (key == id) {
                    selectedMap[id] = !(selectedMap[id]!!)
                    break
                }
            }
            notifyDataSetChanged()
            updateSelectionState()
        }
    }

    /**
     * Counts true values and returns as soon as the count reaches 3. For example, two selected
     * gives false and three selected gives true.
     */
    val isMaxSelected: Boolean
        get() {
            if (selectedMap.size > 0) {
                var count = 0
                for (key in selectedMap.keys) {
                    if (selectedMap[key]!!) {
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
