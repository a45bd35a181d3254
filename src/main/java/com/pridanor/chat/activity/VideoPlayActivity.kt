/*
 * Plays one video whose location comes from the "real_video" intent extra, with the video view
 * stretched to the display's full real size. A loading indicator shows while the view prepares the
 * source, and the prepared callback hides it and starts playback, so the video begins on its own.
 * The play icon is hidden while the video plays and comes back on completion. Tapping the video
 * view pauses or resumes playback.
 */
package com.pridanor.chat.activity

import android.graphics.Point
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityVideoPlayBinding
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.widget.view.FixedTextureVideoView
import me.goldze.mvvmhabit.utils.KLog

class VideoPlayActivity : BaseA<ActivityVideoPlayBinding, MineVm>() {
    override fun initArgument() {

    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_play
    }

    override fun initLayoutUpdate(it: CommonUI?): Int {
        return 0
    }

    override fun initFlow() {
        val videoPath = intent.getStringExtra("real_video")
        val point = Point()
        // getRealSize reports the whole physical display, including areas under the system bars,
        // so the view is sized to the full screen rather than to the usable window.
        windowManager.defaultDisplay.getRealSize(point)
        findViewById<FixedTextureVideoView>(ViewIds.mVideoView).setFixedSize(point.x, point.y)
        findViewById<ImageView>(ViewIds.iv_play).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<ImageView>(ViewIds.iv_play).visibility = View.GONE
                findViewById<FixedTextureVideoView>(ViewIds.mVideoView).start()
            }
        })
        findViewById<FixedTextureVideoView>(ViewIds.mVideoView).setVideoURI(Uri.parse(videoPath))
        // The loading indicator is shown after the source is set and cleared by the prepared or
        // the error listener, whichever fires.
        showLoading()
        findViewById<FixedTextureVideoView>(ViewIds.mVideoView).setOnPreparedListener(object :MediaPlayer.OnPreparedListener{
            override fun onPrepared(player: MediaPlayer?) {
                KLog.i("playVideo","准备就绪")
                closeLoading()
                findViewById<FixedTextureVideoView>(ViewIds.mVideoView).start()
            }
        })
        findViewById<FixedTextureVideoView>(ViewIds.mVideoView).setOnCompletionListener(object :MediaPlayer.OnCompletionListener{
            override fun onCompletion(player: MediaPlayer?) {
                KLog.d("视频播放完毕")
                findViewById<ImageView>(ViewIds.iv_play).visibility = View.VISIBLE
            }
        })
        // Clears the loading indicator so a source that fails to prepare does not leave it on
        // screen; the user sees no message.
        findViewById<FixedTextureVideoView>(ViewIds.mVideoView).setOnErrorListener(object :MediaPlayer.OnErrorListener{
            override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
                closeLoading()
                return true
            }
        })
    }

    override fun initServerResponse(it: CommonResponse<*>?): Int {
        return 0
    }

    override fun initVM(): Class<MineVm>? {
        return MineVm::class.java
    }

    override fun onClickView(it: View?) {
        super.onClickView(it)
        when (it?.id) {
            R.id.mVideoView -> {
                // Keeps the icon in step with playback: visible while paused, hidden while
                // playing.
                if (findViewById<FixedTextureVideoView>(ViewIds.mVideoView).isPlaying) {
                    findViewById<ImageView>(ViewIds.iv_play).visibility = View.VISIBLE
                    findViewById<FixedTextureVideoView>(ViewIds.mVideoView).pause()
                }else{
                    findViewById<ImageView>(ViewIds.iv_play).visibility = View.GONE
                    findViewById<FixedTextureVideoView>(ViewIds.mVideoView).start()
                }
            }
        }
    }
}
