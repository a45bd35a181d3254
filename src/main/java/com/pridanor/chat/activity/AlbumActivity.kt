/*
 * Displays another user's photo album as rows of two thumbnails and opens the tapped photo in a
 * full viewer. initArgument reads the VIP flag and the other user's id, and initFlow requests the
 * image list and wires the header's report action. initServerResponse stores the returned URLs in
 * the PersonaHomeManager singleton, then initContentView builds the rows from that stored list.
 * The VIP flag decides which thumbnails are blurred with a lock icon, and it is also passed on to
 * the viewer.
 */
package com.pridanor.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityAlbumBinding
import com.pridanor.chat.view.PersonaHomeManager
import com.pridanor.chat.vmodel.HomeVm
import com.pridanor.chat.web.ComplaintActivityWebView
import com.pridanor.chat.web.WebViewConfigurator
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.PicOrVideoReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.PicOrVideoResp
import com.pridanor.commonlib.entity.resp.VipAlbumResp
import com.pridanor.commonlib.utils.ActivityHolder
import com.pridanor.commonlib.utils.AppUtils as AppUtil
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.widget.headview.HeaderView
import com.pridanor.commonlib.widget.imgview.RoundCornerTransform

import java.util.ArrayList

import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

/**
 * 相册展示页面
 */
class AlbumActivity : BaseA<ActivityAlbumBinding, HomeVm>() {
    /**  是否vip  **/
    private var isvip: Boolean = false

    private var otherUserId: Long? = null

    /**
     * Built lazily by getOptions and reused for every unblurred thumbnail, so they all share one
     * rounded-corner transform.
     */
    private var options: RequestOptions? = null

    private fun getOptions(context: Context): RequestOptions {
        if (options != null) {
            return options as RequestOptions
        }
        // Uses a 12f corner radius on all four corners; disk caching is off while the memory cache
        // stays allowed.
        val roundCornerTransform = RoundCornerTransform(context, 12f)
        roundCornerTransform.setCorners(true, true, true, true)
        val requestOptions = RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(roundCornerTransform)

        options = requestOptions
        return requestOptions
    }

