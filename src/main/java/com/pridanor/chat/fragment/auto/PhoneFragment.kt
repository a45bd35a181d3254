/*
 * Shows the user's hello photos in a three-column grid with pull-to-refresh, and adds or removes
 * photos in response to EventBus events. An add event opens the gallery. The chosen path goes to a
 * background upload, and a successful upload registers the object key through the view model.
 * Every view model reply comes back through initServerResponse, keyed by _type. Type 4 rebuilds
 * the list and type 5 stores temporary upload credentials in UserPrefs. The EventBus registration
 * made in initLazyFlow is undone in onDestroy.
 */
package com.pridanor.chat.fragment.auto

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.AutoPhotoAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentLikeBinding
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.CosUploader
import com.pridanor.chat.vmodel.AutoReplyVM
import com.pridanor.commonlib.entity.event.addHello_photo
import com.pridanor.commonlib.entity.event.delHello_photo
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.req.addHelloContentReq
import com.pridanor.commonlib.entity.req.delHelloContentReq
import com.pridanor.commonlib.entity.req.myHelloContentListReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ObsAuthResp2
import com.pridanor.commonlib.entity.resp.myHelloContentListResp
import com.pridanor.commonlib.widget.imgview.ImageEngine
import com.pridanor.commonlib.widget.recycler.RecyclerViewAtViewPager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.UserPrefs
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.ArrayList

class PhoneFragment : BaseLF<FragmentLikeBinding, AutoReplyVM>() {

    /**
     * Holds the most recently selected local file path. It is written just before each uploadPhoto
     * call and read later on the upload thread.
     */
    private var photoPath= ""
    /**
     * The adapter wraps this exact list instance, so changes to the list only appear on screen
     * after notifyDataSetChanged.
     */
    private var mPhotoList: MutableList<myHelloContentListResp.myHelloContentList> = ArrayList()
    private val mAdapter by lazy {
        AutoPhotoAdapter(mPhotoList)
    }

