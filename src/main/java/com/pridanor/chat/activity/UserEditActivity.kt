/*
 * Screen for editing the signed-in user's profile, with a profile page and an album page in a
 * tabbed pager plus an avatar image above them. Avatar and album pictures follow the same path: a
 * runtime permission request, the PictureSelector gallery, onActivityResult, an upload of each
 * file to object storage under a generated key, and then a view-model call that sends the key(s)
 * to the server. Every server reply comes back through initServerResponse and is routed by its
 * numeric type: 1 user info, 2 profile change, 3 storage token, 4 album upload, 5 deletion. Any
 * upload failure asks for a new token (type 3) before the user retries.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.TabViewPagerAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.ActivityUserEditInfoBinding
import com.pridanor.chat.fragment.mine.EditAlbumFragment
import com.pridanor.chat.fragment.mine.ProfileFragment
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.CosUploader
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.MyUserInfoReq
import com.pridanor.commonlib.entity.req.UploadImgReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ModifyInfoReq
import com.pridanor.commonlib.entity.resp.MyUserInfoResp
import com.pridanor.commonlib.entity.resp.ObsAuthResp2
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.CardUtils
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.utils.IndicatorHelper
import com.pridanor.commonlib.widget.imgview.ImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import io.rong.imkit.utils.PermissionCheckUtil
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import unnamed.ObsUploader
import unnamed.UserPrefs

class UserEditActivity : BaseA<ActivityUserEditInfoBinding, MineVm>() {
    /**
     * Request code for the single-image avatar picker. The album picker uses the literal 188, so
     * the two result branches in onActivityResult never collide.
     */
    private val ICON_CODE = 10000
    private var profileFragment: ProfileFragment? = null
    private var albumFragment: EditAlbumFragment? = null
    /**
     * Page order matters: index 0 is the profile page and index 1 the album page, which is what
     * the TAB_TYPE extra and currentPos refer to.
     */
    private var mFragments: MutableList<Fragment> = java.util.ArrayList()
    var userInfo: MyUserInfoResp? = null
    var currentPos = 0
    private var tabType = 0
    private var imglistsize = 0
    /**
     * Mirrors the review flag from the last user-info reply; while true, uploadAvatar refuses to
     * open the picker.
     */
    var isverify = false
    override fun initArgument() {
        // Chooses the page shown first and defaults to 0, the profile page.
        tabType = intent.getIntExtra("TAB_TYPE", 0)
        profileFragment = ProfileFragment()
        albumFragment = EditAlbumFragment()
        mFragments.add(profileFragment!!)
        mFragments.add(albumFragment!!)
        // Must run before any upload callback, because they all post their UI work through
        // handler.
        initHandler()
    }

    override fun initFlow() {
        // Requests a storage token (reply type 3) as soon as the screen starts, so that
        // credentials are stored before the first upload.
        viewModel.cosFederationToken(3, UserReq(UserPrefs.mUserId2))
        val editProfileTextIds = CardUtils.getStringsByIds(CardUtils.editProfileTextIds, activity)
        // The tab titles come from a list of string ids, so the number of titles should match the
        // two fragments in mFragments.
        IndicatorHelper.setupClipIndicator(activity, findViewById<MagicIndicator>(ViewIds.magic_view),
            findViewById<ViewPager>(ViewIds.viewpager),
            R.color.common_trans,
            true,
            0.9f,
            editProfileTextIds,
            18,
            R.color.white5,
            R.color.white,
            R.color.main_color2,
            30,
            object : IndicatorHelper.OnTabClickListener {
                override fun onTabClick(position: Int) {
                    findViewById<ViewPager>(ViewIds.viewpager).setCurrentItem(position)
                }
            })
        // The adapter is set before currentItem; setting the page before the adapter exists would
        // not select the requested tab.
        findViewById<ViewPager>(ViewIds.viewpager).adapter =
            TabViewPagerAdapter(supportFragmentManager, mFragments)
        findViewById<ViewPager>(ViewIds.viewpager).currentItem = tabType
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_edit_info
    }

    @SuppressLint("CheckResult")
    private fun uploadAvatar() {
        // The picker only opens if the camera and storage permissions are all granted in this one
        // request.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(Consumer { granted: Boolean? ->
            if (granted!!) {
                // While the avatar is under review, a new one cannot be chosen.
                if (isverify) {
                    showMsg("Avatar is under review")
                } else {
                    PictureSelector.create(this@UserEditActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageEngine(ImageEngine.create())
                        .compressQuality(90)
                        .minimumCompressSize(1024)
                        .isEnableCrop(true)
                        .forResult(ICON_CODE)
                }
            } else {
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // No rationale can be shown when the user has denied with "don't ask again", so a
                // dialog takes over, presumably pointing to the settings.
                if (!PermissionCheckUtil.shouldShowRequestPermissionRationale(
                        activity,
                        permission
                    )
                ) {
                    MatchPermissionDialog.create(activity).show()
                }
            }
        })
    }
    /**
     * Sends a type 1 request; the reply refreshes this screen and both fragments.
     */
    fun getEditInfo() {
        val myUserInfoReq = MyUserInfoReq(UserPrefs.mUserId2, "glitter_google_ui4")
        viewModel.getMyUserInfo(1,false,myUserInfoReq)
    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        when (view?.id) {
            R.id.editIcon -> {
                // Avatar changes are blocked while a call is in progress.
                if (UserPrefs.isIscall) {
                    showMsg(R.string.calling_upload_hint)
                } else {
                    uploadAvatar()
                }
            }
        }
    }

    /**
     * Local paths of the album images picked last. compressImage reads them by index, so the list
     * must not change while an upload chain is running.
     */
    private var imglist: MutableList<String> = java.util.ArrayList()
    @SuppressLint("CheckResult")
    fun initPermission() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe(Consumer { granted: Boolean? ->
            if (granted!!) {
                // Up to five images, uncompressed-crop disabled; the result comes back under
                // request code 188.
                PictureSelector.create(this@UserEditActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(5)
                    .imageEngine(ImageEngine.create())
                    .compressQuality(90)
                    .minimumCompressSize(1024)
                    .isEnableCrop(false)
                    .forResult(188)
            } else {
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (!PermissionCheckUtil.shouldShowRequestPermissionRationale(
                        activity,
                        permission
                    )
                ) {
                    MatchPermissionDialog.create(activity).show()
                }
            }
        })
    }

    // Processes the selected images one by one; the uploaded keys are joined with '#'
     fun compressImage(aa:Int,bb:String) {
         // aa is the index of the next image and bb the '#'-separated keys uploaded so far; both
         // are copied into local vars so the callback can advance them.
         var aa = aa
         var bb = bb
         // Each step of the chain runs in its own coroutine. The next image is only started from
         // the success callback, so uploads happen one after another and never at the same time.
         GlobalScope.launch {
             val file = ObsUploader.upload(
                 activity,
                 File(imglist[aa])
             )
             // The storage upload and its callbacks run on a plain thread, so UI work such as
             // starting the final request is posted through handler.
             Thread(Runnable {
                 try {
                     // Each key is unique per user and millisecond, for example
                     // client/personal_img/42_1700000000000.png.
                     val key =
                         "client/personal_img/" + UserPrefs.mUserId2 + "_" + System.currentTimeMillis().toString() + ".png"
                     CosUploader().uploadFile(this@UserEditActivity, file.absolutePath,
					key, object : ConfirmCallback {
						override fun onConfirm() {
							closeLoading()
                     // Example with three images: after the keys k1, k2, k3 are added, aa is 3 and
                     // bb is "k1#k2#k3#". aa then equals the list size and the final branch runs.
                     aa+=1
                     bb+= "$key#"
                     if (aa == imglist.size) {
						handler.post {
							// Drops the trailing '#', so the server gets "k1#k2#k3" as a type 4
							// upload with the verify flag 0. After the first failed image the
							// chain stops and this line is never reached.
							uploadImg(4, bb.substring(0, bb.length - 1), false)
						}
					} else {
                         compressImage(aa,bb)
                     }
						}

						// A refused upload gets a fresh token first, so that a retry by the user
						// can use it.
						override fun onCancel() {
						  handler.post {
							closeLoading()
							viewModel.cosFederationToken(3,UserReq(UserPrefs.mUserId2)) // Cos鉴权token
							showMsg(R.string.cf_upload_fail_try)
						}
					}
                     })

                 } catch (e: Exception) {
					handler.post {
						closeLoading()
						viewModel.cosFederationToken(3,UserReq(UserPrefs.mUserId2)) // Cos鉴权token
						showMsg(R.string.cf_upload_fail_try)
					}
                 }
             }).start()

         }
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // Replies that are not OK are ignored here without any message.
        if (response!!.isOk) {
            when (response._type) {
                // The same reply updates the avatar header, the profile page and the album page.
                1 -> {
                    val myUserInfoResp = response.data as MyUserInfoResp
                    refreshEditInfo(myUserInfoResp)
                    profileFragment?.refreshUserDataTag(myUserInfoResp)
                    albumFragment?.initAlbumData(myUserInfoResp)
                }
                // Comes after a profile change, which uploadAvatarToServer triggers. The info is
                // loaded again so the new avatar or review state shows.
                2 -> {
                    if (!TextUtils.isEmpty(response.msg)) showMsg(response.msg)
                    getEditInfo()
                }
                3 -> {
                    // The temporary credentials and their time window are stored in UserPrefs,
                    // replacing any stored before.
                    var resp = response.data as ObsAuthResp2
                    UserPrefs.securitytoken=resp.token
                    UserPrefs.accessSecret=resp.tmpSecretId
                    UserPrefs.accessKey=resp.tmpSecretKey
                    UserPrefs.startTime = resp.startTime;
                    UserPrefs.expiredTime = resp.expiredTime;
                }
                // The album upload is done. The loading indicator started in onActivityResult is
                // closed and the info is reloaded so the album shows the new images.
                4 -> {
                    getEditInfo()
					closeLoading()
					showMsg(response.msg)
                }
                // Nothing in this screen sends a type 5 request; when that reply arrives, the
                // album page reloads its image list.
                5 -> {
                    showMsg(R.string.edit_del_suc)
                    albumFragment?.refreshImgList()
                }
            }
        }
        return 0
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList == null || selectList.size == 0) return
                    if (selectList.size > 0) {
                        imglistsize=selectList.size
                        imglist.clear()
                        showLoading()
                        // Only the first selected item decides which path field is used for all
                        // items: realPath first, then path, then androidQToPath.
                        if (selectList[0].realPath != null) {
                            for (localMedia in selectList) {
                                val path = localMedia.realPath
                                imglist.add(path)
                            }
                            compressImage(0,"")
                        } else if (selectList[0].path != null) {
                            for (localMedia in selectList) {
                                val path = localMedia.path
                                imglist.add(path)
                            }
                            compressImage(0,"")
                        } else if (selectList[0].androidQToPath != null) {
                            for (localMedia in selectList) {
                                val path = localMedia.androidQToPath
                                imglist.add(path)
                            }
                            compressImage(0,"")
                        } else {
                            // No usable path was found, so the screen closes. The loading
                            // indicator shown above is left for finish to clear.
                            showMsg(R.string.rc_location_fail)
                            finish()
                        }
                    }
                }
                // Only the first path is used, because the avatar picker allows a single image.
                ICON_CODE -> {
                    val strings =
                        AppUtils.getMediaPaths(PictureSelector.obtainMultipleResult(data))
                    if (strings.isNotEmpty()) {
                        Obsfile = strings[0]
                        uploadAvatarToServer()
                    }
                }
            }
        }
    }

    /**
     * Local path of the chosen avatar, set in onActivityResult just before uploadAvatarToServer
     * reads it on its worker thread.
     */
    private var Obsfile = ""

    fun uploadAvatarToServer() {
        // The avatar upload runs on its own thread; success and failure are both posted through
        // handler to the main thread.
        Thread {
            try {
                val key =
                    "client/personal_img/" + UserPrefs.mUserId2 + "_" + System.currentTimeMillis()
                        .toString() + ".png"
                CosUploader().uploadFile(this@UserEditActivity, Obsfile, key,object : ConfirmCallback {
                    override fun onConfirm() {
                        // The uploaded key is passed through setC together with the user id, and
                        // the request is sent as a type 2 profile change.
                        val modifyInfoReq = ModifyInfoReq.builder().build()
                        modifyInfoReq.setA(UserPrefs.mUserId2)
                        modifyInfoReq.setC(key)
                        handler.post { modifyUserInfoReq(modifyInfoReq) }
                    }

                    override fun onCancel() {
                      handler.post {
                            viewModel.cosFederationToken(3,UserReq(UserPrefs.mUserId2)) // Cos鉴权token
                            showMsg(R.string.cf_upload_fail_try)
                        }
                    }
                    })
				}catch (e: Exception){
						handler.post {
							viewModel.cosFederationToken(3,UserReq(UserPrefs.mUserId2)) // Cos鉴权token
							showMsg(R.string.cf_upload_fail_try)
						}
					}
            }.start()

        }

	fun modifyUserInfoReq(infoReq: ModifyInfoReq) {
        // The type 2 reply shows the server's message and loads the user info again.
        viewModel.modifyUserInfo(2,infoReq,true)
    }
	fun uploadImg(type:Int,imgUrl:String,isVerify: Boolean) {
        // The verify flag is sent as 1 or 0; the album chain always sends 0.
        viewModel.uploadImg(type, UploadImgReq(UserPrefs.mUserId2,if(isVerify) 1 else 0,imgUrl), true)
    }

    override fun onResume() {
        super.onResume()
        // The info is loaded on every resume, so changes made on other screens or by the picker
        // show up when the user returns.
        getEditInfo()
    }

    override fun onFragmentClickView(view: View?) {
        super.onFragmentClickView(view)
        // Clicks from the fragments are sent to the page at currentPos. The size check keeps an
        // out-of-range index from throwing.
        if (mFragments.size > currentPos) (mFragments[currentPos] as BaseLF<*, *>).onClickView(view)
    }

    override fun initVM(): Class<MineVm> {
        return MineVm::class.java
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }
	/**
	 * Caches the reply and updates isverify. The same flag chooses which of the two image fields
	 * fills the avatar view and whether the under-review label shows.
	 */
	fun refreshEditInfo(userInfoResp: MyUserInfoResp) {
        userInfo = userInfoResp
        isverify=userInfoResp.isQ
        if (userInfoResp.isQ) ImageLoader.loadImageAuto(activity, findViewById<ImageView>(ViewIds.editIcon),userInfoResp.r)
        else  ImageLoader.loadImageAuto(activity, findViewById<ImageView>(ViewIds.editIcon),userInfoResp.b)
		findViewById<TextView>(ViewIds.editIcon_review).visibility =if(userInfoResp.isQ) View.VISIBLE else View.GONE
	}
}