    override fun initFlow() {
        // initArgument reads the id with a default of 0, so no list is requested when the id is 0.
        if (otherUserId == null || otherUserId != 0L) {
            viewModel.getImageList(1, PicOrVideoReq(UserPrefs.mUserId, otherUserId, 1), true)
        }

        findViewById<HeaderView>(ViewIds.head_view).setConditionListener {
            // Opens the report page only when AppUtil.checkClickInterval(1000) allows it. The
            // other user's id is appended to the report URL as the b parameter.
            if (AppUtil.checkClickInterval(1000)) {
                val intent = Intent(activity, ComplaintActivityWebView::class.java)
                intent.putExtra(WebViewConfigurator.WEB_TITLE_KEY, "Report")
                intent.putExtra(WebViewConfigurator.WEB_URL_KEY, UserPrefs.h5Config2.reportUrl + "&b=" + otherUserId.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * 返回数据
     */
    override fun initServerResponse(it: CommonResponse<*>?): Int {
        //图片，视频相册
        if (it!!.isOk() && it._type == 1) {
            // Only successful type-1 responses are handled. Each returned entry is expanded with
            // toFullUrl. A missing or empty result stores an empty list, which makes
            // initContentView finish the activity.
            val resp = it.data as PicOrVideoResp
            //保存得到的数据列表到单例类中
            if (resp.a != null && resp.a.size > 0) {
                val newAlbumActs = ArrayList<String>()
                resp.a.forEach {
                    val u = AppUtil.toFullUrl(this, it)
                    newAlbumActs.add(u)
                }
                PersonaHomeManager.getInstance().albumList = newAlbumActs
            } else {
                PersonaHomeManager.getInstance().albumList = ArrayList<String>()
            }
            //显示图列表
            initContentView()

        }
        return 0
    }

    private fun initContentView() {
        handler.post{
            ImageLoader.clearImageCache(this@AlbumActivity)
        }

        val scrollView = findViewById<LinearLayout>(R.id.albumContainer)
        val strings = PersonaHomeManager.getInstance().albumList
        if (strings.isNotEmpty()) {
            val size = strings.size
            // Row count is the list size divided by two, rounded up. For example, 5 photos give 2
            // rows plus 1 for the remainder, 3 rows in all, and the last row's second slot stays
            // invisible.
            var count = size / 2
            if (size % 2 != 0)
                count++

            //这里要注意退出之后再次进入的时候，相册页面数据出现重复显示
            scrollView.removeAllViews()

            for (i in 0 until count) {
                KLog.d("相册图片加载中")
                val view = layoutInflater.inflate(R.layout.album_view_item, null, false)
                val albumOne = view.findViewById<ImageView>(R.id.albumOne)

                val albumTwo = view.findViewById<ImageView>(R.id.albumTwo)

                val albumlock1 = view.findViewById<ImageView>(R.id.albumOne_lock)

                val albumlock2 = view.findViewById<ImageView>(R.id.albumTwo_lock)
                albumTwo.visibility = View.INVISIBLE
                scrollView.addView(view)

                // j is the index of the row's left photo (0, 2, 4...). It is later advanced by one
                // to the right photo, which is shown only while that index is below size.
                var j = i * 2
                //加载第一个相册图片
                val firstAlbum = strings[j]
                // When isvip is true, every photo past index 2 is loaded blurred with a visible
                // lock. Otherwise, and always for the first three photos, the cached rounded
                // options are used.
                if (isvip && j > 2) {
                    Glide.with(activity).load(firstAlbum)
                            .apply(RequestOptions.bitmapTransform(jp.wasabeef.glide.transformations.BlurTransformation(15,8)))
                            .into(albumOne)
                    albumlock1.visibility = View.VISIBLE
                } else {
                    ImageLoader.loadImageWithOptions(activity, albumOne, firstAlbum, getOptions(activity))
                    albumlock1.visibility = View.GONE
                }

                // Copied into a val because j changes below, and the listener must keep the left
                // photo's index.
                val finalJ = j
                albumOne.setOnClickListener {
                    openAlbum(strings, finalJ)
                }

                j = ++j

                //加载第二个相册图片
                if (j < size) {
                    albumTwo.visibility = View.VISIBLE
                    val secondAlbum = strings[j]
                    if (isvip && j > 2) {
                        Glide.with(ActivityHolder.getApplication()).load(secondAlbum)
                                .apply(RequestOptions.bitmapTransform(jp.wasabeef.glide.transformations.BlurTransformation(15,8)))
                                .into(albumTwo)
                        albumlock2.visibility = View.VISIBLE
                    } else {
                        ImageLoader.loadImageWithOptions(this, albumTwo, secondAlbum, getOptions(this))
                        albumlock2.visibility = View.GONE
                    }
                    val finalJ1 = j
                    albumTwo.setOnClickListener {
                        openAlbum(strings, finalJ1)
                    }
                }
            }
        } else {
            finish()
        }
    }

    private fun openAlbum(dataBeans: List<String>, index: Int) {
        // Logs a click statistic, then opens VipAlbumActivity with the whole list, the VIP flag
        // and the tapped index, using request code 273 for the result.
        AppUtil.logStat(this,"click_Picture_InPhotoAlbumList_InHP_Male");

        val index = index.toString()
        val intent = Intent(this, VipAlbumActivity::class.java)
        intent.putExtra("type","2")
        intent.putExtra("vip_album", VipAlbumResp(dataBeans, isvip, index.toInt(), 2))
        startActivityForResult(intent, 273)
    }



    override fun initVM(): Class<HomeVm>? {
        return HomeVm::class.java
    }

    override fun initArgument() {
        // getLongExtra never returns null here; a missing extra yields 0, which initFlow treats as
        // no user to load.
        isvip = intent.getBooleanExtra("isvip", false)
        otherUserId = intent.getLongExtra("otherUserId", 0)
        initHandler()
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_album
    }


}
