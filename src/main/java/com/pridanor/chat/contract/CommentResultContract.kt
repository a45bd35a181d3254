/*
 * Opens UserCommentActivity and hands it the request's a and b fields as extras. The outcome is
 * reduced to two values: RESULT_OK when the activity confirms, and -2 for anything else.
 */
package com.pridanor.chat.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.pridanor.chat.activity.UserCommentActivity
import com.pridanor.commonlib.entity.req.CallCommentInfoReq

class CommentResultContract : ActivityResultContract<CallCommentInfoReq, Int>() {
    /**
     * The field a is sent under the key "otherId" and b under "logId".
     */
    override fun createIntent(context: Context, infoReq: CallCommentInfoReq): Intent {
        return Intent(context, UserCommentActivity::class.java).apply {
            putExtra("otherId", infoReq.a)
            putExtra("logId", infoReq.b)
        }
    }

    /**
     * Any code other than RESULT_OK, including RESULT_CANCELED (0), becomes -2. RESULT_OK comes
     * back as -1.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        if (resultCode != Activity.RESULT_OK) {
            return -2
        }
        return resultCode
    }
}
