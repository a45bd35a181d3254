/*
 * Starts TaskCenterActivity. On success it returns the integer the activity put under "USER_TASK";
 * otherwise it returns -2. The Boolean input is not passed on to the Intent.
 */
package com.pridanor.chat.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.pridanor.chat.activity.TaskCenterActivity

class TaskResultContract : ActivityResultContract<Boolean, Int>() {
    fun buildIntent(context: Context, flag: Boolean): Intent {
        return Intent(context, TaskCenterActivity::class.java)
    }

    override fun createIntent(context: Context, input: Boolean): Intent {
        return buildIntent(context, input)
    }

    /**
     * If the result is RESULT_OK, the activity must also return an Intent, because the !! throws
     * on null. If that Intent has no "USER_TASK" extra, the value falls back to RESULT_OK (-1).
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        val resCode = if (resultCode == Activity.RESULT_OK) {
            intent!!.getIntExtra("USER_TASK", resultCode)
        } else {
            -2
        }
        return resCode
    }
}
