/*
 * Third registration step, where the user picks an avatar image, uploads it to object storage and
 * then submits the profile. Starting the screen requests a storage token, tagged 1, and caches its
 * credentials in UserPrefs. A gallery pick stores the local path in avatar and enables the next
 * button. Tapping next uploads on a background thread and, on success, sends perfectInfo tagged 2.
 * That response clears the registration marker and routes by gender. Upload failures request a
 * fresh token and show a retry message. Back navigation is blocked while this step is open.
 */
package com.pridanor.chat.activity.user

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.CerificationActivity
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityRegister3Binding
import com.pridanor.chat.view.CosUploader
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.vmodel.UserVm
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.event.Close
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.PerfectInfoReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ObsAuthResp2
import com.pridanor.commonlib.utils.AppUtils as AppUtil
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.widget.imgview.ImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import io.reactivex.functions.Consumer
import io.rong.imkit.utils.PermissionCheckUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.UserPrefs
import com.tbruyelle.rxpermissions2.RxPermissions

class RegThirdActivity : BaseA<ActivityRegister3Binding, UserVm>() {

    /**
     * Local path of the chosen image. It stays empty until a gallery result arrives, and the next
     * button stays disabled until then, so uploadObs only runs after a path is set.
     */
    private var avatar = ""

