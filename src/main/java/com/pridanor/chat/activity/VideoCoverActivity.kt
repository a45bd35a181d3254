/*
 * Lets the user view their short video covers and add new ones. It loads the current cover list,
 * lets the user pick a 5–15 second video, saves a thumbnail, compresses the video, uploads the
 * video and then the thumbnail, and finally registers both object names with the server. Server
 * replies arrive in initServerResponse and are split by _type: 1 fills the grid, 2 confirms a new
 * cover and reloads, and 3 stores temporary upload credentials in UserPrefs. Uploads run on plain
 * threads and pass UI work back through handler. The video and thumbnail paths pass between steps
 * in the videopath and videopath_img fields, so each new pick overwrites the previous ones.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.CoverAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityVideoCoverBinding
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.CosUploader
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.UploadAuthReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ObsAuthResp2
import com.pridanor.commonlib.entity.resp.VideoCoverDataResp
import com.pridanor.commonlib.utils.AppUtils as AppUtil
import com.pridanor.commonlib.utils.EventTracker
import com.pridanor.commonlib.videocompressor.VideoCompressor
import com.pridanor.commonlib.widget.headview.HeaderView
import com.pridanor.commonlib.widget.imgview.ImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.RxPermissions
import io.rong.imkit.utils.PermissionCheckUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import me.goldze.mvvmhabit.utils.KLog
import unnamed.UserPrefs

/**
 * The init hooks and initServerResponse are overrides of BaseA entry points; the branch numbers in
 * initServerResponse match the first argument of each viewModel call in this class.
 */
class VideoCoverActivity: BaseA<ActivityVideoCoverBinding, MineVm>() {

