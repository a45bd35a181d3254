/*
 * Shared stateless listener that hides whichever view was clicked by setting it to GONE.
 */
package com.pridanor.chat.view

import android.view.View

object HideViewClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.visibility=View.GONE
    }
}
