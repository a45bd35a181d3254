/*
 * Binds the language picker rows. Each row shows its label and a selected or unchecked icon,
 * depending on whether the row's b value equals UserPrefs.languageCode.
 */
package com.pridanor.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.commonlib.entity.im.LanguageData
import unnamed.UserPrefs

class SetLanguageAdapter(data: MutableList<LanguageData>) :
    BaseQuickAdapter<LanguageData, BaseViewHolder>(R.layout.language_adapter, data) {

    override fun convert(holder: BaseViewHolder, item: LanguageData) {

        // Only the row at adapter position 0 shows the extra language_text2 label. Other rows hide
        // it because they may be recycled from position 0.
        if (holder.adapterPosition == 0) {
            holder.getView<TextView>(R.id.language_text2).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.language_text2).visibility = View.GONE
        }

        holder.getView<TextView>(R.id.language_text).text = item.a

        // For example, a stored code of 0 marks as selected the row whose b is 0.
        if (item.b == UserPrefs.languageCode) {
            holder.getView<ImageView>(R.id.language_img).setImageResource(R.drawable.tanslate_icon_selected)
        } else {
            holder.getView<ImageView>(R.id.language_img).setImageResource(R.drawable.tanslate_icon_unchecked)
        }
    }


}
