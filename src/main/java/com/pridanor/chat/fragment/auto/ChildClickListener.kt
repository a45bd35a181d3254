/*
 * Shared singleton click handler for adapter child views. It returns early whenever
 * AppUtils.checkClickInterval(1000) reports false, and it takes no further action.
 */
package com.pridanor.chat.fragment.auto

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pridanor.commonlib.utils.AppUtils

internal object ChildClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!AppUtils.checkClickInterval(1000)) {
            return
        }
    }
}
