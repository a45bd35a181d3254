/*
 * Opens a web page in a ComWebView, using the title and address passed as intent extras by the
 * companion starter methods. It also finishes a web file-chooser request. When a picker activity
 * returns, onActivityResult turns the picked file into a Uri and hands it to the static
 * ComWebView.filePathCallback. It then clears that callback so each chooser request is answered
 * only once.
 */
package com.pridanor.chat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityCommonWebBinding
import com.pridanor.chat.vmodel.MainVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.AppUtils as AppUtil
import com.pridanor.commonlib.utils.KeyboardResizeHelper
import com.pridanor.commonlib.widget.headview.HeaderView
import com.pridanor.commonlib.widget.web.ComWebView
import com.luck.picture.lib.PictureSelector
import me.goldze.mvvmhabit.utils.KLog

class WebComActivity : BaseA<ActivityCommonWebBinding, MainVm>(){

    override fun initArgument() {
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_web
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun initVM(): Class<MainVm>? {
        return MainVm::class.java
    }

    override fun initFlow() {
        // The extra keys read here, ComWebView.WEB_TITLE and "myWebUrl", must match the ones every
        // companion starter writes.
        val titleStr = intent.getStringExtra(ComWebView.WEB_TITLE)
        findViewById<ComWebView>(ViewIds.web_view).setmContext(this)
        findViewById<HeaderView>(ViewIds.head_view).setTitle(titleStr)

        val mUrl = intent.getStringExtra("myWebUrl")
        // A missing address leaves the view unloaded rather than failing.
        if (mUrl != null) {
            findViewById<ComWebView>(ViewIds.web_view).loadUrl(mUrl)
        }
        KeyboardResizeHelper.assist(activity)
    }

    /**
     * This handles every request code and result code alike, so any returning activity answers a
     * pending file-chooser callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        KLog.d("onShowFileChooser onActivityResult")
        val list = PictureSelector.obtainMultipleResult(intent)
        var mFilePath = ""
        if(list != null && list.size > 0) {
            // Picks the first path containing "content". If none matches, mFilePath ends as the
            // last item's path, which may be empty.
            for (item in list) {
                mFilePath = item.getPath()
                if (!TextUtils.isEmpty(mFilePath) && mFilePath.contains("content")) {
                    break
                }
            }
        }

        // A content path is parsed directly, and any other path is looked up through
        // AppUtil.queryImageUri. The results are null when the path is empty or the lookup finds
        // nothing.
        val results: Array<Uri>? = if(!TextUtils.isEmpty(mFilePath)) {
            if(mFilePath.contains("content")) arrayOf(Uri.parse(mFilePath))
            else {
                val uri = AppUtil.queryImageUri(this, mFilePath)
                if(uri != null) arrayOf(uri) else null
            }
        }
        else null

        // Clearing the static callback after use means a later result with no pending chooser
        // request delivers nothing.
        if (ComWebView.filePathCallback != null) {
            ComWebView.filePathCallback!!.onReceiveValue(results)
            ComWebView.filePathCallback = null
        }
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        return 0
    }

    companion object {
        /**
         * 打开网页
         */
        @JvmStatic
        fun getInstanceActivity(context: Context, mUrl: String?,titleStr:String?) {
          startWebActivity(context, mUrl,titleStr)
        }
        /**
         * 打开网页，可加 FLAG_ACTIVITY_NEW_TASK
         */
        @JvmStatic
        fun getInstanceActivity(context: Context, mUrl: String?,titleStr:String?,adNewTask:Boolean) {
            startWebActivityWithFlags(context, mUrl,titleStr,adNewTask)
        }

        /**
         * 打开网页并等待返回结果
         */
         fun startWebActivityForResult(activity: Activity, mUrl: String?,titleStr:String?) {
            val intent = Intent(activity, WebComActivity:: class.java)
            intent.putExtra("myWebUrl", mUrl)
            intent.putExtra(ComWebView.WEB_TITLE, titleStr)
            // The fixed request code is what the caller's own onActivityResult receives when this
            // page closes.
            activity.startActivityForResult(intent, 273)
        }
        fun startWebActivity(mContext: Context, mUrl: String?,titleStr:String?) {
            val intent = Intent(mContext, WebComActivity::class.java)
            intent.putExtra("myWebUrl", mUrl)
            intent.putExtra(ComWebView.WEB_TITLE, titleStr)
            mContext.startActivity(intent)
        }
        fun startWebActivityWithFlags(mContext: Context, mUrl: String?,titleStr:String?,adNewTask:Boolean) {
            val intent = Intent(mContext, WebComActivity::class.java)
            intent.putExtra("myWebUrl", mUrl)
            intent.putExtra(ComWebView.WEB_TITLE, titleStr)
            // FLAG_ACTIVITY_NEW_TASK lets the page be started from a Context that is not an
            // Activity, such as a service or the application context.
            if (adNewTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent)
        }
    }
}
