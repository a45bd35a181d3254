/*
 * Shows the user's recorded voice greetings in a two-column grid, plays them through the shared
 * VoiceManager player, and handles upload, delete and playback-end events from EventBus.
 * initLazyFlow registers for events and wires the list, item clicks and pull-to-refresh. List
 * requests go through AutoReplyVM, and results come back to initServerResponse keyed by the
 * response's _type. The type 4 result rebuilds mPhotoList with an empty placeholder at position 0,
 * which the icon-reset loops skip. The field aaa remembers the last clicked item's c, so a
 * repeated click toggles pause and play, and onDestroy releases the player and unregisters from
 * EventBus.
 */
package com.pridanor.chat.fragment.auto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.AutoVoiceAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentLikeBinding
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.CosUploader
import com.pridanor.chat.view.VoiceManager
import com.pridanor.chat.vmodel.AutoReplyVM
import com.pridanor.commonlib.entity.event.VoiceEnd
import com.pridanor.commonlib.entity.event.addHello_voice
import com.pridanor.commonlib.entity.event.delHello_voice
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.req.addHelloContentReq
import com.pridanor.commonlib.entity.req.delHelloContentReq
import com.pridanor.commonlib.entity.req.myHelloContentListReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ObsAuthResp2
import com.pridanor.commonlib.entity.resp.myHelloContentListResp
import com.pridanor.commonlib.widget.recycler.RecyclerViewAtViewPager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserPrefs
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class VoiceFragment : BaseLF<FragmentLikeBinding, AutoReplyVM>() {

    /**
     * Refresh sets this back to 1, and load-more raises it only while it stays below totalPage.
     */
    private var currentPage = 1
    private var totalPage = 1
    /**
     * Backing list for the adapter; it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private var mPhotoList: MutableList<myHelloContentListResp.myHelloContentList> =
        ArrayList()
    private val mAdapter by lazy { AutoVoiceAdapter(mPhotoList) }
    /**
     * Holds the c of the last clicked item, or "" when nothing has been clicked since the last
     * list load.
     */
    var aaa = ""

    override fun initArgument() {

    }


    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_autoreply
    }

    override fun initLazyFlow() {
        initHandler()
        // Lets the add, delete and playback-end subscribers below receive events; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this)

        // Uses view!!, so this must run only after the fragment's view exists.
        val recyclerView = view!!.findViewById<RecyclerViewAtViewPager>(ViewIds.rcl_anchor)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, GridLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        // Resets the play icon on every other item, skipping the placeholder at 0, then starts,
        // pauses or resumes the clicked item.
        mAdapter.setOnItemChildClickListener { adapter, view, position -> //停止开场白
            for (i in 0 until mPhotoList.size) {
                // Items are matched by c, so an item whose c equals the clicked one keeps its
                // current icon.
                if (mPhotoList[i].c != mPhotoList[position].c) {
                    if (i != 0) {
                        adapter.getViewByPosition(i, R.id.auto_voice)?.visibility = View.VISIBLE
                        adapter.getViewByPosition(
                            i,
                            R.id.auto_voice
                        )?.setBackgroundResource(R.drawable.auto_voice_play)
                    }
                }
            }
            // Example: the first click on item 2 with c "x" takes the else branch and plays, then
            // aaa becomes "x". A second click while it plays pauses it. A third click calls
            // playVoice again.
            if (aaa == mPhotoList[position].c) {
                KLog.d("上一次播放内容等于")
                if (VoiceManager.getInstance().mediaPlayer.isPlaying) {
                    KLog.d("上一次播放内容等于--isPlaying")
                    adapter.getViewByPosition(position, R.id.auto_voice)
                        ?.setBackgroundResource(R.drawable.auto_voice_play)
                    VoiceManager.getInstance().pausePlaying()
                } else {
                    KLog.d("上一次播放内容等于--notPlaying")
                    adapter.getViewByPosition(position, R.id.auto_voice)
                        ?.setBackgroundResource(R.drawable.auto_voice_stop)
                    // The audio URL is UserPrefs.mOssPath2 followed directly by the item's c.
                    VoiceManager.getInstance().playVoice(
                        context,
                        UserPrefs.mOssPath2 + mPhotoList[position].c
                    )
                }
            } else {
                KLog.d("上一次播放内容不等于")
                adapter.getViewByPosition(position, R.id.auto_voice)?.setBackgroundResource(R.drawable.auto_voice_stop)
                VoiceManager.getInstance().playVoice(
                    context,
                    UserPrefs.mOssPath2 + mPhotoList[position].c
                );
            }
            // Recorded after every branch so the next click can compare against it.
            aaa = mPhotoList[position].c
        }
        // 设置刷新回调
        view!!.findViewById<SmartRefreshLayout>(ViewIds.smart_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    currentPage = 1
                    getRelation()
                    // Ends the refresh animation after 500 ms without waiting for the server
                    // response.
                    it.finishRefresh(500)
                }
            })
        view!!.findViewById<SmartRefreshLayout>(ViewIds.smart_refresh)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // When currentPage is not below totalPage, no request is sent, but the spinner
                    // is still closed.
                    if (currentPage < totalPage) {
                        currentPage++
                        getRelation()
                    }
                    it.finishLoadMore(500)
                }
            })
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    private fun getRelation() {
        // Builds the request from the stored user id and the constant 1.
        viewModel.getmyHelloContentList(
            myHelloContentListReq(
                UserPrefs.mUserId2,
                1
            )
        )
    }


    /**
     * Tells the base class which view model class to create for viewModel.
     */
    override fun initVM(): Class<AutoReplyVM>? {
        return AutoReplyVM::class.java
    }


    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // A null response matches no branch and is ignored; 0 is returned in every case.
        when (response?._type) {
            // After the message is shown, the list is reloaded from page 1.
            1 -> {
                showMsg(response!!.msg)
                currentPage = 1
                getRelation()
            }
            3 -> {
                showMsg(response!!.msg)
                currentPage = 1
                getRelation()
            }
            5 -> {
                // Type 5 data is cast to ObsAuthResp2 and its token, secret, key and time window
                // are copied into UserPrefs.
                val resp = response!!.data as ObsAuthResp2
                UserPrefs.securitytoken = resp.token
                UserPrefs.accessSecret = resp.tmpSecretId
                UserPrefs.accessKey = resp.tmpSecretKey
                UserPrefs.startTime = resp.startTime
                UserPrefs.expiredTime = resp.expiredTime
            }
            4 -> {//myHelloContentList
                // Clears the remembered item and stops, releases and nulls the shared player
                // before the rows are replaced, so no sound keeps playing for a row that is gone.
                aaa = ""
                if (VoiceManager.getInstance().mediaPlayer != null) {
                    VoiceManager.getInstance().mediaPlayer.stop()
                    VoiceManager.getInstance().mediaPlayer.release()
                    VoiceManager.getInstance().mediaPlayer = null
                }
                val resp = response!!.data as myHelloContentListResp
                // After this step the size is the server count plus one; for example, 3 server
                // items give size 4, with real items at positions 1 to 3.
                mPhotoList.clear()
                mPhotoList.addAll(resp.a)
                // empty first item; position 0 is skipped when play icons are reset
                mPhotoList.add(0, myHelloContentListResp.myHelloContentList())
                mAdapter.notifyDataSetChanged()
            }

        }
        return 0
    }

    /**
     * Delivered on the main thread, but the upload runs on a new thread, and its callbacks return
     * to the main thread through handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AddHellovoice(event: addHello_voice) {
        Thread {
            try {
                // Object key made from the user id and the current time in milliseconds, for
                // example client/hello_content/42_1700000000000.mp3.
                val img =
                    "client/hello_content/" + UserPrefs.mUserId2 + "_" + System.currentTimeMillis()
                        .toString() + ".mp3"
                CosUploader().uploadFile(context, event.url, img, object : ConfirmCallback {
                    // On failure it asks for a fresh cosFederationToken, hides loading and shows
                    // the retry message.
                    override fun onCancel() {
                        handler.post {
                            viewModel.cosFederationToken(
                                UserReq(UserPrefs.mUserId2)
                            )
                            closeLoading()
                            showMsg(R.string.cf_upload_fail_try)
                        }
                    }

                    override fun onConfirm() {
                        handler.post {
                            // Zero or negative durations are sent as 0.
                            if (event.time > 0) {
                                viewModel.getaddHelloContent(
                                    addHelloContentReq(
                                        UserPrefs.mUserId2,
                                        1,
                                        img, event.time, event.title
                                    )
                                )
                            } else {
                                viewModel.getaddHelloContent(
                                    addHelloContentReq(
                                        UserPrefs.mUserId2,
                                        1,
                                        img, 0, event.title
                                    )
                                )
                            }
                        }
                    }
                })
            } catch (e: Exception) {
                // Exceptions thrown while the upload is set up take the same failure path as
                // onCancel.
                handler.post {
                    viewModel.cosFederationToken(
                        UserReq(UserPrefs.mUserId2)
                    )
                    closeLoading()
                    showMsg(R.string.cf_upload_fail_try)
                }
            }
        }.start()
    }

    /**
     * POSTING mode runs on the thread that posted the event, and this method changes views, so the
     * VoiceEnd post has to come from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun VoiceEndeve(event: VoiceEnd) {
        KLog.d("voiceend_log", "播放结束")
        // Puts every real item back to the play icon; position 0 is the placeholder and has no
        // voice view to change.
        for (i in 0 until mPhotoList.size) {
            if (i != 0) {
                mAdapter.getViewByPosition(
                    i, R.id.auto_voice
                )?.setBackgroundResource(R.drawable.auto_voice_play)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun DelHellovoice(event: delHello_voice) {
        // Forwards the event's id to the view model's delete request.
        viewModel.getdelHelloContent(
            delHelloContentReq(
                UserPrefs.mUserId2,
                event.id
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player so that playback does not outlive this fragment.
        if (VoiceManager.getInstance().mediaPlayer != null) {
            VoiceManager.getInstance().mediaPlayer.stop()
            VoiceManager.getInstance().mediaPlayer.release()
            VoiceManager.getInstance().mediaPlayer = null
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Loads only while the adapter is empty; after the first type 4 result the placeholder
        // keeps the count at 1 or more, so returning to the fragment does not reload.
        if (mAdapter.itemCount <= 0) {
            getRelation()
        }
    }

    fun uploadvoice(path: String) {

    }
}
