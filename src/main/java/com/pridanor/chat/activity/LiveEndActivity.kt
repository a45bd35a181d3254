/*
 * Shows the end-of-live screen in one of two layouts, chosen by the "type" intent extra, and lets
 * a viewer follow the host. initFlow copies the intent extras into fields, sets visibility and
 * images for the anchor or viewer layout, and then wires the back, close and like buttons. A like
 * tap sends a follow request through LiveRoomVm. initServerResponse later sets islike and the like
 * icon from the response type, so the icon changes only when a reply arrives.
 */
package com.pridanor.chat.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityLiveEndBinding
import com.pridanor.chat.vmodel.LiveRoomVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.FollowReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.ImageLoader
import unnamed.UserPrefs

class LiveEndActivity : BaseA<ActivityLiveEndBinding, LiveRoomVm>() {
    /**
     * Only 1 selects the anchor layout. The default of 0, used when the extra is missing, and any
     * other value select the viewer layout.
     */
    var type = 0
    /**
     * The user to follow; it is 0 when the extra is missing.
     */
    var userid: Long = 0
    var userimg: String? = null
    /**
     * Tracks the like icon. The click handler reads it to skip follow requests once liked, and
     * after the intent read only initServerResponse changes it.
     */
    var islike = false
    var time1: String? = null
    var time2: String? = null
    var time3: String? = null
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_live_end
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun initArgument() {
    }

    override fun initVM(): Class<LiveRoomVm> {
        return LiveRoomVm::class.java
    }

    override fun initFlow() {
        type = this.intent.getIntExtra("type", 0)
        userid = this.intent.getLongExtra("userid", 0)
        userimg = this.intent.getStringExtra("userimg")
        islike = this.intent.getBooleanExtra("islike", false)
        time1 = this.intent.getStringExtra("time1")
        time2 = this.intent.getStringExtra("time2")
        time3 = this.intent.getStringExtra("time3")

        // The anchor layout shows the anchor panel and back button and hides the avatar, like and
        // close views.
        if (type == 1) {
            findViewById<RelativeLayout>(ViewIds.live_end_anchor_re).setVisibility(View.VISIBLE)
            findViewById<ImageView>(ViewIds.live_end_back).setVisibility(View.VISIBLE)

            findViewById<ImageView>(ViewIds.live_end_img).setVisibility(View.GONE)
            findViewById<ImageView>(ViewIds.live_end_like).setVisibility(View.GONE)
            findViewById<ImageView>(ViewIds.live_end_close).setVisibility(View.GONE)


            if (!TextUtils.isEmpty(userimg)) {
                ImageLoader.loadCroppedImage(this, findViewById(ViewIds.live_end_bg), userimg!!)
            }
            // Each time text is set only when its extra is non-empty, so a missing extra leaves
            // the layout's own text in place.
            if (!TextUtils.isEmpty(time1)) {
                findViewById<TextView>(ViewIds.live_end_time1).setText(time1)
            }
            if (!TextUtils.isEmpty(time2)) {
                findViewById<TextView>(ViewIds.live_end_time2).setText(time2)
            }
            if (!TextUtils.isEmpty(time3)) {
                findViewById<TextView>(ViewIds.live_end_time3).setText(time3)
            }
        } else {


            findViewById<RelativeLayout>(ViewIds.live_end_anchor_re).setVisibility(View.GONE)
            findViewById<ImageView>(ViewIds.live_end_back).setVisibility(View.GONE)

            findViewById<ImageView>(ViewIds.live_end_img).setVisibility(View.VISIBLE)
            findViewById<ImageView>(ViewIds.live_end_like).setVisibility(View.VISIBLE)
            findViewById<ImageView>(ViewIds.live_end_close).setVisibility(View.VISIBLE)


            // The viewer layout loads the same image twice, once cropped into the background and
            // once into the avatar view.
            if (!TextUtils.isEmpty(userimg)) {
                ImageLoader.loadCroppedImage(this, findViewById(ViewIds.live_end_bg), userimg!!)
                ImageLoader.loadImageAuto(this, findViewById(ViewIds.live_end_img), userimg!!)
            }
            if (islike) {
                findViewById<ImageView>(ViewIds.live_end_like).setImageResource(R.drawable.live_btn_liked)
            } else {
                findViewById<ImageView>(ViewIds.live_end_like)
                    .setImageResource(R.drawable.live_btn_like_user1)
            }
        }



        findViewById<ImageView>(ViewIds.live_end_back).setOnClickListener(View.OnClickListener {
            LiveEndActivity@ this.finish()
        })



        findViewById<ImageView>(ViewIds.live_end_close).setOnClickListener(View.OnClickListener {
            LiveEndActivity@ this.finish()
        })

        // The like view is hidden in the anchor layout, so this handler matters only in the viewer
        // layout. islike is not changed here, so each tap before a reply sends another request.
        // The request carries UserPrefs.mUserId and a one-element list holding userid.
        findViewById<ImageView>(ViewIds.live_end_like).setOnClickListener(View.OnClickListener {
            if (!islike) {
                val followers: MutableList<Long?> = ArrayList()
                followers.add(userid)
                viewModel.getFollow(FollowReq(UserPrefs.mUserId, followers, 0))
            }


        })
    }

    /**
     * Response type 15 reverts to the unliked icon and type 7 sets the liked icon. isOk is not
     * checked, a null resp matches neither branch, and the result is always 0.
     */
    override fun initServerResponse(resp: CommonResponse<*>?): Int {
        when (resp?._type) {
            15 -> {
                islike = false
                findViewById<ImageView>(ViewIds.live_end_like)
                    .setImageResource(R.drawable.live_btn_like_user1)
            }

            7 -> {
                islike = true
                findViewById<ImageView>(ViewIds.live_end_like).setImageResource(R.drawable.live_btn_liked)
            }

        }
        return 0
    }

}