    /**
     * Backs the grid adapter. Once a list reply has arrived, index 0 is the add placeholder, so
     * adapter positions equal list indices.
     */
    private var myVideoCover_List: MutableList<VideoCoverDataResp.VideoCoverList> = mutableListOf()
    private var anchors: MutableList<String> = mutableListOf()
    private var realpath: MutableList<String> = mutableListOf()
    /**
     * Lazy, and built over the same list instance, so branch 1 must change that list in place
     * rather than replace it for the grid to update.
     */
    private val madapter: CoverAdapter by lazy { CoverAdapter(myVideoCover_List) }
    /**
     * Absolute path of the last saved thumbnail JPEG. saveBitmap writes it and uploadObs reads it;
     * it stays empty until a thumbnail is saved.
     */
    var videopath_img = ""
    /**
     * Holds the picked video's path after a selection and the compressed copy's path once
     * compression succeeds; the compressed copy is what gets uploaded.
     */
    private var videopath = ""

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_cover
    }

    override fun initLayoutUpdate(commonUI: CommonUI): Int {
        return 0
    }

    override fun initVM() = MineVm::class.java

    override fun initArgument() {
        // Sets up handler, which the upload threads later post their UI work to.
        initHandler()
    }

    override fun initFlow() {
        // Requests temporary upload credentials up front; the reply is stored by branch 3.
        viewModel.cosFederationToken(3, UserReq(UserPrefs.mUserId2))
        anchors.add("add")
        headViewListener()
        initAdapterEvent()
        // Loads the user's covers; the reply fills the grid in branch 1.
        viewModel.myVideoCoverList(1, UserPrefs.mUserId2, true)
    }

    override fun initServerResponse(response: CommonResponse<*>): Int {
        if (response.isOk()) {
            when (response._type) {
                1 -> {
                    val bean = response.data as VideoCoverDataResp
                    myVideoCover_List.clear()
                    myVideoCover_List.addAll(bean.videocover_List)
                    // Inserts a placeholder entry carrying "add" at the front so the first grid
                    // tile is the add button; with 3 saved covers the list ends up with 4 entries.
                    myVideoCover_List.add(0, VideoCoverDataResp.VideoCoverList(0, "add", "", 0))
                    madapter.notifyDataSetChanged()
                }
                2 -> {
                    // A new cover was registered: the list is reloaded, which lands back in branch
                    // 1, and the loading indicator shown when compression started is hidden.
                    showMsg(response.msg)
                    viewModel.myVideoCoverList(1, UserPrefs.mUserId2, false)
                    closeLoading()
                }
                3 -> {
                    val obsAuthResp = response.data as ObsAuthResp2
                    // Stores the credentials and their validity window in UserPrefs. Every upload
                    // failure path requests these again, so a fresh set is stored before the next
                    // try.
                    UserPrefs.securitytoken = obsAuthResp.token
                    UserPrefs.accessSecret = obsAuthResp.tmpSecretId
                    UserPrefs.accessKey = obsAuthResp.tmpSecretKey
                    UserPrefs.startTime = obsAuthResp.startTime
                    UserPrefs.expiredTime = obsAuthResp.expiredTime
                }
            }
        }
        return 0
    }

    private fun headViewListener(){
        var hv : HeaderView = findViewById(ViewIds.head_view)
        hv.setConditionListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the page configured in h5Config.videoCover, titled with the video_title
                // string, for a result.
                WebComActivity.startWebActivityForResult(activity, UserPrefs.h5Config.videoCover, getResToStr(R.string.video_title))
            }
        })
    }

    private fun initAdapterEvent() {
        val recyclerView: RecyclerView = findViewById(ViewIds.cover_list)
        recyclerView.adapter = madapter
        recyclerView.isNestedScrollingEnabled = true
        // Two-column grid.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.setHasFixedSize(true)
        // Only taps on these two child views reach the listener below.
        madapter.addChildClickViewIds(R.id.cover_add, R.id.cover_re)
        madapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.cover_re -> {
                        EventTracker.trackEvent(activity, "click_VideoCoverList")
                        // Plays an existing cover. The stored relative URL is prefixed with
                        // mOssPath, and id and is_passed go to the player, which is started with
                        // request code 1234 so that the list reloads when it returns.
                        playVideo(UserPrefs.mOssPath + myVideoCover_List[position].videoUrl_cover,
                            myVideoCover_List[position].id.toLong(), myVideoCover_List[position].is_passed)
                    }
                    R.id.cover_add -> {
                        // The size includes the add placeholder, so 5 saved covers (6 entries)
                        // block further adds, while 4 saved covers (5 entries) still allow one
                        // more.
                        if (myVideoCover_List.size > 5) {
                            showMsg(R.string.video_upload_limit)
                        } else {
                            // No pick starts while isIscall is set; return only leaves this click
                            // handler.
                            if(UserPrefs.isIscall){
                                showMsg(R.string.calling_upload_hint)
                                return
                            }else{
                                EventTracker.trackEvent(activity, "click_AddVideoCover")
                                openAlbum()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 打开图库
     */
    @SuppressLint("CheckResult")
    private fun openAlbum() {
        // Requests camera and both storage permissions in one call; with RxPermissions, granted is
        // true only when all three are granted.
        val rxPermission = RxPermissions(this@VideoCoverActivity)
        rxPermission.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { granted->
                if (granted) {
                    val isHuaweiQ = AppUtil.isHuaweiQ()
                    // Opens a video-only picker limited to one item between 5 and 15 seconds. The
                    // library's compression is off when AppUtil.isHuaweiQ() returns true. The pick
                    // returns to onActivityResult under CHOOSE_REQUEST.
                    PictureSelector.create(this@VideoCoverActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxVideoSelectNum(1)
                        .maxSelectNum(1)
                        .compress(!isHuaweiQ)
                        .videoMaxSecond(15)
                        .videoMinSecond(5)
                        .enableCrop(false)
                        .withAspectRatio(876, 1000)
                        .loadImageEngine(ImageEngine.getInstance())
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                } else {
                    val permissions = arrayOf<String>(
                        Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // The dialog appears only when PermissionCheckUtil reports that no rationale
                    // should be shown; otherwise the denial passes silently and the next tap asks
                    // again.
                    val shouldShowRationale  = PermissionCheckUtil.shouldShowRequestPermissionRationale(activity, permissions)
                    if (!shouldShowRationale ) {
                        MatchPermissionDialog.create(activity).show()
                    }
                }
        }
    }

    /**
     * Request code 1234 is matched in onActivityResult to reload the list.
     */
    private fun playVideo(url: String, id: Long, type: Int) {
        val intent = Intent(this, VideoPlayTwoActivity::class.java)
        intent.putExtra("video_url", url)
        intent.putExtra("video_id", id)
        intent.putExtra("video_type", type)
        startActivityForResult(intent, 1234)
    }

    private fun compressorVideo(name: String, srcPath: String){
        // The output goes to <cache>/video/<name>.mp4. onActivityResult always passes the same
        // name, so every compression targets the same destination file.
        val destPath = getPublickDiskCacheDir(this, "video") + File.separator + name + ".mp4"
        KLog.d("compressVideo", "未压缩前大小 = $srcPath")
        VideoCompressor.compressVideo(srcPath, destPath, object : VideoCompressor.CompressListener {
            override fun onStart() {
                showLoading()
            }

            // Switches videopath to the compressed copy and then uploads it from a new thread, so
            // uploadFile is not called on the main thread.
            override fun onSuccess() {
                videopath = destPath
                Thread(object : Runnable {
                    override fun run() {
                        try {
                            // With user id 42 and a clock reading of 1000 ms, this gives
                            // client/userVideoCover/42_1000.mp4.
                            val objectName = "client/userVideoCover/" + UserPrefs.mUserId2 + "_" + System.currentTimeMillis().toString() + ".mp4"
                            CosUploader().uploadFile(
                                this@VideoCoverActivity,
                                videopath,
                                objectName,
                                object : ConfirmCallback {
                                    // Video uploaded: moves on to the thumbnail upload, which
                                    // starts its own thread.
                                    override fun onConfirm() {
                                        uploadObs(objectName)
                                    }

                                    // Refreshes credentials through branch 3, clears loading and
                                    // reports the failure, posted through handler so the UI calls
                                    // run on the main thread.
                                    override fun onCancel() {
                                        handler.post(object : Runnable {
                                            override fun run() {
                                                viewModel.cosFederationToken(3, UserReq(UserPrefs.mUserId2))
                                                closeLoading()
                                                showMsg(R.string.cf_upload_fail_try)
                                            }
                                        })
                                    }
                                })
                        } catch (e: Exception) {
                            // 运行在UI线程里
                            handler.post(object : Runnable {
                                override fun run() {
                                    viewModel.cosFederationToken(3, UserReq(UserPrefs.mUserId2))
                                    closeLoading()
                                    e.message
                                    showMsg(R.string.cf_upload_fail_try)
                                }
                            })
                        }
                    }
                }).start()
            }

            // Compression failed: only the loading indicator is cleared, and no message is shown.
            override fun onFail() {
                closeLoading()
            }

            override fun onProgress(percent: Float) {
                KLog.d("压缩进度", "percent = $percent")
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                try {
                    if (selectList.size > 0) {
                        // Prefers realPath and falls back to path. videopath and the thumbnail are
                        // updated only when a frame could be read; a null frame skips both.
                        if (selectList[0].realPath != null) {
                            val bitmap = getVideoThumb(selectList[0].realPath)
                            if (bitmap != null) {
                                // Writes the thumbnail under the fixed name passed here, so each
                                // pick overwrites the previous file, and sets videopath_img for
                                // uploadObs.
                                saveBitmap("1010", bitmap, this)
                                videopath = selectList[0].realPath
                            }
                        } else {
                            val bitmap = getVideoThumb(selectList[0].path)
                            if (bitmap != null) {
                                saveBitmap("1010", bitmap, this)
                                videopath = selectList[0].path
                            }
                        }
                        // Compression runs on whatever videopath holds at this point, and its
                        // callbacks drive the rest of the upload chain.
                        compressorVideo("yidui_userVideoCover", videopath)
                        var mediaPaths = AppUtil.getMediaPaths(selectList)
                        val mediaPathsText = "" + mediaPaths
                        // anchors and realpath only grow; each successful pick appends one entry
                        // to each.
                        anchors.add(mediaPaths[0])
                        if (selectList[0].realPath != null) {
                            realpath.add(selectList[0].realPath)
                        } else {
                            realpath.add(selectList[0].path)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception here is only logged. If it happens before compressorVideo,
                    // nothing is compressed or uploaded.
                    e.printStackTrace()
                }
            }
            1234 -> {
                // Back from the player: the list reloads whatever resultCode is.
                viewModel.myVideoCoverList(1, UserPrefs.mUserId2, false)
            }
        }
    }

    /**
     * Returns true when the path already exists. Otherwise it creates the path and its parents as
     * directories and returns whether that succeeded.
     */
    fun fileIsExist(path: String?): Boolean {
        val file = File(path)
        return if (file.exists()) {
            true
        } else {
            file.mkdirs()
        }
    }

    fun saveBitmap(bitname: String?, bm: Bitmap, mContext: Context) {
        // Thumbnails go under an images folder in the app's private files directory.
        val path = mContext.filesDir.toString() + "/images/"
        val msg = "Save Path=$path"
        if (fileIsExist(path)) {
            val strFileName = File(path, bitname)
            var fOut: FileOutputStream? = null
            try {
                fOut = FileOutputStream(strFileName)
                // Encoded as JPEG at quality 80.
                bm.compress(Bitmap.CompressFormat.JPEG, 80, fOut)
                fOut.flush()
                fOut.close()
                // Set only after a successful write, so a failed save keeps the earlier path.
                videopath_img = strFileName.absolutePath
                val msg2 = "The picture is save to your phone!" + videopath_img
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fOut?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * frameAtTime with no time given lets the retriever choose a representative frame and can be
     * null. release runs on both return and exception, and an exception from setDataSource reaches
     * the caller.
     */
    fun getVideoThumb(path: String?): Bitmap? {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(path)
            return media.frameAtTime
        } finally {
            media.release()
        }
    }


    fun getPublickDiskCacheDir(context: Context, fileName: String): String {
        var cachePath = ""
        cachePath =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir?.path + "/" + fileName
            } else {
                context.cacheDir.path + "/" + fileName
            }
        val cacheFile = File(cachePath)
        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }
        KLog.d("sendactivity", "path=" + cacheFile.absolutePath)
        return cacheFile.absolutePath
    }

    /**
     * Second upload step, called after the video upload confirms: it sends the thumbnail from a
     * new thread, then registers both object names with the server.
     */
    fun uploadObs(filename: String) {
        Thread(object : Runnable {
            override fun run() {
                try {
                    // The thumbnail name carries only the timestamp; 1000 ms gives
                    // client/userVideoCover/_1000.png.
                    val filename_img = "client/userVideoCover/" + "_" + System.currentTimeMillis().toString() + ".png"
                    CosUploader().uploadFile(
                        this@VideoCoverActivity,
                        videopath_img,
                        filename_img,
                        object : ConfirmCallback {
                            override fun onConfirm() {
                                handler.post(object : Runnable {
                                    override fun run() {
                                        // Registers the video and thumbnail names. The success
                                        // reply arrives as branch 2, which reloads the list and
                                        // clears loading.
                                        viewModel.uploadVideoCover(2, UploadAuthReq(UserPrefs.mUserId2, filename, filename_img))
                                    }
                                })
                            }

                            override fun onCancel() {
                                handler.post(object : Runnable {
                                    override fun run() {
                                        // Same failure handling as the video upload: new
                                        // credentials through branch 3, loading cleared and a
                                        // retry message shown.
                                        viewModel.cosFederationToken(3, UserReq(UserPrefs.mUserId2))
                                        closeLoading()
                                        showMsg(R.string.cf_upload_fail_try)
                                    }
                                })
                            }
                        })
                } catch (e: Exception) {
                    // An exception thrown while starting the upload gets the same credential
                    // refresh and message, posted to the main thread.
                    handler.post(object : Runnable {
                        override fun run() {
                            viewModel.cosFederationToken(3, UserReq(UserPrefs.mUserId2))
                            closeLoading()
                            e.message
                            showMsg(R.string.cf_upload_fail_try)
                        }
                    })
                }
            }
        }).start()
    }
}
