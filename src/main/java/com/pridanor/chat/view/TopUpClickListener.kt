/*
 * Opens a top-up screen from a dialog button and logs a click event for male users. When
 * isGooglePay is false, it starts CallRechargeActivity with the fast-charging link from the app
 * config and a bottom-in transition. Otherwise it opens GooglePayActivity on the configured pay
 * page, titled with the top-up string.
 */
package com.pridanor.chat.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pridanor.chat.R
import com.pridanor.chat.activity.CallRechargeActivity
import com.pridanor.chat.activity.GooglePayActivity
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.utils.AnalyticsTracker
import io.rong.imkit.dialog.AlertDialog
import unnamed.UserPrefs as AppConfig

class TopUpClickListener(val alertDialog: AlertDialog?,val isGooglePay:Boolean,val activity: Activity,val gender:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (alertDialog?.getView<TextView>(R.id.tv_user_gold_num)!=null) {
            val text = alertDialog.getView<TextView>(R.id.tv_user_gold_num)?.text.toString()
        }
        if (!isGooglePay) {
            val intent = Intent(activity, CallRechargeActivity::class.java)
            intent.putExtra("fastRecLink", AppConfig.h5Config.androidFastCharging)
            intent.putExtra("isOtherRec",true)
            activity.startActivity(intent)
            // overridePendingTransition must come right after startActivity to apply to that
            // launch.
            activity.overridePendingTransition(R.anim.bottom_in, R.anim.anim_out)

        } else {
            GooglePayActivity.getInstanceActivity(activity, AppConfig.h5Config.payPage, activity.resources.getString(R.string.mine_top_up))

        }

        // Logging runs after either payment path, and only when gender equals GenderEm.MALE.sex.
        if (gender == GenderEm.MALE.sex) AnalyticsTracker.logEvent("click_TopUpBT_Gift_InMsgPage_Male")
    }
}
