/*
 * Shows a configured web page for reviewing the app and lets its scripts open the store listing or
 * the photo gallery. At start it asks the server for temporary storage credentials (tag 1) and
 * copies them into UserPrefs. A picked image is uploaded on a worker thread under a per-user,
 * time-stamped key. On success the full URL is passed back to the page through its acceptUrl
 * function. On any upload failure the credentials are requested again and a retry message is
 * shown.
 */
package com.pridanor.chat.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityLikeUsGpBinding
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.CosUploader
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ObsAuthResp2
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.widget.web.ComWebView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import me.goldze.mvvmhabit.utils.KLog
import unnamed.UserPrefs

class LikeUsGpActivity : BaseA<ActivityLikeUsGpBinding, MineVm>() {
    /**
     * Local path of the picked image to upload
     */
    private var Obsfile:String = ""
    override fun initLayout(bundle: Bundle?): Int= R.layout.activity_like_us_gp

    override fun initLayoutUpdate(ui: CommonUI?): Int = 0

    override fun initArgument() {
        initHandler()
    }

    override fun initFlow() {
        // Credentials are requested before the page loads, and the tag-1 reply is handled in
        // initServerResponse.
        viewModel.cosFederationToken(
            1,
            UserReq(UserPrefs.mUserId)
        )
        findViewById<ComWebView>(ViewIds.web_view).addJavascriptInterface(LikeUsJsBridge(this), "android")
        // If no review page is configured, the web view stays blank, though the bridge is still
        // registered.
        if (!TextUtils.isEmpty(UserPrefs.h5Config.googlePlayEvaluate))
        findViewById<ComWebView>(ViewIds.web_view).loadUrl(UserPrefs.h5Config.googlePlayEvaluate)
    }

    override fun initVM(): Class<MineVm> {
       return MineVm::class.java
    }

     /**
      * Calls from page scripts arrive on a WebView background thread, so UI work is moved to the
      * main thread.
      */
     class LikeUsJsBridge {
         private val activity: LikeUsGpActivity
        constructor(activity: LikeUsGpActivity) {
            this.activity = activity
        }

        fun getActivity(): LikeUsGpActivity {
            return activity }

        @JavascriptInterface
        fun jumpTogooglePage() {
            KLog.d("跳转gp")
            activity.apply {
                startActivity(Intent(Intent.ACTION_VIEW).also {
                    it.data =  Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                })
            }

        }

        @JavascriptInterface
        fun openPhotoAlbum() {
            KLog.d("-------打开Album")
            // The gallery is opened on the UI thread, and its result comes back through
            // onActivityResult with the choose-request code.
            activity.runOnUiThread {
                AppUtils.openGalleryWithPermission(getActivity()) }

        }

    }

    /**
     * An ok tag-1 reply stores the token, the two temporary secrets and the validity window in
     * UserPrefs, exactly as mapped below. Other replies are ignored, and the response must not be
     * null.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {

        if (response!!.isOk) {
            when(response._type){
                1->{
                    val data = response.data as ObsAuthResp2
                    UserPrefs.securitytoken = data.token
                    UserPrefs.accessSecret = data.tmpSecretId
                    UserPrefs.accessKey = data.tmpSecretKey
                    UserPrefs.startTime = data.startTime
                    UserPrefs.expiredTime = data.expiredTime
                }
            }
        }
        return 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. Only the gallery's choose request is handled.
        if (resultCode==RESULT_OK) {

            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = AppUtils.getMediaPaths(PictureSelector.obtainMultipleResult(data))
                    if(!selectList.isEmpty()) {
                        // Only the first selected path is uploaded, and an empty selection uploads
                        // nothing.
                        Obsfile = selectList[0]
                        uploadImgToServer()
                    }
                }
            }
        }
    }

    fun uploadImgToServer() {
        Thread(Runnable {
            try {
                // The key is the user id plus the current millis, for example user 42 at 1000
                // gives client/googlePlayEvaluate/42_1000.png, so repeated uploads do not
                // overwrite one another.
                val path = "client/googlePlayEvaluate/"+"${UserPrefs.mUserId}_${System.currentTimeMillis()}.png"
                CosUploader().uploadFile(this@LikeUsGpActivity, Obsfile,
                    path, object : ConfirmCallback {
                        override fun onConfirm() {
                            KLog.d("---->"+path)
                            // The public URL is the storage base path from UserPrefs joined with
                            // the same key.
                            sendDataToH5(UserPrefs.mOssPath + path)
                        }

                        // On failure, fresh credentials are requested and the message is shown on
                        // the main thread through the handler.
                        override fun onCancel() {
                            handler.post{
                                viewModel.cosFederationToken(
                                    1,
                                    UserReq(UserPrefs.mUserId)
                                )
                                showMsg(R.string.cf_upload_fail_try)
                            }
                        }
                    })
            } catch (e: Exception) {
                handler.post {
                    viewModel.cosFederationToken(
                        1,
                        UserReq(UserPrefs.mUserId)
                    )
                    showMsg(R.string.cf_upload_fail_try)
                }
            }
        }).start()
    }

    /**
     * Posting to the web view runs the script on the UI thread, whichever thread the upload
     * callback used. The URL is placed inside single quotes in the acceptUrl call.
     */
    private fun sendDataToH5(url:String) {
        KLog.d("---url-->"+url)
            findViewById<ComWebView>(ViewIds.web_view).post {
                findViewById<ComWebView>(ViewIds.web_view).evaluateJavascript("acceptUrl('$url')", null)
            }
    }

}
