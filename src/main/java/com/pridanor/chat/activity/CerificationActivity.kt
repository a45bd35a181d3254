/*
 * Lets the user pick one picture and one video, uploads both to object storage, and submits their
 * keys as real-person verification. Picker results come back through onActivityResult, which
 * stores the local paths, shows previews, and enables the next button only when both paths exist.
 * It also compresses the video and swaps in the compressed path on success. Tapping next uploads
 * the picture on a worker thread; its success callback calls uploadObs, which uploads the video
 * and asks MineVm to submit both keys. initServerResponse stores the returned storage credentials
 * and handles the submission result. The type extra decides whether back navigation is blocked and
 * whether success leads to MainActivity.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityRealPersonBinding
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.CosUploader
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.UploadAuthReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ObsAuthResp2
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.utils.MediaFileHelper
import com.pridanor.commonlib.videocompressor.VideoCompressor
import com.pridanor.commonlib.widget.headview.HeaderView
import com.pridanor.commonlib.widget.imgview.ImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.RxPermissions
import io.rong.imkit.utils.PermissionCheckUtil
import me.goldze.mvvmhabit.utils.KLog
import unnamed.UserPrefs
import java.io.File

@SuppressLint("CheckResult")
class CerificationActivity: BaseA<ActivityRealPersonBinding, MineVm>() {

    /**
     * Empty means no picture is picked. It holds the local path of the picked picture.
     */
    private  var  mSelectPicPath=""

    /**
     * Remote object key of the uploaded picture, set once the picture upload succeeds.
     */
    private  var  mPicKey=""

    /**
     * Local path of the chosen video, empty until one is picked. When compression succeeds it is
     * replaced by the compressed copy. The next step checks it together with mSelectPicPath.
     */
    private  var mSelectVideoPath=""

    /**
     * Read from the intent in initArgument. 1 hides the back arrow, consumes the back key, sets
     * register_state and opens MainActivity after success. Any other value, such as the 2 sent by
     * CerificationResultActivity, only finishes after success.
     */
    private  var  type=0//1-从注册过来，2-重新认证

    /**
     * Created on first use, so the PictureSelector bound to this activity exists only once a
     * picker is opened.
     */
    private val mFileSelect by lazy { PictureSelector.create(this) }

    override fun onResume() {
        // Swipe-to-go-back is turned off on every resume, before the base class runs its own
        // resume handling.
        setSwipeBackEnable(false)
        super.onResume()
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_real_person
    }

    override fun initArgument() {
        // initHandler runs before anything else, because the upload callbacks and error paths post
        // their UI work through handler.
        initHandler()
        type=intent.getIntExtra("type", 0)
    }

    override fun initFlow() {
        /**
         * 获取视频cos临时授权
         */
        viewModel.cosFederationToken(2, UserReq(UserPrefs.mUserId2))
        if(type==1){
            // In registration mode the registration stage is recorded as 4 and the header back
            // arrow is hidden.
            UserPrefs.register_state=4
            findViewById<HeaderView>(ViewIds.head_view).setBackVisible(false)
            // The skip action appears only for registration and only when skipAuth allows it.
            findViewById<HeaderView>(ViewIds.head_view).setConditionVisible(UserPrefs.skipAuth)
        }
        // The header's condition text, when visible, skips verification by opening MainActivity
        // and closing this screen.
        findViewById<HeaderView>(ViewIds.head_view).setConditionTxtListener(){
             startActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key's down event is consumed only in registration mode, so back cannot leave
        // the screen there. Every other key and mode falls through to the default handling.
        if (type == 1 && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) { //按下的如果是BACK
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("CheckResult")
    override fun onClickView(view: View?) {
        super.onClickView(view)
        when(view?.id) {

            R.id.real_addimg->{
                // All three permissions must be granted before the picture picker opens. The
                // subscriber receives one combined result.
                RxPermissions(this)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            // While a call is in progress the picker is not opened, and a hint is
                            // shown instead.
                            if(UserPrefs.isIscall){
                                showMsg(R.string.calling_upload_hint)
                            }else{
                                // Single-selection image picker. Its result returns to
                                // onActivityResult under request code 188.
                                mFileSelect
                                    .openGallery(PictureMimeType.ofImage())
                                    .selectionMode(1)
                                    .imageEngine(ImageEngine.create())
                                    .forResult(188)
                            }
                        } else {
                            val permissions = arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            // A denial shows MatchPermissionDialog only when the system would not
                            // show a rationale. Otherwise it ends quietly and the user can tap
                            // again.
                            val judge = PermissionCheckUtil.shouldShowRequestPermissionRationale(activity, permissions)
                            if (!judge) {
                                //打开权限设置
                                MatchPermissionDialog
                                    .create(activity)
                                    .show()
                            }
                        }
                    }
            }
            R.id.real_addvideo->{
                // The video picker also needs RECORD_AUDIO. The in-call check and the denial
                // handling are the same as for the picture.
                RxPermissions(this)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            if(UserPrefs.isIscall){
                                showMsg(R.string.calling_upload_hint)
                            }else{
                                // Picked clips must be 5 to 15 seconds long, and recordings are
                                // limited to 15 seconds. The result returns under request code
                                // 909.
                                mFileSelect.openGallery(PictureMimeType.ofVideo())
                                    .recordVideoSecond(15)
                                    .videoMaxSecond(15)
                                    .videoMinSecond(5)
                                    .videoQuality(1)
                                    .forResult(909)
                            }
                        } else {
                            val permissions = arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                            )
                            val judge = PermissionCheckUtil.shouldShowRequestPermissionRationale(activity, permissions)
                            if (!judge) {
                                //打开权限设置
                                MatchPermissionDialog
                                    .create(activity)
                                    .show()
                            }
                        }
                    }
            }
            R.id.read_next->{
                // A tap does nothing unless both local paths are set. onActivityResult and the
                // close actions keep the button state in step with this check.
                if(!TextUtils.isEmpty(mSelectPicPath)&&!TextUtils.isEmpty(mSelectVideoPath)) {
                    showLoading()
                    // The upload runs on a plain thread, and its UI work goes back through
                    // handler.post.
                    Thread {
                        try {
                            // cos上传图片
                            val cosUploader = CosUploader()
                            // The picture key combines the user id and the current time in
                            // milliseconds; user 42 at 1000 ms gives
                            // client/approve_img/42_1000.png. The extension is .png whatever
                            // format was picked.
                            var result =
                                "client/approve_img/" + UserPrefs.mUserId2 + "_" + System.currentTimeMillis()
                                    .toString() + ".png"
                            cosUploader.uploadFile(this@CerificationActivity, mSelectPicPath, result,object :
                                ConfirmCallback {
                                override fun onConfirm() {
                                    // The picture key is stored before the video upload,
                                    // because uploadObs sends mPicKey as the
                                    // picture reference.
                                    mPicKey=result
                                    uploadObs()
                                }
                                // On picture upload failure, loading is closed, credentials are
                                // requested again and a retry hint is shown. mPicKey keeps its
                                // previous value.
                                override fun onCancel() {
                                    handler.post {
                                        closeLoading()
                                        viewModel.cosFederationToken(2, UserReq(UserPrefs.mUserId2))
                                        showMsg(R.string.cf_upload_fail_try)
                                    }
                                }

                            })
                        } catch (c: Exception) {
                            // Exceptions thrown while starting the upload are logged, and the
                            // failure is reported on the main thread.
                            handler.post {
                                closeLoading()
                                c.message?.let { KLog.e("obserrer", it) }
                                showMsg(R.string.cf_upload_fail)
                            }
                        }
                    }.start()

                }
            }

            R.id.read_img_close->{
                // Removing the picture clears its path, restores the add button and disables next
                // until a new picture is chosen.
                mSelectPicPath=""
                findViewById<LinearLayout>(ViewIds.real_addimg).visibility= View.VISIBLE
                findViewById<RelativeLayout>(ViewIds.read_img_lin).visibility= View.GONE
                findViewById<TextView>(ViewIds.read_next).setEnabled(false)
                findViewById<TextView>(ViewIds.read_next).setBackgroundResource(R.drawable.bg_rect_white_trans1_8dp)
            }
            R.id.read_videoimg_close->{
                // The same reset for the video. The compressed file, if one was made, is no longer
                // referenced.
                mSelectVideoPath=""
                findViewById<LinearLayout>(ViewIds.real_addvideo).visibility= View.VISIBLE
                findViewById<RelativeLayout>(ViewIds.read_videoimg_lin).visibility= View.GONE
                findViewById<TextView>(ViewIds.read_next).setEnabled(false)
                findViewById<TextView>(ViewIds.read_next).setBackgroundResource(R.drawable.bg_rect_white_trans1_8dp)
            }
            R.id.read_videoimg_play->{
                // Playback receives the current path, which may already be the compressed copy.
                if(TextUtils.isEmpty(mSelectVideoPath))
                    showMsg(R.string.cf_video_hint)
                else{
                    var bd=Intent(this,VideoPlayActivity::class.java)
                    bd.putExtra("real_video",mSelectVideoPath)
                    startActivity(bd)
                }
            }
        }
    }

    /**
     * Writes the compressed video to the cache's video folder as name.mp4; name 1000 gives a file
     * named 1000.mp4 there. Loading is shown from onStart and closed on success or failure. Only
     * onSuccess switches mSelectVideoPath to the new file, so after a failure the original file is
     * the one uploaded.
     */
    private fun compressorVideo(name:String,path:String){
        val filepath = AppUtils.getCacheFolder(activity, "video") + File.separator + name + ".mp4"
        KLog.i("compressVideo", "未压缩前大小 = " + path)
        VideoCompressor.compress(path, filepath, object: VideoCompressor.CompressListener{
            override fun onFail() {
                closeLoading()
                KLog.i("压缩进度","onFail()")
            }

            override fun onProgress(percent: Float) {
                KLog.i("压缩进度","percent = $percent")
            }

            override fun onStart() {
                showLoading()
            }

            override fun onSuccess() {
                mSelectVideoPath=filepath
                KLog.i("compressVideo", "onSuccess() $mSelectVideoPath")
                closeLoading()
            }

        })
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers change nothing. Only OK results with code 909 (video) or 188 (picture)
        // are handled, and an empty selection is ignored.
        if (resultCode == RESULT_OK) {
            when(requestCode){
                909->{
                    val result = PictureSelector.obtainMultipleResult(data)
                    val pathlist=AppUtils.getMediaPaths(result)
                    if(pathlist.size>0){
                        // Only the first selected item is used.
                        mSelectVideoPath=pathlist[0]
                        // Next is enabled only when both paths are non-empty. With just the video
                        // picked, it stays disabled.
                        if(!mSelectPicPath.equals("")&&!mSelectVideoPath.equals("")) {
                            findViewById<TextView>(ViewIds.read_next).setEnabled(true)
                            findViewById<TextView>(ViewIds.read_next).setBackgroundResource(R.drawable.bg_rect_purple_17dp)
                        }else{
                            findViewById<TextView>(ViewIds.read_next).setEnabled(false)
                            findViewById<TextView>(ViewIds.read_next).setBackgroundResource(R.drawable.bg_rect_white_trans1_8dp)
                        }


                        // The saved frame and the preview both come from the original file.
                        // Compression starts last and may later replace mSelectVideoPath.
                        MediaFileHelper().saveVideoFrame(mSelectVideoPath,this)
                        KLog.i("videoThumbnail",mSelectVideoPath)

                        findViewById<LinearLayout>(ViewIds.real_addvideo).visibility= View.GONE
                        findViewById<RelativeLayout>(ViewIds.read_videoimg_lin).visibility= View.VISIBLE
                        ImageLoader.loadCroppedImage(activity,findViewById<ImageView>(ViewIds.read_videoimg), mSelectVideoPath)
                        // The current time in milliseconds names the compressed file.
                        compressorVideo(System.currentTimeMillis().toString(),mSelectVideoPath)
                    }
                }
                188->{
                    val pathlist=AppUtils.getMediaPaths(PictureSelector.obtainMultipleResult(data))
                    if (pathlist.size != 0) {
                        // Only the first selected picture is kept, and its preview is shown before
                        // the next-button check.
                        mSelectPicPath = pathlist[0]
                        findViewById<LinearLayout>(ViewIds.real_addimg).visibility= View.GONE
                        findViewById<RelativeLayout>(ViewIds.read_img_lin).visibility= View.VISIBLE
                        ImageLoader.loadCroppedImage(activity,findViewById<ImageView>(ViewIds.read_img),mSelectPicPath)
                        if(!mSelectPicPath.equals("")&&!mSelectVideoPath.equals("")) {
                            findViewById<TextView>(ViewIds.read_next).setEnabled(true)
                            findViewById<TextView>(ViewIds.read_next).setBackgroundResource(R.drawable.bg_rect_purple_17dp)
                        }else{
                            findViewById<TextView>(ViewIds.read_next).setEnabled(false)
                            findViewById<TextView>(ViewIds.read_next).setBackgroundResource(R.drawable.bg_rect_white_trans1_8dp)
                        }
                    }
                }
            }
        }
    }


    /**
     * 上传视频到cos，成功后提交认证资料
     * */
    fun uploadObs(){
        // Uploads the video, then submits both keys. It expects mPicKey to already hold the
        // picture key.
        Thread {
            try {
                // Started from the picture upload's success callback. The video upload runs on a
                // new thread, and all UI work is posted through handler.
                val mUploader1 = CosUploader()
                // The video key is built like the picture key; user 42 at 2000 ms gives
                // client/approve_video/42_2000.mp4.
                var result =
                    "client/approve_video/" + UserPrefs.mUserId2 + "_" + System.currentTimeMillis()
                        .toString() + ".mp4"
                mUploader1.uploadFile(this@CerificationActivity, mSelectVideoPath, result,
                    object : ConfirmCallback {
                        override fun onConfirm() {
                            handler.post {
                                KLog.d("回调上传后台")
                                // Submits the user id, the stored picture key and this video key.
                                // The type-1 branch of initServerResponse then closes loading and
                                // leaves the screen.
                                viewModel.uploadUserAuthData(
                                    1,
                                    UploadAuthReq(UserPrefs.mUserId2, mPicKey, result)
                                )
                            }

                        }

                        // A failed video upload leaves mPicKey as it was. Credentials are
                        // requested again and a retry hint is shown.
                        override fun onCancel() {
                            handler.post {
                                closeLoading()
                                viewModel.cosFederationToken(
                                    2,
                                    UserReq(UserPrefs.mUserId2)
                                )
                                showMsg(R.string.cf_upload_fail_try)
                            }

                        }

                    })
            } catch (c: Exception) {
                // Unlike the picture path's catch block, this one also requests credentials again.
                handler.post {
                    viewModel.cosFederationToken(2, UserReq(UserPrefs.mUserId2))
                    closeLoading()
                    KLog.e("obserrer", c.message)
                    showMsg(R.string.cf_upload_fail_try)
                }


                }

        }.start()
    }

    /**
     * 上传结果
     * */
    override fun initServerResponse(response: CommonResponse<*>): Int {
        // Unsuccessful responses get no handling here.
        if (response.isOk) {
            when(response._type){
                2->{
                    // Saves the storage token, the temporary key pair and the validity window from
                    // the reply into UserPrefs for later uploads.
                    val resp=response.data as ObsAuthResp2
                    UserPrefs.securitytoken=resp.token
                    UserPrefs.accessSecret=resp.tmpSecretId
                    UserPrefs.accessKey=resp.tmpSecretKey
                    UserPrefs.startTime=resp.startTime
                    UserPrefs.expiredTime=resp.expiredTime
                }
                1->{
                    // After the verification submission, the server message is shown. Registration
                    // mode also opens MainActivity, and the screen finishes in every mode.
                    closeLoading()
                    showMsg(response.msg)
                    if(type==1){
                        startActivity(Intent(this,MainActivity::class.java))
                    }
                    finish()
                }

            }
        }
        return 0
    }

    override fun initVM(): Class<MineVm>?  = MineVm::class.java

    override fun initLayoutUpdate(it: CommonUI?): Int {
        return 0
    }

}
