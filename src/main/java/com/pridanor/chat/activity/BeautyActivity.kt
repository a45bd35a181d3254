/*
 * Runs a face-beauty adjustment screen with a live camera preview from the Zego engine, a
 * horizontal list of filters and one seek bar. Selecting a filter moves the bar to that filter's
 * stored value. Moving the bar writes the value into the list entry and the matching
 * AppConfig.beautyN, and sends the value times 0.01 to VideoProcessRegistry. A Beauty event resets
 * every value to its default and reloads the list, and a BeautyClose event finishes the screen.
 * finish stops the preview.
 */
package com.pridanor.chat.activity

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.FilterViewAdapter
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityBeautyBinding
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.em.Beauty
import com.pridanor.commonlib.entity.em.FilterEm
import com.pridanor.commonlib.entity.event.BeautyClose
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.FilterEntity
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.CardUtils
import com.pridanor.commonlib.widget.view.FixedTextureVideoView
import com.pridanor.commonlib.widget.view.MSeekBar
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserPrefs as AppConfig
import unnamed.VideoProcessRegistry

/**
 * 美颜
 */
class BeautyActivity : BaseA<ActivityBeautyBinding, MineVm>(){
    /**
     * The helper is created lazily, so it is built on the first reset click.
     */
    private val mDialogHelper: DialogHelper by lazy { DialogHelper() }
    private var viewAdapter: FilterViewAdapter? = null
    /**
     * This list is loaded from CardUtils in initArgument and loaded again on reset. Its index
     * order must match the FilterEm branches in adjustBeautyValue, where index 0 is smooth and
     * index 10 is jaw1.
     */
    private var filterList: MutableList<FilterEntity>? = null
    /**
     * The filter whose value the seek bar edits. It starts as the first entry in initViewAdapter
     * and is changed by selectPos.
     */
    private var currentFilter: FilterEntity? = null



    /**
     * initViewAdapter depends on filterList being set here: a null list throws at its !! and an
     * empty list throws on get(0).
     */
    override fun initArgument() {
        initHandler()
        filterList = CardUtils.getFilterEntities(activity)
    }

    /**
     * Events are registered here and unregistered in onDestroy. The filter list is built before
     * the seek-bar listener is attached. The preview is then started into the texture view with
     * ASPECT_FILL, which fills the view and crops whatever overflows. App.engine must be non-null
     * here, or the !! throws.
     */
    override fun initFlow() {
        EventBus.getDefault().register(this)
        initViewAdapter()
        eventListener()
        val canvas = ZegoCanvas(findViewById<View>(ViewIds.pusher_tx_cloud_view) as FixedTextureVideoView)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        App.engine!!.startPreview(canvas)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        KLog.d("--------onDestroy")
    }
    override fun initVM(): Class<MineVm> {
        return MineVm::class.java
    }

    /**
     * Holds the selected filter's id, not its position in the list.
     */
    private var currentPos = 0

