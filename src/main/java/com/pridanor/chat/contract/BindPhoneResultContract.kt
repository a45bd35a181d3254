/*
 * Launches BindPhoneActivity with no extras and returns the activity's raw result code to the
 * caller. The Boolean input has no effect on the Intent that is built.
 */
package com.pridanor.chat.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.pridanor.chat.activity.BindPhoneActivity

class BindPhoneResultContract : ActivityResultContract<Boolean, Int>() {

    fun buildIntent(context: Context, flag: Boolean): Intent {
        return Intent(context, BindPhoneActivity::class.java)
    }

    override fun createIntent(context: Context, input: Boolean): Intent {
        return buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }
}
