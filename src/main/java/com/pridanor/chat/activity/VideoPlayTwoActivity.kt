/*
 * Plays a video from the "video_url" extra and, depending on the extras, lets the user delete it
 * or use it as a cover. Playback starts once the view is prepared, and the play icon comes back on
 * completion. The delete and set buttons send requests through the view model, tagged 1 and 2.
 * initServerResponse handles a successful reply to either by showing a message, setting RESULT_OK
 * and finishing. onStop pauses playback and onRestart resumes it, unless the video had already
 * completed.
 */
package com.pridanor.chat.activity

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityVideoPlay2Binding
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.DelCoverReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.widget.view.FixedTextureVideoView
import me.goldze.mvvmhabit.utils.KLog
import unnamed.UserPrefs

class VideoPlayTwoActivity :BaseA<ActivityVideoPlay2Binding,MineVm>(){
    private var videoUri: String? = null
    private var videoType:Int = 0
    /**
     * Sent in both the delete and the use-as-cover request; it is 0 when the extra is missing.
     */
    private var videoId:Long = 0

    override fun initArgument() {

    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_play2
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun initFlow() {
        videoUri = intent.getStringExtra("video_url")
        // A missing extra gives 0, which hides the set button below; only 1 shows it.
        videoType = intent.getIntExtra("video_type",0)
        videoId = intent.getLongExtra("video_id",0L)
        findViewById<FixedTextureVideoView>(ViewIds.mVideoView).setVideoURI(Uri.parse(videoUri))
        showLoading()
        findViewById<FixedTextureVideoView>(ViewIds.mVideoView).setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(player: MediaPlayer?) {
                KLog.i("playVideo", "准备就绪")
                closeLoading()
                findViewById<FixedTextureVideoView>(ViewIds.mVideoView).start()
            }
        })
        findViewById<FixedTextureVideoView>(ViewIds.mVideoView).setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
                closeLoading()
                // Clears the loading indicator so a source that fails to prepare does not leave it
                // on screen.
                return false
            }
        })
        findViewById<FixedTextureVideoView>(ViewIds.mVideoView).setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(player: MediaPlayer?) {
                KLog.d("视频播放完毕")
                findViewById<ImageView>(ViewIds.iv_play).visibility = View.VISIBLE
            }
        })
        KLog.i("playVideo","$videoUri  $videoType   $videoId")
        if (videoType == 1) {
            findViewById<TextView>(ViewIds.video_play_set).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(ViewIds.video_play_set).visibility = View.GONE
        }
    }

    override fun initServerResponse(it: CommonResponse<*>?): Int {
        // Both branches act only on successful replies; a failed reply falls through and the
        // screen stays open. _type 1 comes from the delete request and 2 from the use-as-cover
        // request sent in onClickView.
        if (it!!.isOk) {
            when (it._type) {
                1 -> {
                    showMsg(it.msg)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                2 -> {
                    showMsg(R.string.use_video_hint)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        return 0
    }

    override fun initVM(): Class<MineVm>? {
        return MineVm::class.java
    }

    override fun onClickView(it: View?) {
        super.onClickView(it)
        when (it?.id) {
            R.id.video_play_back -> {
                finish()
            }
            R.id.iv_play -> {
                findViewById<ImageView>(ViewIds.iv_play).visibility = View.GONE
                findViewById<FixedTextureVideoView>(ViewIds.mVideoView).start()
            }
            R.id.video_play_delete -> {
                // Delete asks for confirmation first; cancelling does nothing, and only onConfirm
                // sends the request.
                val del = DialogHelper()
                val globalTitle = this.getResToStr(R.string.del_video_hint)
                val cancel = this.getResToStr(R.string.common_cancel)
                val sure = this.getResToStr(R.string.tv_sure)
                del.showCloseLiveDialog(this,globalTitle,cancel,sure,object :ConfirmCallback{
                    override fun onCancel() {

                    }

                    override fun onConfirm() {
                        // Tag 1 sends the reply to the first branch of initServerResponse, which
                        // shows the server's msg.
                        viewModel.delVideoCover(1,DelCoverReq(uid = UserPrefs.mUserId,videoId))
                    }
                })
            }
            R.id.video_play_set -> {
                // Sent without confirmation; tag 2 sends the reply to the branch that shows
                // R.string.use_video_hint.
                viewModel.useVideoCover(2,DelCoverReq(uid = UserPrefs.mUserId,videoId))
            }
        }
    }
    /**
     * onRestart only follows onStop, so this restarts playback that onStop paused. A video that
     * has completed shows the play icon and stays stopped.
     */
    override fun onRestart() {
        super.onRestart()
        if (findViewById<FixedTextureVideoView>(ViewIds.mVideoView) != null &&
            findViewById<ImageView>(ViewIds.iv_play).visibility != View.VISIBLE) {
            findViewById<FixedTextureVideoView>(ViewIds.mVideoView).start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses here so the video does not keep playing while the screen is hidden; onRestart
        // resumes it.
        if (findViewById<FixedTextureVideoView>(ViewIds.mVideoView) != null) {
            findViewById<FixedTextureVideoView>(ViewIds.mVideoView).pause()
        }
    }
}