    /**
     * These are the paging counters. Load-more advances currentPage only while it is below
     * totalPage, so with both at 1 nothing advances.
     */
    private var currentPage = 1
    private var totalPage = 1

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_autoreply
    }

    /**
     * Any UI update hides the loading indicator and reports 0.
     */
    override fun initLayoutUpdate(ui: CommonUI):Int{
        closeLoading()
        return 0
    }

    override fun initVM(): Class<AutoReplyVM> = AutoReplyVM::class.java

    override fun initArgument() {

    }

    /**
     * Opens the gallery for a single image with quality-90 compression and no cropping. The result
     * arrives in onActivityResult under CHOOSE_REQUEST.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AddHellophoto(event:addHello_photo){
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .imageEngine(ImageEngine.createEngine())
            .compressQuality(90)
            .minimumCompressSize(1024)
            .isEnableCrop(false)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Sends a delete request to the view model using the current user id and the id carried by the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DelHellophoto(event:delHello_photo){
        viewModel.getdelHelloContent(delHelloContentReq(UserPrefs.mUserId2,event.id))
    }

    /**
     * initHandler runs first because uploadPhoto posts its callbacks to that handler.
     */
    override fun initLazyFlow() {
        initHandler()
        EventBus.getDefault().register(this)
        with(requireView()){
            val rvAnchor: RecyclerViewAtViewPager = findViewById(ViewIds.rcl_anchor)
            rvAnchor.isNestedScrollingEnabled = true
            rvAnchor.adapter = mAdapter
            rvAnchor.layoutManager = GridLayoutManager(mContext, 3)
            rvAnchor.setHasFixedSize(true)
            // 适配器事件
            mAdapter.setOnItemChildClickListener(ChildClickListener)
            // 全局刷新事件
            findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).setOnRefreshListener(object : OnRefreshListener {
                // A refresh restarts from page 1 and closes the spinner after 500 ms whether or
                // not the request has finished.
                override fun onRefresh(it:RefreshLayout) {
                    currentPage = 1
                    getRelation()
                    it.finishRefresh(500)
                }
            })
            findViewById<SmartRefreshLayout>(ViewIds.smart_refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it:RefreshLayout) {
                    // With currentPage 1 and totalPage 3, two load-more gestures request pages 2
                    // and 3. A third gesture only closes the spinner.
                    if (currentPage < totalPage) {
                        currentPage ++
                        getRelation()
                    }
                    it.finishLoadMore(500)
                }
            })
        }
    }

    /**
     * Requests the user's list with type 3, the same value that uploadPhoto passes to
     * addHelloContentReq.
     */
    private fun getRelation(){
        viewModel.getmyHelloContentList(myHelloContentListReq(UserPrefs.mUserId2,3))
    }

    override fun initServerResponse(result: CommonResponse<*>?): Int {
        // A null result matches no branch, so nothing happens and 0 is returned.
        when (result?._type) {
            1 -> {
                closeLoading()
                showMsg(result!!.msg)
                currentPage = 1
                // Types 1 and 3 show the message and reload from page 1.
                getRelation()
            }
            2 -> {
            }
            3 -> {
                showMsg(result!!.msg)
                currentPage = 1
                getRelation()
            }
            4 -> {
                val resp = result!!.data as myHelloContentListResp
                mPhotoList.clear()
                mPhotoList.addAll(resp.c)
                // A blank entry is inserted at index 0 ahead of the fetched items, so 5 fetched
                // photos become 6 grid cells.
                mPhotoList.add(0, myHelloContentListResp.myHelloContentList())
                mAdapter.notifyDataSetChanged()
            }
            5 -> {
                // Saves the fresh token, key pair and validity window into UserPrefs.
                val resp = result!!.data as ObsAuthResp2
                UserPrefs.securitytoken= resp.token
                UserPrefs.accessSecret=resp.tmpSecretId
                UserPrefs.accessKey=resp.tmpSecretKey
                UserPrefs.startTime=resp.startTime
                UserPrefs.expiredTime=resp.expiredTime
            }
        }
        return 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Which path field to use is decided from the first item only. Each loop pass overwrites
        // photoPath and starts its own upload thread. The picker limit of 1 keeps this to one
        // upload.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片，视频，音频选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList != null && selectList.size != 0) {
                if (selectList.size > 0) {
                    showLoading("加载中...")
                    if (selectList[0].realPath != null) {
                        for (localMedia in selectList) {
                            val path = localMedia.realPath
                            photoPath = path
                            uploadPhoto()
                        }
                    } else if (selectList[0].path != null) {
                        for (localMedia in selectList) {
                            val path = localMedia.path
                            photoPath = path
                            uploadPhoto()
                        }
                    } else if (selectList[0].androidQToPath != null) {
                        for (localMedia in selectList) {
                            val path = localMedia.androidQToPath
                            photoPath = path
                            uploadPhoto()
                        }
                    } else {
                        // When no path is available, a message is shown and the host activity is
                        // closed. If the fragment is already detached, it simply returns.
                        showMsg(R.string.rc_location_fail)
                        val activity = activity ?: return
                        activity.finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Loads data only while the adapter is empty. Once the blank entry has been added,
        // itemCount is at least 1, so resuming no longer reloads.
        if(mAdapter.itemCount <=0){
            getRelation()
        }
    }

    fun uploadPhoto(){
        // The upload runs on a new thread. Every callback posts back to the handler before it
        // touches the view model or the UI.
        Thread(Runnable {
            try {
                val tokenId= System.currentTimeMillis().toString()
                // The key combines the user id with the current time in milliseconds, so user 42
                // at time 123 gives client/hello_content/42_123.png.
                val objectKey = "client/hello_content/"+UserPrefs.mUserId2+"_"+tokenId+".png"
                CosUploader().uploadFile(context, photoPath, objectKey, object : ConfirmCallback {
                    override fun onConfirm() {
                        handler.post(Runnable {
                            // Registers the uploaded key with the server, using type 3 and the
                            // fixed values 0 and "".
                            viewModel.getaddHelloContent(addHelloContentReq(UserPrefs.mUserId2,3,objectKey,0,""))
                        })
                    }
                    override fun onCancel() {
                        // On failure it requests a new federation token, hides the loading
                        // indicator and asks the user to retry.
                        handler.post(Runnable {
                            //failed
                            viewModel.cosFederationToken( UserReq(UserPrefs.mUserId2))
                            closeLoading()
                            showMsg(R.string.cf_upload_fail_try)
                        })
                    }

                })
            } catch (e: Exception) {
                // An exception while starting the upload is handled the same way as onCancel.
                handler.post(Runnable {
                    //failed
                    viewModel.cosFederationToken( UserReq(UserPrefs.mUserId2))
                    closeLoading()
                    showMsg(R.string.cf_upload_fail_try)
                })
            }
        }).start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