    /**
     * 初始化 RecyclerView
     */
    private fun initViewAdapter() {
        viewAdapter = FilterViewAdapter()
        // The first entry is marked selected before the data is attached, which matches
        // currentFilter as set at the end of this method.
        viewAdapter!!.selectFilter(filterList?.get(0)?.getFilterId()!!)
        findViewById<RecyclerView>(ViewIds.beauty_recycler).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(ViewIds.beauty_recycler).adapter = viewAdapter
        viewAdapter!!.setNewInstance(filterList)
        viewAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A click at a position past the end of the list is ignored.
                if (filterList?.size!! > position) {
                    selectPos(position)
                }
            }
        })
        currentFilter = filterList?.get(0)
        // This progress is set before eventListener attaches the listener, so the initial value is
        // not written to AppConfig or to the video registry.
        findViewById<MSeekBar>(ViewIds.white_rosy_process).progress = currentFilter?.filterValue!!
    }


    /**
     * 选择 pos 号位置上的美颜滤镜
     *
     * @param pos
     */
    private fun selectPos(pos: Int) {
        // The id is marked in the adapter, the bar moves to the stored value, and then the whole
        // list is redrawn. Moving the bar fires onProgressChanged when the value differs, which
        // writes the new filter's own value back.
        currentFilter = filterList!![pos]
        viewAdapter!!.selectFilter(currentFilter?.getFilterId()!!)
        currentPos = currentFilter!!.getFilterId()
        findViewById<MSeekBar>(ViewIds.white_rosy_process).progress = currentFilter!!.filterValue
        viewAdapter!!.notifyDataSetChanged()
    }

    /**
     * 美颜风格切换事件监听
     */
    private fun eventListener() {
        findViewById<MSeekBar>(ViewIds.white_rosy_process).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // p2, which tells user moves apart from code changes, is not checked, so progress
            // changes made by selectPos also reach adjustBeautyValue.
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                adjustBeautyValue(p1)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })
    }

    /**
     * 调整美颜、美白滤镜的具体数值
     *
     * @param value
     */
    private fun adjustBeautyValue(value: Int) {
        // Each branch writes the same value to three places: the list entry, AppConfig.beautyN and
        // the registry scaled by 0.01. For example, progress 40 on slim stores 40 in filterList[1]
        // and in beauty3, and sends 0.4f. An id with no branch changes nothing.
        when (currentFilter?.getFilterId()!!) {
            FilterEm.smooth.id -> {
                filterList!![0].filterValue = value
                AppConfig.beauty2 = value
                VideoProcessRegistry.from(this).setSmooth((value * 0.01).toFloat())
            }
            FilterEm.slim.id -> {
                filterList!![1].filterValue = value
                AppConfig.beauty3 = value
                VideoProcessRegistry.from(this).setSlim((value * 0.01).toFloat())
            }
            FilterEm.eye.id -> {
                filterList!![2].filterValue = value
                AppConfig.beauty4 = value
                VideoProcessRegistry.from(this).setEye((value * 0.01).toFloat())
            }
            FilterEm.face.id -> {
                filterList!![3].filterValue = value
                AppConfig.beauty5 = value
                VideoProcessRegistry.from(this).setFace((value * 0.01).toFloat())
            }
            FilterEm.face1.id -> {
                filterList!![4].filterValue = value
                AppConfig.beauty6 = value
                VideoProcessRegistry.from(this).setFace1((value * 0.01).toFloat())
            }
            FilterEm.forehead.id -> {
                filterList!![5].filterValue = value
                AppConfig.beauty7 = value
                VideoProcessRegistry.from(this).setForehead((value * 0.01).toFloat())
            }
            FilterEm.wing.id -> {
                filterList!![6].filterValue = value
                AppConfig.beauty8 = value
                VideoProcessRegistry.from(this).setWing((value * 0.01).toFloat())
            }
            FilterEm.mouth.id -> {
                filterList!![7].filterValue = value
                AppConfig.beauty9 = value
                VideoProcessRegistry.from(this).setMouth((value * 0.01).toFloat())
            }
            FilterEm.jaw.id -> {
                filterList!![8].filterValue = value
                AppConfig.beauty10 = value
                VideoProcessRegistry.from(this).setJaw((value * 0.01).toFloat())
            }
            FilterEm.basic.id -> {
                filterList!![9].filterValue = value
                AppConfig.beauty11 = value
                VideoProcessRegistry.from(this).setBasic((value * 0.01).toFloat())
            }
            FilterEm.jaw1.id -> {
                filterList!![10].filterValue = value
                AppConfig.beauty12 = value
                VideoProcessRegistry.from(this).setJaw1((value * 0.01).toFloat())
            }
        }
    }

    override fun initServerResponse(response: CommonResponse<*>): Int {
        return 0
    }

    override fun finish() {
        // stopPreview is skipped when there is no engine, and any exception from it is swallowed,
        // so super.finish always runs.
        try {
            if (App.engine != null) {
                App.engine!!.stopPreview()
            }
        } catch (e: Exception) {

        }
        super.finish()
        KLog.d("--------finish")
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_beauty
    }

    override fun initLayoutUpdate(commonUI: CommonUI): Int {
        return 0
    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        when (view?.id) {
            // The dialog does not reset anything itself; the reset happens in Beauty_cz when a
            // Beauty event arrives.
            R.id.tv_reset -> {
                mDialogHelper.showResetFilterDialog(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Beauty_cz(event: Beauty) {
        // beauty1 is set to 0, and each beautyN for N from 2 to 12 gets FilterEm.getValue(N - 1);
        // for example, beauty2 comes from getValue(1).
        AppConfig.beauty1 = 0
        AppConfig.beauty2 = FilterEm.getValue(1)
        AppConfig.beauty3 = FilterEm.getValue(2)
        AppConfig.beauty4 = FilterEm.getValue(3)
        AppConfig.beauty5 = FilterEm.getValue(4)
        AppConfig.beauty6 = FilterEm.getValue(5)
        AppConfig.beauty7 = FilterEm.getValue(6)
        AppConfig.beauty8 = FilterEm.getValue(7)
        AppConfig.beauty9 = FilterEm.getValue(8)
        AppConfig.beauty10 = FilterEm.getValue(9)
        AppConfig.beauty11 = FilterEm.getValue(10)
        AppConfig.beauty12 = FilterEm.getValue(11)
        VideoProcessRegistry.from(this).reset()
        filterList = CardUtils.getFilterEntities(activity)
        viewAdapter!!.setNewInstance(filterList)
        // Reselects the previously current filter by its id in the fresh list, which also moves
        // the bar to that filter's default. If no id matches, indexOfFirst returns -1 and
        // filterList[-1] throws.
        selectPos(filterList!!.indexOfFirst { it.getFilterId() == currentFilter!!.getFilterId() })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callCome(beautyClose: BeautyClose) {
        // finish is posted to the handler instead of being called during event delivery, so it
        // runs after this subscriber returns.
        handler.post {
            this.finish()
        }
    }
}
