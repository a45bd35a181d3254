/*
 * Shared click listener whose onClick does nothing for any view.
 */
package com.pridanor.chat.activity

import android.view.View

internal object NoOpClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        //do nothing
    }

}
