/*
 * Shows the user's album as a two-column grid inside UserEditActivity: an empty add slot first,
 * then public photos, then private ones. initAlbumData rebuilds that list from user info. Tapping
 * the add slot starts the host's permission flow unless a call is active, and tapping a photo
 * opens a preview. A confirmed long press remembers the position in deletePos and passes the image
 * name to the host's uploadImg. refreshImgList later drops the entry at that same deletePos and
 * asks the host to reload its info, so that field is the state shared between the two steps.
 */
package com.pridanor.chat.fragment.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.UserEditActivity
import com.pridanor.chat.adapter.EditPhotoAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentAlbumBinding
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.dialog.app.DeleteConfirmDialog
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.AlbumData
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.MyUserInfoResp
import com.pridanor.commonlib.utils.AppUtils
import me.goldze.mvvmhabit.utils.KLog
import unnamed.UserPrefs

/**
 * 个人中心-编辑相册
 */
class EditAlbumFragment : BaseLF<FragmentAlbumBinding, MineVm>() {
    private var parentAct: UserEditActivity? = null
    /**
     * Set by the long press before the dialog opens; deletePic and refreshImgList both index
     * mPhotoList with it.
     */
    private var deletePos = 0
    /**
     * The adapter is built on this instance and initAlbumData refills it in place, so the list
     * must never be reassigned.
     */
    private var mPhotoList: MutableList<AlbumData> = mutableListOf()
    /**
     * Staging list for public entries (type 1), used only while initAlbumData builds the album.
     */
    private var mPhotoList2: MutableList<AlbumData> = mutableListOf()
    /**
     * Staging list for private entries (type 2), appended after the public ones.
     */
    private var mPhotoList3: MutableList<AlbumData> = mutableListOf()
    private val adapter by lazy {
        EditPhotoAdapter(mPhotoList)
    }

    override fun initArgument() {
        // The cast throws if this fragment is hosted by any other activity.
        parentAct = activity as UserEditActivity
    }

    override fun initLazyFlow() {
        //加载图册适配器
        loadPhotoAdapter()
    }

    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_album

    override fun initVM(): Class<MineVm>? = MineVm::class.java

    override fun onResume() {
        super.onResume()
        // Tells the host that the page at index 1 is the visible one.
        parentAct?.currentPos = 1
    }

    private fun loadPhotoAdapter() {
        //加载照片墙
        val layoutManager = GridLayoutManager(mContext, 2)
        requireView().findViewById<RecyclerView>(ViewIds.album_recycler).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(ViewIds.album_recycler).adapter = adapter
        adapter.setOnItemClickListener { adapter, view, pos ->
            if (AppUtils.checkClickInterval(1000)) {
                // An empty url marks the add slot, which initAlbumData places at index 0.
                if (TextUtils.isEmpty(mPhotoList[pos].url)) {
                    if (UserPrefs.isIscall) {
                        showMsg(R.string.calling_upload_hint)
                    } else {
                        parentAct?.initPermission()
                    }
                } else {
                    // The preview gets the whole list, add slot included, with the tapped position
                    // as the start.
                    AppUtils.previewAlbumImages(mPhotoList, pos, false)
                }
            }
        }
        //长按删除图片
        adapter.setOnItemLongClickListener { adapter, view, pos ->
            if (mPhotoList.size > 0 && !TextUtils.isEmpty(mPhotoList[pos].url)) {
                deletePos = pos
                val deleteDialog = DeleteConfirmDialog(activity)
                deleteDialog.setConfirmListener(object : DeleteConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        deletePic()
                    }
                })
                deleteDialog.show(parentAct?.window?.decorView)
                // Handled, so the press does not also open the preview as a click.
                return@setOnItemLongClickListener true
            }
            // Returning false leaves the press unhandled, as for the add slot or an empty list.
            false
        }
    }

    //删除照片
    private fun deletePic() {
        KLog.d("执行删除照片流程1" + mPhotoList[deletePos])
        // The host receives only the image name taken from the url, along with type 5 and true.
        val parmName = AppUtils.parseImageName(mPhotoList[deletePos].url)
        parentAct?.uploadImg(5, parmName, true)
    }

    //刷新图片列表
    fun refreshImgList() {
        // For [add, p1, p2] with deletePos 2, p2 is removed here; the host then reloads the user
        // info.
        mPhotoList.removeAt(deletePos)
        parentAct?.getEditInfo()
    }

    //构建相册列表
    fun initAlbumData(userInfo: MyUserInfoResp) {
        // With no user data the album is left as it was; a missing private list counts as empty.
        if (userInfo.userData == null) {
            return
        }
        // The lists are cleared so that a repeated call replaces the entries instead of appending
        // to them.
        if (mPhotoList.size > 0) {
            mPhotoList.clear()
            mPhotoList2.clear()
            mPhotoList3.clear()
        }
        //1.获取普通公开照片
        for (str in userInfo.userData.publicPhotos) {
            val data = AlbumData(str, 1)
            mPhotoList2.add(data)
        }
        //2.获取私密照片
        for (str in userInfo.userData.privatePhotos.orEmpty()) {
            val data = AlbumData(str, 2)
            mPhotoList3.add(data)
        }
        //3.把两个队列拼接起来
        mPhotoList.addAll(mPhotoList2)
        mPhotoList.addAll(mPhotoList3)
        //4.加入上传图标在第一位
        val data = AlbumData("", 0)
        // With 2 public and 1 private photo the list becomes [add, pub, pub, priv], size 4.
        mPhotoList.add(0, data)
        adapter.setNewInstance(mPhotoList)
        adapter.notifyDataSetChanged()
    }

    override fun initServerResponse(rsp: CommonResponse<*>?): Int {
        if (rsp!!.isOk) {
            //此页面不处理任何响应类型
            when (rsp._type) {
            }
        }
        return 0
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int = 0

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
