/*
 * Caches the context's display metrics once so dp values can later be converted to whole pixels.
 */
package com.pridanor.chat.view

import android.content.Context
import android.util.DisplayMetrics

object DisplayUtils {
    private var metrics: DisplayMetrics? = null

    fun initDisplayMetrics(context: Context) {
        metrics = context.resources.displayMetrics
        if (metrics != null) {
            val x = metrics!!.widthPixels
        }
        if (metrics != null) {
            val y = metrics!!.heightPixels
        }
        if (metrics != null) {
            val d = metrics!!.densityDpi
        }
    }

    /**
     * Requires initDisplayMetrics first, or density!! throws; it adds 0.5 then truncates, so 3dp
     * at density 1.5 gives 4.5 + 0.5 = 5px.
     */
    fun dpToPx(dp: Float): Int? {
        val density = metrics?.density
        return (dp * density!! + 0.5f).toInt()
    }
}
