/*
 * Opens MailRegisterActivity with its emailType extra set to the bind type from MailTypeEm, so the
 * screen runs in bind mode. The Boolean input plays no part in the Intent, and the caller gets
 * back the raw activity result code.
 */
package com.pridanor.chat.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.pridanor.chat.activity.user.MailRegisterActivity
import com.pridanor.commonlib.entity.em.MailTypeEm

class BindMailResultContract : ActivityResultContract<Boolean, Int>() {

    fun buildIntent(context: Context, flag: Boolean): Intent {
        return Intent(context, MailRegisterActivity::class.java)
            .putExtra("emailType", MailTypeEm.EMAIL_BIND.type)
    }

    override fun createIntent(context: Context, input: Boolean): Intent {
        return buildIntent(context, input)
    }

    /**
     * Passes the result code through unchanged, so RESULT_OK arrives as -1 and a cancel arrives as
     * 0.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }
}
