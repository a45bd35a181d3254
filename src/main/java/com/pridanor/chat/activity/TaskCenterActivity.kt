/*
 * Shows the task center web page and lets the page's script open the screen for a task, or return
 * that task to the caller. initFlow registers a JsBridge under the name "android", and onResume
 * loads the URL from UserPrefs.h5Config.taskCenter each time the activity comes to the front. The
 * page calls taskClikOrder with a tag, and handleTask maps that tag to a TaskType. Six tags end
 * this activity with RESULT_OK and the type's position as "USER_TASK". Any other tag starts the
 * activity class the type holds.
 */
package com.pridanor.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.contract.TaskType
import com.pridanor.chat.databinding.ActivityTaskCenterBinding
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.widget.web.ComWebView

import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

class TaskCenterActivity : BaseA<ActivityTaskCenterBinding, MineVm>() {

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_task_center

    override fun initArgument() {
    }

    override fun initFlow() {
        val webView = findViewById<ComWebView>(ViewIds.web_view)
        // Page script reaches the bridge through the global object named "android", as
        // android.taskClikOrder(tag).
        webView.addJavascriptInterface(JsBridge(this), "android")
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        return 0
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int = 0

    override fun initVM(): Class<MineVm> = MineVm::class.java


    /**
     * Because the URL is loaded here, the page reloads after any task screen started by the bridge
     * is closed.
     */
    override fun onResume() {
        super.onResume()
        val url = UserPrefs.h5Config.taskCenter
        // TextUtils.isEmpty covers both null and "", so nothing is loaded in either case.
        if (!TextUtils.isEmpty(url)) {
            findViewById<ComWebView>(ViewIds.web_view).loadUrl(url)
            KLog.d("task url----->" + url)
        } else {
            KLog.d("task url is null ------")
        }
    }

    class JsBridge(activity: Activity) {
        private var activity: Activity = activity

        // Called from the task center page's JavaScript
        @JavascriptInterface
        fun taskClikOrder(tag: Int) {
            KLog.d("----调用的----->taskClikOrder--->$tag")
            // Methods marked @JavascriptInterface are run by WebView on its own background thread,
            // not the main thread.
            handleTask(tag)
        }

        fun handleTask(tag: Int) {
            if (activity == null) {
                return
            }
            // The type is resolved before the branch because both branches read its position.
            val type = TaskType.fromTag(tag)
            // For these six tags the caller gets the type's position in the "USER_TASK" extra, and
            // this screen closes instead of opening another.
            if (tag == TaskType.No.getTag() || tag == TaskType.DAILY_ONLINE.getTag() || tag == TaskType.DAILY_VIDEO_DURATION.getTag()
                    || tag == TaskType.DAILY_RECEIVE_GIFT.getTag() || tag == TaskType.DAILY_CHAT_USER.getTag() || tag == TaskType.DAILY_RECEIVE_CARDS.getTag()) {
                val intent = Intent()
                intent.putExtra("USER_TASK", type.getPosition())
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                if (tag == TaskType.BEGIN_CERTIFICATION.getTag()) {
                    // Any real_state other than -1 sends the certification task to
                    // CerificationResultActivity in place of the type's default class.
                    if (UserPrefs.real_state != -1) {
                        type.setTagClass(CerificationResultActivity::class.java)
                    }
                }
                val intent = Intent(activity, type.getTagClass())
                // A position of 0 or less adds no "TAB_TYPE" extra.
                if (type.getPosition() > 0) {
                    intent.putExtra("TAB_TYPE", type.getPosition())
                }
                activity.startActivity(intent)
            }
        }
    }
}
