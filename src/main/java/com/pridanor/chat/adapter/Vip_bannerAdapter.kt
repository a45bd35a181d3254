/*
 * Binds VIP banner pages whose layout depends on the row's a value. Values 1 and 2 show the user's
 * nickname and avatar from UserPrefs in one of two panels, 3 plays a remote video through the
 * app's caching proxy, and 4 shows neither panel nor video. The first text's color also varies
 * with the case. Video playback starts during binding and is made muted and looping through a
 * shared prepared listener.
 */
package com.pridanor.chat.adapter

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.danikula.videocache.HttpProxyCacheServer
import com.pridanor.chat.R
import com.pridanor.chat.app.App
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.widget.view.FixedTextureVideoView
import unnamed.UserPrefs

class Vip_bannerAdapter (data: MutableList<VipBuyPageResp.VipBuyPageBean>, mContext: Context) : BaseQuickAdapter<VipBuyPageResp.VipBuyPageBean, BaseViewHolder>(R.layout.vip_banner, data) {
    /**
     * Context used for color lookups and image loads; it is assigned in the init block at the end
     * of the class.
     */
    private val mContext: Context
    /**
     * Context.getColor(int) needs API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun convert(holder: BaseViewHolder, item: VipBuyPageResp.VipBuyPageBean) {
        // Each branch sets all three of video, re1 and re2, since holders are recycled. A value
        // outside 1 to 4 changes none of them, so those views keep whatever a previous binding
        // left.
        if (item.a == 1) {
            holder.getView<RelativeLayout>(R.id.vip_banner_re1).visibility = View.VISIBLE
            holder.getView<FixedTextureVideoView>(R.id.vip_banner_video).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.vip_banner_re2).visibility = View.GONE
            holder.getView<TextView>(R.id.vip_banner_name).text = UserPrefs.mNick
            ImageLoader.loadCroppedImage(mContext,holder.getView<ImageView>(R.id.vip_banner_head_img),UserPrefs.mAvatar)
            holder.getView<TextView>(R.id.vip_banner_text1).setTextColor(mContext.getColor(R.color.main_color))
        } else if (item.a == 3) {
            holder.getView<FixedTextureVideoView>(R.id.vip_banner_video).visibility = View.VISIBLE
            holder.getView<RelativeLayout>(R.id.vip_banner_re1).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.vip_banner_re2).visibility = View.GONE
            holder.getView<TextView>(R.id.vip_banner_text1).setTextColor(mContext.getColor(R.color.red4))
            // Playback starts only when the view is not already playing, so rebinding a row whose
            // video runs does not restart it.
            if(!holder.getView<FixedTextureVideoView>(R.id.vip_banner_video).isPlaying()){
                val proxy: HttpProxyCacheServer? = App.getProxy(mContext)
                // The value e is passed through the proxy's getProxyUrl, and the video view plays
                // the URL that returns, so HttpProxyCacheServer handles fetching and caching.
                val playUrl: String? = proxy?.getProxyUrl(item.e)
                val isCached = proxy?.isCached(item.e)!!
                holder.getView<FixedTextureVideoView>(R.id.vip_banner_video).setVideoPath(playUrl)
                holder.getView<FixedTextureVideoView>(R.id.vip_banner_video).start()
                holder.getView<FixedTextureVideoView>(R.id.vip_banner_video).setOnPreparedListener(VideoPreparedListener)
            }
        } else if (item.a == 2) {
            holder.getView<FixedTextureVideoView>(R.id.vip_banner_video).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.vip_banner_re1).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.vip_banner_re2).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.vip_banner_name2).text = UserPrefs.mNick
            holder.getView<TextView>(R.id.vip_banner_text1).setTextColor(mContext.getColor(R.color.color_fad03d))
            ImageLoader.loadCroppedImage(mContext,holder.getView<ImageView>(R.id.vip_banner_head_img2),UserPrefs.mAvatar)
        } else if (item.a == 4) {
            holder.getView<FixedTextureVideoView>(R.id.vip_banner_video).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.vip_banner_re1).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.vip_banner_re2).visibility = View.GONE
            holder.getView<TextView>(R.id.vip_banner_text1).setTextColor(mContext.getColor(R.color.main_color))
        }
        // These three bindings run for every a value, including values that match no branch.
        holder.getView<TextView>(R.id.vip_banner_text1).text = item.b
        holder.getView<TextView>(R.id.vip_banner_text2).text = item.c
        ImageLoader.loadCroppedImage(mContext,holder.getView<ImageView>(R.id.vip_banner_img),item.d)
    }

    // Muted, looping playback once the video is ready
    private object VideoPreparedListener : MediaPlayer.OnPreparedListener {
        /**
         * One object is shared by every row; it holds no state and acts only on the MediaPlayer
         * passed in.
         */
        override fun onPrepared(mp: MediaPlayer) {
            mp.setVolume(0f,0f)
            mp.start()
            mp.setLooping(true)
        }
    }

    init {
        this.mContext = mContext
    }
}