    @SuppressLint("CheckResult")
    private fun openAlbum() {
        val rxPermissions = RxPermissions(this)
        // RxPermissions emits one combined boolean, which is true only when all three permissions
        // are granted.
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe(Consumer { aBoolean ->
                if (aBoolean!!) {
                    // 打开相册
                    PictureSelector.create(this@RegThirdActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .maxSelectNum(1)
                        .isEnableCrop(false)
                        .withAspectRatio(876, 1000)
                        .imageEngine(ImageEngine.getInstance())
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                } else {
                    val permissions = arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // The dialog appears only when the system would not show a rationale.
                    // Otherwise the denial is silent and the user can tap the avatar area again.
                    val isShow =
                        PermissionCheckUtil.shouldShowRequestPermissionRationale(activity, permissions)
                    if (!isShow) {
                        val dialog = MatchPermissionDialog.create(activity)
                        dialog.show()
                    }
                }
            })
    }

    /**
     * Finishes this screen whenever a Close event is posted on the event bus, delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeCurrentView(event: Close) {
        finish()
    }

    override fun initArgument() {
        initHandler()
    }

    override fun initFlow() {
        // Tag 1 lets initServerResponse tell this token reply apart from the profile submit, which
        // uses tag 2.
        viewModel.cosFederationToken(
            1,
            UserReq(UserPrefs.mUserId)
        )
        findViewById<RelativeLayout>(ViewIds.register_avatar_next).isEnabled = false
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register3
    }

    override fun initLayoutUpdate(update: CommonUI?): Int {
        when (update?.errorCode) {
            // For any of these error codes the user is sent back to RegTwoActivity and this screen
            // closes. Other codes, or a null update, fall through.
            18, 28, 29, 30, 31 -> {
                startActivity(RegTwoActivity::class.java)
                finish()
            }
        }
        return 0
    }

    override fun initServerResponse(it: CommonResponse<*>?): Int {
        // Responses that are not ok are ignored here, so no branch below runs for them.
        if (it!!.isOk()) {
            when (it._type) {
                1 -> {
                    // The credential fields and their validity window (startTime, expiredTime) are
                    // copied into UserPrefs.
                    val obsAuthResp = it.data as ObsAuthResp2
                    obsAuthResp.apply {
                        UserPrefs.securitytoken = token
                        UserPrefs.accessSecret = tmpSecretId
                        UserPrefs.accessKey = tmpSecretKey
                        UserPrefs.startTime = startTime
                        UserPrefs.expiredTime = expiredTime
                    }
                }
                2 -> {
                    showMsg(it.msg)
                    // Resets the step marker that onResume sets to 3.
                    UserPrefs.register_state = 0
                    // Male users go straight to MainActivity. Everyone else goes to
                    // CerificationActivity with type 1.
                    if (UserPrefs.mSex == GenderEm.MALE.sex) {
                        startActivity(MainActivity::class.java)
                    } else {
                        val intent = Intent(this, CerificationActivity::class.java)
                        intent.putExtra("type", 1)
                        startActivity(intent)
                    }
                    finish()
                }
            }
        }
        return 0
    }

    override fun initVM(): Class<UserVm>? {
        return UserVm::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                // A null or empty selection, such as a cancelled pick, leaves avatar and the
                // button unchanged.
                if (selectList?.isNotEmpty() == true) {
                    val paths = AppUtil.getMediaPaths(selectList)
                    if (paths.isNotEmpty()) {
                        // Only the first path is kept, matching the single-select mode set in
                        // openAlbum.
                        avatar = paths[0]
                        ImageLoader.loadImageAuto(activity, findViewById<ImageView>(ViewIds.register_avatar_img), paths[0])
                        // Restyling and enabling the button here is what makes uploadObs
                        // reachable.
                        findViewById<RelativeLayout>(ViewIds.register_avatar_next).setBackgroundResource(R.drawable.bg_rect_purple_17dp)
                        findViewById<RelativeLayout>(ViewIds.register_avatar_next).isEnabled = true
                    }
                }
            }
        }
    }

    override fun onClickView(v: View?) {
        super.onClickView(v)
        when (v?.id) {
            R.id.layout_avatar -> openAlbum()
            R.id.register_avatar_next -> uploadObs()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Skipping super for the back key's down event means the activity does not handle back, so
        // the user cannot leave this step with that key.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            false
        }else
            super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // Swipe-back is turned off before super.onResume, and register_state 3 records that the
        // user reached this step.
        setSwipeBackEnable(false)
        super.onResume()
        UserPrefs.register_state = 3
    }

    fun uploadObs() {
        // The loading indicator opened here is closed only in the failure paths. On success the
        // screen finishes after the type 2 response.
        showLoading()
        Thread {
            try {
                // Combines user id and current milliseconds so each upload gets a distinct key.
                // For example, user 42 at 1000 ms gives client/personal_img/42_1000.png.
                val objName: String = ("client/personal_img/" + UserPrefs.mUserId + "_" + System.currentTimeMillis().toString() + ".png")
                CosUploader().uploadFile(
                    this@RegThirdActivity,
                    avatar,
                    objName,
                    object : ConfirmCallback {
                        override fun onConfirm() {
                            // handler.post runs the success work on the main thread before it
                            // touches prefs and the ViewModel.
                            handler.post {
                                // The stored avatar is the remote object name, not the local path.
                                UserPrefs.mAvatar = objName
                                // Tag 2 routes the reply to the navigation branch of
                                // initServerResponse.
                                viewModel.perfectInfo(
                                    2,
                                    PerfectInfoReq(
                                        UserPrefs.mUserId,
                                        UserPrefs.mSex,
                                        UserPrefs.mNick,
                                        UserPrefs.mAge,
                                        objName,
                                        UserPrefs.inviter_id,
                                        UserPrefs.register_language
                                    )
                                )
                            }
                        }

                        override fun onCancel() {
                            handler.post {
                                // After a failed upload a new token is fetched, loading closes and
                                // a retry message shows. The next button stays enabled so the user
                                // can tap it again.
                                viewModel.cosFederationToken(
                                    1,
                                    UserReq(UserPrefs.mUserId)
                                )
                                closeLoading()
                                showMsg(R.string.cf_upload_fail_try)
                            }
                        }

                    }
                )

            } catch (e: Exception) {
                // Exceptions thrown while starting the upload take the same recovery path as
                // onCancel, posted to the main thread.
                handler.post {
                    viewModel.cosFederationToken(
                        1,
                        UserReq(UserPrefs.mUserId)
                    )
                    closeLoading()
                    showMsg(R.string.cf_upload_fail_try)
                }
            }
        }.start()
    }

}
