/*
 * Lets the user pick up to two languages from a list, drawing a checked or unchecked icon per row.
 * Selection lives in checkedMap, keyed by each language's b; clearSelection writes false for every
 * row, and restoreSelection then sets true for rows matching the preselected list. toggleItem
 * flips one key, refuses a new pick once two are checked, and redraws the whole list.
 */
package com.pridanor.chat.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.im.LanguageData

import java.util.HashMap

import me.goldze.mvvmhabit.utils.ToastUtils

class LanguageAdapter(data: MutableList<LanguageData>, selectData: MutableList<LanguageData>) :
    BaseQuickAdapter<LanguageData, BaseViewHolder>(R.layout.recycler_language_item, data) {
    /**
     * Convert and toggleItem read values with !!, so every key they touch must already be present.
     */
    val checkedMap: HashMap<Int, Boolean> = HashMap(data.size)
    private var selectedList: MutableList<LanguageData> = selectData

    override fun convert(holder: BaseViewHolder, item: LanguageData) {
        holder.setText(R.id.tv_language, item.a)
        val imageView = holder.getView<ImageView>(R.id.iv_select)
        // The size check lets rows draw unchecked before the map has been filled.
        if (checkedMap.size > 0 && checkedMap[item.b]!!) {
            imageView.setImageResource(R.drawable.tanslate_icon_selected)
        } else {
            imageView.setImageResource(R.drawable.tanslate_icon_unchecked)
        }
    }

    fun restoreSelection() {
        if (selectedList.size > 0) {
            clearSelection()
            for (selected in selectedList) {
                for (i in data.indices) {
                    // Matches preselected and listed entries by b only, so different LanguageData
                    // objects with equal b still count as the same language.
                    if (selected.b == data[i].b) {
                        checkedMap[data[i].b] = true
                        break
                    }
                }
            }
        } else {
            clearSelection()
        }
    }

    fun clearSelection() {
        for (i in data.indices) {
            checkedMap[data[i].b] = false
        }
    }

    fun toggleItem(idx: Int) {
        // idx is a b key, not a list position; an already checked key may still be toggled off at
        // the limit, which frees a slot.
        if (isLimitReached && !checkedMap[idx]!!) {
            ToastUtils.showShort(context.resources.getString(R.string.reg_language_list_hint))
            return
        }
        // On an empty map nothing is flipped and no redraw happens.
        if (checkedMap.size > 0) {
            for (k in checkedMap.keys) {
                if (k == idx) {
                    checkedMap[idx] = !checkedMap[idx]!!
                    break
                }
            }
            notifyDataSetChanged()
        }
    }

    val isLimitReached: Boolean
        /**
         * 选择语言到2个上限
         */
        get() {
            var count = 0
            if (checkedMap.size > 0) {
                for (i in checkedMap.keys) {
                    if (checkedMap[i]!!) {
                        count++
                    }
                    // Stops at the second checked entry, e.g. keys mapped to true, false, true
                    // return true on the third key.
                    if (count >= 2) {
                        return true
                    }
                }
            }
            return false
        }
}
