/*
 * Shows another user's profile page for the id passed in the "userId" intent extra, and connects
 * its buttons to view-model requests. initFlow reads the id, creates the live player, registers
 * for EventBus events and chat-room callbacks, attaches click listeners and then asks for page
 * info. Replies arrive in initServerResponse and are dispatched on response._type: 1 is page info,
 * 2 and 3 are follow state, 4 is the blacklist action, 5 is a sent hi, 6 is a started call and 7
 * is stream data. A type-1 reply for status 2 or 4 requests stream data, and the type-7 reply
 * starts playback in the page's preview. Lifecycle methods stop the player, reset UserPrefs live
 * fields and leave the joined chat room.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityPersonalHomepageBinding
import com.pridanor.chat.im.IMHelper
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.view.PersonaPageBinder
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.ResultCallback
import com.pridanor.chat.vmodel.PersonalHomepageVM
import com.pridanor.chat.web.ComplaintActivityWebView
import com.pridanor.chat.web.WebViewConfigurator
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.event.AddPersonalHomeLive
import com.pridanor.commonlib.entity.event.StopPersonalHomeStream
import com.pridanor.commonlib.entity.req.AddBlackReq
import com.pridanor.commonlib.entity.req.CallVideoReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.FollowReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.resp.CallToUserResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.DiscoverUserDataResp
import com.pridanor.commonlib.entity.resp.SayHiResp
import com.pridanor.commonlib.entity.resp.UserPageInfoResp
import com.pridanor.commonlib.entity.resp.UserTabConfigResp
import com.pridanor.commonlib.utils.ActivityHolder
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.NumberFormatUtils
import com.pridanor.commonlib.widget.layout.WrapLinearLayout
import com.pridanor.commonlib.widget.recycler.FlowLayoutManager
import com.pridanor.commonlib.widget.recycler.SpaceItemDecoration
import com.pridanor.commonlib.widget.star.ScaleRatingBar
import com.opensource.svgaplayer.SVGAImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView

import io.reactivex.functions.Consumer
import io.rong.imkit.picture.tools.ToastUtils
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation

import me.goldze.mvvmhabit.utils.ConvertUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ItemConverter
import unnamed.UserPrefs

class PersonalHomepageActivity : BaseA<ActivityPersonalHomepageBinding, PersonalHomepageVM>(),
    RongChatRoomClient.ChatRoomAdvancedActionListener {
    /**
     * Seeded from resp.friend by the type-1 reply and flipped by each type-4 reply. It is passed
     * to the more-menu dialog, so the dialog receives the locally tracked state rather than a
     * fresh server value.
     */
    var isblacklist = false
    /**
     * The last stream data from a type-7 reply. When it is non-null, a chat room was joined with
     * its d value, so onDestroy quits that room and onStop stops the player.
     */
    private var mLivedata: DiscoverUserDataResp? = null
    /**
     * Holds resp.userStatus from page info, or resp.a from stream data. onResume reads it to
     * decide whether to request stream data again, for value 2, or for 4 when neither isIswindow
     * nor isIscall is set.
     */
    var user_state = 0
    /**
     * The value 0 means this page owns the preview, so onStop must clean it up. Every path that
     * leaves for a live room, a call or back out sets it to 1 after doing that cleanup itself, so
     * onStop does not repeat it.
     */
    var livetype = 0
    /**
     * The profile owner's id from the "userId" extra, or 0 when the extra is missing. Every
     * request and intent built on this page uses it.
     */
    var userId = 0L
    /**
     * Decides whether a tap on the like button sends unfollow or follow, and which icon is shown.
     * It is set by reply types 1, 2 and 3.
     */
    var followStatues = false

    /**
     * The three lists hold config entries whose b value equals a segment of the profile's
     * birthday, constellation and job strings, in that order. Each type-1 reply clears and refills
     * them before the three tag rows are rebuilt.
     */
    var selectdata1: MutableList<UserTabConfigResp.DataConfig> = ArrayList<UserTabConfigResp.DataConfig>()
    var selectdata2: MutableList<UserTabConfigResp.DataConfig> = ArrayList<UserTabConfigResp.DataConfig>()
    var selectdata3: MutableList<UserTabConfigResp.DataConfig> = ArrayList<UserTabConfigResp.DataConfig>()

    /**
     * Created in initFlow. Every use goes through ?., so a reply or event that arrives before
     * creation does nothing.
     */
    var mLivePlayr: V2TXLivePlayerImpl? = null

    /**
     * The nickname from the last page-info reply. Until that reply arrives it is empty, and it is
     * handed to the blacklist/report dialog.
     */
    var usernick: String = ""

    /**
     * Lazy, so the helper is built only when the hi confirmation or the more-menu dialog is first
     * needed. The top-up dialog in initLayoutUpdate uses a separate, new instance.
     */
    private val mDialogHelper: DialogHelper by lazy { DialogHelper() }

    /**
     * Converts each photo path to a full URL once, then gives both album containers the same click
     * action. That action stores the URL list in PersonaPageBinder and opens AlbumActivity for
     * request code 101, with the VIP flag and this user's id. Each call builds a new list and
     * replaces both listeners, so the most recent page info wins.
     */
    private fun album(imageUrls: List<String>, isVip: Boolean) {
        val image = ArrayList<String>()

        for (url in imageUrls) {
            val fullUrl: String = AppUtils.toFullUrl(this, url)
            image.add(fullUrl)
        }

        //跳转相册
        val albumsll = findViewById<LinearLayout>(R.id.dynamicAlbumContainer)
        // Only this container logs the statistics event; the persona container below opens the
        // album silently.
        albumsll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppUtils.logStat(this@PersonalHomepageActivity, "click_PhotoAlbumBT_InHP_Male")
                // The URL list reaches AlbumActivity through the PersonaPageBinder singleton, not
                // through the intent, so it must be set before startActivityForResult.
                PersonaPageBinder.getInstance().setImageUrls(image)
                val intent1 = Intent(
                    this@PersonalHomepageActivity,
                    AlbumActivity::class.java
                )
                intent1.putExtra("isvip", isVip)
                intent1.putExtra("otherUserId", userId)
                // onActivityResult in this class only defers to super, so request code 101
                // triggers no handling here.
                startActivityForResult(intent1, 101)
            }
        })

        val albumsplc = findViewById<LinearLayout>(R.id.personaAlbumContainer)
        albumsplc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                PersonaPageBinder.getInstance().setImageUrls(image)
                val intent1 = Intent(
                    this@PersonalHomepageActivity,
                    AlbumActivity::class.java
                )

                intent1.putExtra("isvip", isVip)
                intent1.putExtra("otherUserId", userId)
                startActivityForResult(intent1, 101)
            }
        })
    }

    /**
     * With a non-empty photo list, both the dynamic parent and the album container become visible,
     * the photos are bound using resp.verified as the flag, and album clicks are set up. With null
     * or an empty list, both are hidden. The banner is built on both paths, because it also
     * carries the avatar and the video cover.
     */
    private fun initAlbum(resp: UserPageInfoResp) {
        val photos = resp.photos
        if (photos == null || photos.size == 0) {
            findViewById<LinearLayout>(ViewIds.personaDynamicParent).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(ViewIds.personaDynamicParent).visibility = View.VISIBLE
        }

        val albumsPLC = findViewById<LinearLayout>(R.id.personaAlbumContainer)

        if (photos != null && photos.size > 0) {
            albumsPLC.visibility = View.VISIBLE
            PersonaPageBinder.getInstance().bindAlbum(this, photos, resp.verified)

            album(photos, resp.verified)

            //banner动态
            loadBanner(resp)
        } else {
            //banner动态
            loadBanner(resp)

            albumsPLC.visibility = View.GONE
        }
    }

    //banner动态
    private fun loadBanner(resp: UserPageInfoResp) {
        val avatarUrl = resp.avatar
        val videoCoverUrl = resp.coverUrl
        val vCoverUrls: MutableList<String?> = ArrayList<String?>()
        val photos = resp.photos

        if (!com.pridanor.chat.view.AppUtils.isNullString(avatarUrl)) {
            vCoverUrls.add(0, avatarUrl)
        }

        //判断是否有视频封面
        var hasCover = false
        // add(0, …) puts the cover ahead of the avatar that was inserted first. hasCover tells
        // bindBanner that the first item is the cover.
        if (!com.pridanor.chat.view.AppUtils.isNullString(videoCoverUrl) && videoCoverUrl != null) {
            hasCover = true
            vCoverUrls.add(0, videoCoverUrl)
        }

        if (photos != null && photos.size > 0) {
            //只取前五张
            for (i in 0..<photos.size) {
                if (i < 5) {
                    vCoverUrls.add(photos.get(i))
                }
            }
        }


        val fullPhotos: MutableList<String> = ArrayList<String>()

        // Each entry is expanded with toFullUrl, except one equal to the cover URL, which is kept
        // as given. A photo or avatar string identical to videoCoverUrl would also stay
        // unexpanded.
        for (url in vCoverUrls) {
            if (url != videoCoverUrl) {
                val fullUrl: String = AppUtils.toFullUrl(this, url)
                fullPhotos.add(fullUrl)
            } else {
                fullPhotos.add(url!!)
            }
        }

        // Skips binding when the activity is already finishing, because the page-info reply can
        // arrive after the user has left.
        if (!activity.isFinishing) {
            PersonaPageBinder.getInstance().bindBanner(
                activity, fullPhotos, hasCover,
                UserPrefs.mSex2, avatarUrl, resp.verified
            )
        }
    }

    /**
     * Hides the tag list when tag is null or empty. Hides the score header when score is empty or
     * when trimTrailingZeros gives "0". Sets the rating bar from the score parsed as a Float;
     * toFloat throws on non-numeric text, so a non-empty score is expected to be a number.
     */
    private fun loadCommentData(userComment: UserPageInfoResp.UserComment?) {
        findViewById<RecyclerView>(ViewIds.comment_recycler).visibility =
            if (userComment?.tag == null || (userComment.tag!!.size
                        <= 0)
            ) View.GONE else View.VISIBLE

        //总评分
        findViewById<RelativeLayout>(ViewIds.layout_head).visibility =
            if (TextUtils.isEmpty(userComment?.score)
                || NumberFormatUtils.trimTrailingZeros(userComment?.score) == "0"
            ) View.GONE else View.VISIBLE
        findViewById<TextView>(ViewIds.tv_score).setText(userComment?.score)
        val score = userComment?.score
        if (!TextUtils.isEmpty(score)) {
            findViewById<ScaleRatingBar>(ViewIds.ratingBar)
                .rating = score!!.toFloat()
        }
        // tags
        if (userComment?.tag != null) {
            // The layout manager, spacing and adapter are set on each call. The spacing is 5 dp
            // converted to pixels by ConvertUtils.
            findViewById<RecyclerView>(ViewIds.comment_recycler).setLayoutManager(
                FlowLayoutManager()
            )
            findViewById<RecyclerView>(ViewIds.comment_recycler).addItemDecoration(
                SpaceItemDecoration(
                    ConvertUtils.dp2px(5f)
                )
            )

            findViewById<RecyclerView>(ViewIds.comment_recycler).setAdapter(
                initQkAdapter<UserPageInfoResp.UserComment.TagBean?>(
                    R.layout.recycler_comment_item,
                    userComment.tag,
                    object : ItemConverter<UserPageInfoResp.UserComment.TagBean?> {
                        override fun convert(holder: BaseViewHolder?, bean: UserPageInfoResp.UserComment.TagBean?) {
                            // Background colours cycle by layout position modulo 7: 0 is light
                            // blue, 1 is light red, 2 is light red2, 3 is light green, and 4 to 6
                            // are yellow. For example, position 9 gives 2 and so uses light red2.
                            when (holder!!.getLayoutPosition() % 7) {
                                0 -> {
                                    holder.setBackgroundResource(
                                        R.id.layout_item,
                                        R.drawable.bg_rect_light_blue_20dp
                                    )
                                }

                                1 -> {
                                    holder.setBackgroundResource(
                                        R.id.layout_item,
                                        R.drawable.bg_rect_light_red_20dp
                                    )
                                }

                                2 -> {
                                    holder.setBackgroundResource(
                                        R.id.layout_item,
                                        R.drawable.bg_rect_light_red2_20dp
                                    )
                                }

                                3 -> {
                                    holder.setBackgroundResource(
                                        R.id.layout_item,
                                        R.drawable.bg_rect_light_green_20dp
                                    )
                                }

                                else -> {
                                    holder.setBackgroundResource(
                                        R.id.layout_item,
                                        R.drawable.bg_rect_light_yellow_20dp
                                    )
                                }
                            }
                            holder.setTextColor(R.id.tv_comment, getResColor(R.color.white))

                            // Label is the tag's name and count separated by two spaces, for
                            // example "Friendly  3". bean!! requires that the list holds no null
                            // entries.
                            holder.setText(R.id.tv_comment, bean!!.name + "  " + bean.count)

                            val textView = holder.getView<TextView>(R.id.tv_comment)
                            textView.textSize = 12f
                        }
                    })
            )
        }
    }

    /**
     * Acts only when response.isOk(); a failed response changes nothing here. _type says which
     * request the reply answers, and unknown types are ignored. The method returns 0 in every
     * case.
     */
    override fun initServerResponse(response: CommonResponse<*>): Int {
        if (response.isOk()) {
            when (response._type) {
                1 -> {
                    // The page-info reply stores several values into UserPrefs before building the
                    // UI: isHidePhoto from verified, HiTip from bio and isMyVip from recommended.
                    // bio!! and userStatus!! make a null value in either field throw.
                    var resp = response.getData() as UserPageInfoResp
                    usernick = resp.nickname
                    UserPrefs.isHidePhoto = resp.verified
                    UserPrefs.HiTip = resp.bio!!
                    UserPrefs.isMyVip = resp.recommended
                    isblacklist = resp.friend
                    followStatues = resp.followed
                    user_state = resp.userStatus!!
                    // Statuses 0, 1 and 3 set a gray, green or yellow dot and hide the live
                    // preview. Statuses 2 and 4 show yellow and request stream data, but only when
                    // neither isIswindow nor isIscall is set; otherwise the dot is left unchanged.
                    // Other values change nothing.
                    when (resp.userStatus) {
                        0 -> {
                            findViewById<ImageView>(ViewIds.personaOnlineBg)
                                .setImageResource(R.drawable.bg_circle_gray_white_border)
                            findViewById<RelativeLayout>(ViewIds.home_live_video_re).visibility =
                                View.GONE
                        }

                        1 -> {
                            findViewById<ImageView>(ViewIds.personaOnlineBg)
                                .setImageResource(R.drawable.bg_circle_green_white_border)
                            findViewById<RelativeLayout>(ViewIds.home_live_video_re).visibility =
                                View.GONE
                        }

                        2 -> {
                            if (!UserPrefs.isIswindow && !UserPrefs.isIscall) {
                                findViewById<ImageView>(ViewIds.personaOnlineBg)
                                    .setImageResource(R.drawable.bg_circle_yellow_white_border)
                                viewModel.getDiscoverUserData(
                                    SayHiReq(
                                        UserPrefs.mUserId2,
                                        userId
                                    )
                                )
                            }
                        }

                        3 -> {
                            findViewById<ImageView>(ViewIds.personaOnlineBg)
                                .setImageResource(R.drawable.bg_circle_yellow_white_border)
                            findViewById<RelativeLayout>(ViewIds.home_live_video_re).visibility =
                                View.GONE
                        }

                        4 -> {
                            if (!UserPrefs.isIswindow && !UserPrefs.isIscall) {
                                findViewById<ImageView>(ViewIds.personaOnlineBg)
                                    .setImageResource(R.drawable.bg_circle_yellow_white_border)
                                viewModel.getDiscoverUserData(
                                    SayHiReq(
                                        UserPrefs.mUserId2,
                                        userId
                                    )
                                )
                            }
                        }

                        else -> {}
                    }
                    // A followed user shows the unlike icon, so that tapping it sends an unfollow
                    // request.
                    if (followStatues) {
                        findViewById<ImageView>(ViewIds.personaLike)
                            .setImageResource(R.drawable.personal_button_unlike)
                    } else {
                        findViewById<ImageView>(ViewIds.personaLike)
                            .setImageResource(R.drawable.personal_button_like)
                    }
                    PersonaPageBinder.getInstance()
                        .bindUserInfo(this, resp!!, userId, UserPrefs.mUserId2)
                    // When mSex2 is 0, the chat button is always in messages mode (tag "2").
                    // Otherwise resp.blocked selects hi mode (tag "1"), with an "x3"-style badge
                    // when hiFreeTimes is 3, or no badge at 0. The tag is what the click listener
                    // below checks, and reply type 5 switches it back to "2".
                    if (UserPrefs.mSex2 == 0) {
                        findViewById<ImageView>(ViewIds.personaChatButton)
                            .setImageResource(R.drawable.personal_button_messages)
                        findViewById<ImageView>(ViewIds.personaChatButton).setTag("2")

                        findViewById<TextView>(ViewIds.persona_hi_num).visibility = View.GONE
                    } else {
                        if (resp.blocked) {
                            if (resp.hiFreeTimes > 0) {
                                findViewById<TextView>(ViewIds.persona_hi_num).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(ViewIds.persona_hi_num).text =
                                    "x" + resp.hiFreeTimes
                            } else {
                                findViewById<TextView>(ViewIds.persona_hi_num).visibility =
                                    View.GONE
                            }
                            findViewById<ImageView>(ViewIds.personaChatButton)
                                .setImageResource(R.drawable.personal_button_hi)
                            findViewById<ImageView>(ViewIds.personaChatButton).setTag("1")
                        } else {
                            findViewById<TextView>(ViewIds.persona_hi_num).visibility =
                                View.GONE
                            findViewById<ImageView>(ViewIds.personaChatButton)
                                .setImageResource(R.drawable.personal_button_messages)
                            findViewById<ImageView>(ViewIds.personaChatButton).setTag("2")
                        }
                    }

                    // Registered again on every type-1 reply, replacing the previous listener. A
                    // tap is ignored when isIntervalPassed(2000) returns false.
                    findViewById<ImageView>(ViewIds.personaChatButton).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View) {
                            if (!com.pridanor.chat.view.AppUtils.isIntervalPassed(2000)) return
                            // The tag decides between sending a hi and opening the private
                            // conversation with userId. The tag is a String set in this class, so
                            // the == comparison is a value comparison.
                            if (findViewById<ImageView>(ViewIds.personaChatButton).getTag() == ("1")) {
                                AppUtils.logStat(
                                    this@PersonalHomepageActivity,
                                    "click_HiBT_InHP_Male"
                                )
                                // The confirmation dialog shows only when isSayHello is set, the
                                // user is not VIP and HiNum is below 1. In every other case the
                                // hi is sent straight away.
                                if (UserPrefs.isSayHello && !UserPrefs.isMyVip2 && UserPrefs.HiNum < 1) {
                                    mDialogHelper.showLiveRoomDialog(
                                        this@PersonalHomepageActivity,
                                        object : ConfirmCallback {
                                            override fun onConfirm() {
                                                viewModel.getSendHiToUser(
                                                    SayHiReq(
                                                        UserPrefs.mUserId2,
                                                        userId
                                                    )
                                                )
                                            }

                                            override fun onCancel() {
                                            }
                                        })
                                } else {
                                    viewModel.getSendHiToUser(SayHiReq(UserPrefs.mUserId2, userId))
                                }
                            } else {
                                AppUtils.logStat(
                                    this@PersonalHomepageActivity,
                                    "click_VideoCallBT_InHP_Male"
                                )
                                //聊天
                                RouteUtils.routeToConversationActivity(
                                    this@PersonalHomepageActivity,
                                    Conversation.ConversationType.PRIVATE,
                                    userId.toString()
                                )
                            }
                        }
                    })

                    // Video call. While isIswindow is set, it only shows a hint. Otherwise it
                    // requests camera and microphone access. When both are granted, it sends a
                    // call request tagged 6, and the type-6 reply opens CallVideoActivity.
                    findViewById<ImageView>(ViewIds.personaVideoButton).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View) {
                            if (com.pridanor.chat.view.AppUtils.isIntervalPassed(2000)) {
                                if (UserPrefs.isIswindow) {
                                    showMsg(R.string.calling_upload_hint)
                                } else {
                                    val rxPermissions = RxPermissions(this@PersonalHomepageActivity)
                                    rxPermissions.request(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO
                                    ).subscribe(object : Consumer<Boolean?> {
                                        override fun accept(granted: Boolean?) {
                                            if (granted == true) {
                                                viewModel.getCallToUser(
                                                    6,
                                                    CallVideoReq(
                                                        UserPrefs.mUserId2, userId, 2, "", 0
                                                    )
                                                )
                                            } else {
                                                // Android's shouldShowRequestPermissionRationale
                                                // returns false after a denial with "don't ask
                                                // again". In that case MatchPermissionDialog is
                                                // shown, because the system prompt will no longer
                                                // appear.
                                                val permissions = arrayOf<String>(
                                                    Manifest.permission.CAMERA,
                                                    Manifest.permission.RECORD_AUDIO
                                                )
                                                if (!PermissionCheckUtil.shouldShowRequestPermissionRationale(
                                                        activity,
                                                        permissions
                                                    )
                                                ) {
                                                    MatchPermissionDialog.create(activity).show()
                                                }
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    })

                    initAlbum(resp)

                    // Each of the three fields is a "#"-separated list. For example, "a#b" becomes
                    // ["a", "b"], and an empty string becomes [""], which matches only a config
                    // entry whose b is empty.
                    val bir: List<String> = resp.birthday.split("#")
                    val constel: List<String> = resp.constellation.split("#")
                    val job: List<String> = resp.job.split("#")

                    // The joined summary string is built here but is not used by anything that
                    // follows in this method.
                    var bjs = bir.toString() + " | " + constel + " | " + job

                    //选中的性格
                    if (MainActivity.dataConfig != null && MainActivity.dataConfig?.a != null) {
                        if (selectdata1.size > 0) {
                            selectdata1.clear()
                        }
                        for (s in 0..<MainActivity.dataConfig!!.a.size) {
                            for (q in bir.indices) {
                                if (MainActivity.dataConfig!!.a.get(s).b.equals(bir.get(q))) {
                                    selectdata1.add(
                                        MainActivity.dataConfig!!.a.get(s)
                                    )
                                }
                            }
                        }
                    }
                    if (MainActivity.dataConfig != null && MainActivity.dataConfig?.b != null) {
                        if (selectdata2.size > 0) {
                            selectdata2.clear()
                        }
                        for (s in 0..<MainActivity.dataConfig!!.b.size) {
                            for (q in constel.indices) {
                                if (MainActivity.dataConfig!!.b.get(s).b.equals(constel.get(q))) {
                                    selectdata2.add(
                                        MainActivity.dataConfig!!.b.get(s)
                                    )
                                }
                            }
                        }
                    }
                    if (MainActivity.dataConfig != null) {
                        if (selectdata3.size > 0) {
                            selectdata3.clear()
                        }
                        for (s in 0..<MainActivity.dataConfig!!.c.size) {
                            for (q in job.indices) {
                                if (MainActivity.dataConfig!!.c.get(s).b.equals(job.get(q))) {
                                    selectdata3.add(
                                        MainActivity.dataConfig!!.c.get(s)
                                    )
                                }
                            }
                        }
                    }

                    //性格标签
                    if (selectdata1.size > 0) {
                        findViewById<WrapLinearLayout>(ViewIds.layout_character).removeAllViews()
                        for (bean: UserTabConfigResp.DataConfig in selectdata1) {
                            val group: View =
                                View.inflate(this, R.layout.view_user_character_item2, null)
                            group.findViewById<LinearLayout>(R.id.layout_tag)
                                .setBackgroundResource(R.drawable.bg_rect_purple_13dp)
                            group.findViewById<TextView>(R.id.tv_tag_name)
                                .setText(bean.b)
                            findViewById<WrapLinearLayout>(ViewIds.layout_character).addView(group)
                        }
                    } else {
                        findViewById<WrapLinearLayout>(ViewIds.layout_character).removeAllViews()
                    }
                    //话题标签
                    if (selectdata2.size > 0) {
                        findViewById<WrapLinearLayout>(ViewIds.layout_topic).removeAllViews()
                        for (bean: UserTabConfigResp.DataConfig in selectdata2) {
                            val group: View =
                                View.inflate(this, R.layout.view_user_character_item2, null)
                            group.findViewById<LinearLayout>(R.id.layout_tag)
                                .setBackgroundResource(R.drawable.bg_rect_yellow_15dp)
                            group.findViewById<TextView>(R.id.tv_tag_name)
                                .setText(bean.b)
                            findViewById<WrapLinearLayout>(ViewIds.layout_topic).addView(group)
                        }
                    } else {
                        findViewById<WrapLinearLayout>(ViewIds.layout_topic).removeAllViews()
                    }
                    //兴趣标签
                    if (selectdata3.size > 0) {
                        findViewById<WrapLinearLayout>(ViewIds.layout_interest).removeAllViews()
                        for (bean: UserTabConfigResp.DataConfig in selectdata3) {
                            val group: View =
                                View.inflate(this, R.layout.view_user_character_item2, null)
                            group.findViewById<LinearLayout>(R.id.layout_tag)
                                .setBackgroundResource(R.drawable.bg_rect_red4_20dp)
                            group.findViewById<TextView>(R.id.tv_tag_name)
                                .setText(bean.b)
                            findViewById<WrapLinearLayout>(ViewIds.layout_interest).addView(group)
                        }
                    } else {
                        findViewById<WrapLinearLayout>(ViewIds.layout_interest).removeAllViews()
                    }

                    // The connect rate and the comments are filled only when mSex2 equals
                    // GenderEm.MALE.sex. This matches initFlow, which shows layout_call_rate only
                    // for that case.
                    if (UserPrefs.mSex2 == GenderEm.MALE.sex) {//接通率
                        findViewById<TextView>(ViewIds.tv_call_rate).setText(resp.connectRate)
                        findViewById<RelativeLayout>(ViewIds.layout_call_rate).visibility =
                            if (TextUtils.isEmpty(resp.connectRate)) View.GONE else View.VISIBLE

                        // 评论
                        loadCommentData(resp.userComment)
                    }
                    // "#" separators are shown as bullets, so "English#French" becomes "English •
                    // French". An empty value is only hidden; the old text stays in the view.
                    if (!TextUtils.isEmpty(resp.userLanguage)) {
                        findViewById<TextView>(ViewIds.tv_language).setText(
                            resp.userLanguage!!.replace("#", " \u2022 ")
                        )
                    }
                    findViewById<TextView>(ViewIds.tv_language).visibility =
                        if (TextUtils.isEmpty(resp.userLanguage)) View.GONE else View.VISIBLE
                }

                // Follow succeeded: state and icon switch to followed. The server data is not
                // read.
                2 -> {
                    //关注
                    followStatues = true
                    findViewById<ImageView>(ViewIds.personaLike)
                        .setImageResource(R.drawable.personal_button_unlike)
                }

                3 -> {
                    followStatues = false
                    findViewById<ImageView>(ViewIds.personaLike)
                        .setImageResource(R.drawable.personal_button_like)
                }

                // The blacklist state is flipped locally without reading the reply data, and the
                // server's message is shown. It stays correct only while every type-4 reply
                // answers a toggle.
                4 -> {
                    isblacklist = !isblacklist
                    ToastUtils.s(this, response.getMsg())
                }

                5 -> {
                    // Stores the new sayHiCount in HiNum and switches the chat button to messages
                    // mode with tag "2", so the next tap opens the conversation instead of sending
                    // another hi.
                    val sayHiResp: SayHiResp = response.getData() as SayHiResp
                    UserPrefs.HiNum = sayHiResp.sayHiCount

                    findViewById<TextView>(ViewIds.persona_hi_num).visibility = View.GONE
                    findViewById<ImageView>(ViewIds.personaChatButton)
                        .setImageResource(R.drawable.personal_button_messages)
                    findViewById<ImageView>(ViewIds.personaChatButton).setTag("2")

                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_LONG).show()

                    if (UserPrefs.mSex2 == GenderEm.MALE.sex) {
                        // The free-chat hint is inserted 500 ms later, and only for non-VIP male
                        // viewers who still have hi count left. HiNum is read when the runnable
                        // fires, not when it is posted.
                        if (!UserPrefs.isMyVip2 && sayHiResp.sayHiCount > 0) {
                            handler.postDelayed(object : Runnable {
                                override fun run() {
                                    IMHelper.insertMsgToChat(
                                        userId.toString(), getResToStr(
                                            R.string.chat_free_hint, UserPrefs.HiNum
                                        ),
                                        true
                                    )
                                }
                            }, 500)
                        }
                    }
                }

                6 -> {
                    // When anchorId2 is non-zero, the preview is stopped and anchorId and LiveType
                    // are cleared before the call screen opens. livetype is set to 1 so that the
                    // following onStop skips its own cleanup.
                    if (UserPrefs.anchorId2 != 0L) {
                        livetype = 1
                        UserPrefs.anchorId = 0L
                        UserPrefs.LiveType = 0
                        mLivePlayr?.stopPlay()
                    }
                    //拨打通话
                    val callToUserResp: CallToUserResp = response.getData() as CallToUserResp
                    // The whole call reply travels as the Parcelable "callToUserResp". The other
                    // extras are fixed flags for this entry point: logtype 2, type 1 and call_type
                    // 2.
                    val bundle1 = Bundle()
                    bundle1.putParcelable("callToUserResp", callToUserResp)
                    val intent1 = Intent(activity, CallVideoActivity::class.java)
                    intent1.putExtra("logtype", 2)
                    intent1.putExtra("userid", userId.toString())
                    intent1.putExtra("type", 1)
                    intent1.putExtra("call_type", 2)
                    intent1.putExtras(bundle1)
                    startActivity(intent1)
                }

                7 -> {
                    // Sets LiveType to 4, stores the data and picks a layout from resp.a. 0 or 1
                    // hide the preview. 2 shows it with the SVGA animation, joins a chat room with
                    // resp.d and plays resp.b. 3 shows the calling icon without playing. 4 shows
                    // the calling icon and text, then joins and plays as 2 does.
                    UserPrefs.LiveType = 4
                    //直播流的数据
                    var resp: DiscoverUserDataResp = response.getData() as DiscoverUserDataResp
                    mLivedata = resp
                    user_state = resp.a
                    when (user_state) {
                        0, 1 -> {
                            findViewById<ImageView>(ViewIds.home_live_icon).visibility =
                                View.VISIBLE
                            findViewById<SVGAImageView>(ViewIds.persona_item_state_svg).visibility =
                                View.GONE

                            findViewById<RelativeLayout?>(ViewIds.home_live_video_re)?.visibility =
                                View.GONE
                        }

                        2 -> {
                            livetype = 0

                            UserPrefs.LiveType = 4
                            findViewById<RelativeLayout?>(ViewIds.home_live_video_re)?.visibility =
                                View.VISIBLE
                            findViewById<SVGAImageView>(ViewIds.persona_item_state_svg).visibility =
                                View.VISIBLE
                            findViewById<SVGAImageView>(ViewIds.persona_item_state_svg).startAnimation()

                            findViewById<ImageView>(ViewIds.home_live_icon).visibility =
                                View.GONE
                            findViewById<TextView>(ViewIds.home_live_text).visibility = View.GONE


                            // Join results are not awaited; playback starts right after this call
                            // whether or not the join later succeeds.
                            RongChatRoomClient.getInstance().joinChatRoom(
                                resp.d, -1,
                                object : IRongCoreCallback.OperationCallback() {
                                    override fun onSuccess() {
                                    }

                                    // A join failure is shown as the message and code separated by
                                    // two spaces. A null errorCode shows "null  null".
                                    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                                        showMsg(
                                            (if (errorCode == null) null else errorCode.message) +
                                                    "  " + (if (errorCode == null) null else errorCode.code)
                                        )
                                    }
                                })


                            // The render view is set before startLivePlay, so decoded frames have
                            // a target. Both calls do nothing if the player was never created.
                            mLivePlayr?.setRenderView(findViewById<TXCloudVideoView>(ViewIds.home_live_video))
                            mLivePlayr?.startLivePlay(resp.b)
                        }

                        3 -> {
                            findViewById<ImageView>(ViewIds.home_live_icon).visibility =
                                View.VISIBLE
                            findViewById<SVGAImageView>(ViewIds.persona_item_state_svg).visibility =
                                View.GONE
                            findViewById<RelativeLayout?>(ViewIds.home_live_video_re)?.visibility =
                                View.VISIBLE
                            findViewById<ImageView>(ViewIds.home_live_icon).setImageResource(R.drawable.home_icon_calling)
                        }

                        4 -> {
                            livetype = 0
                            UserPrefs.LiveType = 4
                            findViewById<RelativeLayout?>(ViewIds.home_live_video_re)?.visibility =
                                View.VISIBLE
                            findViewById<ImageView>(ViewIds.home_live_icon).visibility =
                                View.VISIBLE
                            findViewById<SVGAImageView>(ViewIds.persona_item_state_svg).visibility =
                                View.GONE
                            findViewById<ImageView>(ViewIds.home_live_icon).setImageResource(R.drawable.home_icon_calling)
                            findViewById<TextView>(ViewIds.home_live_text).visibility =
                                View.VISIBLE

                            // Same join and play steps as status 2, but the calling icon and text
                            // stay visible and the SVGA animation is hidden.
                            RongChatRoomClient.getInstance().joinChatRoom(
                                resp.d, -1,
                                object : IRongCoreCallback.OperationCallback() {
                                    override fun onSuccess() {
                                    }

                                    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                                        showMsg(
                                            (if (errorCode == null) null else errorCode.message) +
                                                    "  "
                                                    + (if (errorCode == null) null else errorCode.code)
                                        )
                                    }
                                })

                            mLivePlayr?.setRenderView(findViewById<TXCloudVideoView>(ViewIds.home_live_video))
                            mLivePlayr?.startLivePlay(resp.b)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
        return 0
    }

    /**
     * Only errorCode 15 is handled. It opens the top-up dialog with the no-gold hint and
     * cancel/recharge buttons, and every other UI state is ignored. The method returns 0 in every
     * case.
     */
    override fun initLayoutUpdate(ui: CommonUI?): Int {
        if (ui != null && ui.errorCode == 15) {
            DialogHelper()
                .showTopUpDialog(
                    activity, getResToStr(R.string.tv_no_gold_hint),
                    getResToStr(R.string.common_cancel), getResToStr(R.string.common_recharge)
                )
        }
        return 0
    }

    override fun initVM(): Class<PersonalHomepageVM> {
        return PersonalHomepageVM::class.java
    }

    /**
     * Setup order matters here. initHandler runs before any request, because the type-5 reply
     * posts to handler. The chat-room listener and the player exist before the page-info request,
     * because its replies can lead to a join and to playback. The request is the last network
     * step, after all listeners are attached.
     */
    override fun initFlow() {
        initHandler()
        ActivityHolder.setCurrentActivity(this)
        EventBus.getDefault().register(this)

        userId = intent.getLongExtra("userId", 0)

        RongChatRoomClient.setChatRoomAdvancedActionListener(this)

        mLivePlayr = V2TXLivePlayerImpl(this)

        findViewById<LinearLayout>(ViewIds.personaBack).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Back mirrors the type-6 cleanup: when anchorId2 is set, it stops the preview,
                // clears anchorId and LiveType, and sets livetype to 1 before finishing.
                if (UserPrefs.anchorId2 != 0L) {
                    livetype = 1
                    UserPrefs.anchorId = 0L
                    UserPrefs.LiveType = 0
                    mLivePlayr?.stopPlay()
                }
                finish()
            }
        })
        findViewById<ImageView>(ViewIds.personaLike).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Unfollow sends a SayHiReq for the pair. Follow sends a FollowReq with a one-item
                // id list and 0 as its last argument. The icon changes only when the type-2 or
                // type-3 reply arrives.
                if (followStatues) {
                    viewModel.getUnFollow(SayHiReq(UserPrefs.mUserId2, userId))
                } else {
                    val followIds: MutableList<Long?> = ArrayList<Long?>()
                    followIds.add(userId)
                    viewModel.getFollow(FollowReq(UserPrefs.mUserId2, followIds, 0))
                }
            }
        })
        findViewById<ImageView>(ViewIds.personaMore).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The dialog receives the current blacklist state and the nickname. Its callback
                // ignores the result value and always sends an add-blacklist request, whose type-4
                // reply flips isblacklist.
                mDialogHelper.showBlacklistReportDialog(
                    this@PersonalHomepageActivity,
                    UserPrefs.mUserId2,
                    object : ResultCallback {
                        override fun onResult(result: Any) {
                            viewModel.getAddBlacklist(AddBlackReq(UserPrefs.mUserId2, userId))
                        }
                    }, isblacklist, userId, "", usernick
                )
            }
        })

        findViewById<ImageView>(ViewIds.iv_report).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Taps within 1000 ms are ignored. The user id is appended as "&b=", so reportUrl
                // must already carry a query string. For example, one ending "?a=1" with id 42
                // ends "?a=1&b=42".
                if (!AppUtils.checkClickInterval(1000)) {
                    return
                }
                val intent = Intent(this@PersonalHomepageActivity.activity, ComplaintActivityWebView::class.java)
                intent.putExtra(WebViewConfigurator.WEB_TITLE_KEY, "Report")
                intent.putExtra(
                    WebViewConfigurator.WEB_URL_KEY,
                    UserPrefs.h5Config2.reportUrl + "&b=" + userId
                )
                startActivity(intent)
            }

        })
        //开始直播房间
        findViewById<RelativeLayout?>(ViewIds.home_live_video_re2)?.setOnClickListener(object :
            View.OnClickListener {
            // Entering the live room stops the preview and clears the anchor fields first, then
            // sets livetype to 1 so onStop does not clear them again. It opens LiveRoomActivity
            // with userId and fixed userType 2 and intoAway 2.
            override fun onClick(view: View?) {
                if (!com.pridanor.chat.view.AppUtils.isIntervalPassed(2000)) return
                livetype = 1
                UserPrefs.anchorId = 0L
                UserPrefs.LiveType = 0
                mLivePlayr?.stopPlay()
                AnalyticsTracker.instance.logEvent("click_HP_EnterLiveRoom")
                val intent = Intent(this@PersonalHomepageActivity, LiveRoomActivity::class.java)
                intent.putExtra("userId", userId)
                intent.putExtra("userType", 2)
                intent.putExtra("intoAway", 2)
                startActivity(intent)
            }
        })

        //去直播
        findViewById<ImageView>(ViewIds.home_go_live).setOnClickListener(object :
            View.OnClickListener {
            // Same flow as the video-call button: an isIswindow hint, a camera and microphone
            // request, a type-6 call request on grant, and MatchPermissionDialog after a permanent
            // denial.
            override fun onClick(v: View) {
                if (!com.pridanor.chat.view.AppUtils.isIntervalPassed(2000)) return
                if (UserPrefs.isIswindow) {
                    showMsg(R.string.calling_upload_hint)
                } else {
                    val rxPermissions = RxPermissions(this@PersonalHomepageActivity)
                    rxPermissions.request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                        .subscribe(object : Consumer<Boolean?> {
                            override fun accept(granted: Boolean?) {
                                if (granted == true) {
                                    viewModel.getCallToUser(
                                        6,
                                        CallVideoReq(UserPrefs.mUserId2, userId, 2, "", 0)
                                    )
                                } else {
                                    val permissions = arrayOf<String>(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO
                                    )
                                    if (!PermissionCheckUtil.shouldShowRequestPermissionRationale(
                                            activity,
                                            permissions
                                        )
                                    ) {
                                        MatchPermissionDialog.create(activity).show()
                                    }
                                }
                            }
                        })
                }
            }
        })

        //个人信息
        viewModel.getUserPageInfo(SayHiReq(UserPrefs.mUserId2, userId))
        // The call-rate row starts visible only for male viewers. The type-1 reply may hide it
        // again when connectRate is empty.
        findViewById<RelativeLayout>(ViewIds.layout_call_rate).visibility =
            if (UserPrefs.mSex2 == GenderEm.MALE.sex) View.VISIBLE else View.GONE
    }

    override fun initArgument() {
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personal_homepage
    }

    /**
     * Refreshes stream data on every resume when the last status was 2 and the user id is known,
     * or when it was 4 and neither isIswindow nor isIscall is set. The status-2 case does not
     * check those two flags.
     */
    protected override fun onResume() {
        super.onResume()
        if ((userId != 0L && user_state == 2) ||
            (user_state == 4 && !UserPrefs.isIswindow && !UserPrefs.isIscall)
        ) {
            viewModel.getDiscoverUserData(SayHiReq(UserPrefs.mUserId2, userId))
        }
    }

    /**
     * When a call is flagged and no window is set, CallVideoActivity is opened again as soon as
     * this page restarts.
     */
    override fun onRestart() {
        super.onRestart()
        if (!UserPrefs.isIswindow) {
            if (UserPrefs.isIscall) {
                startActivity(Intent(this, CallVideoActivity::class.java))
            }
        }
    }

    /**
     * Quits the chat room only when stream data arrived, and ignores the quit result. Clearing the
     * chat-room listener and unregistering from EventBus undo the two registrations made in
     * initFlow.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLivedata?.let {
            RongChatRoomClient.getInstance().quitChatRoom(
                it.d,
                object : IRongCoreCallback.OperationCallback() {
                    override fun onSuccess() {
                    }

                    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                    }
                })
        }
        RongChatRoomClient.setChatRoomAdvancedActionListener(null)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Cleanup runs only while livetype is 0. It clears anchorId, resets LiveType to 0 when
     * liveType2 is 4, and stops the player when stream data exists.
     */
    override fun onStop() {
        super.onStop()
        if (livetype == 0) {
            UserPrefs.anchorId = 0L
            if (UserPrefs.liveType2 == 4) {
                UserPrefs.LiveType = 0
            }
            if (mLivedata != null) {
                mLivePlayr?.stopPlay()
            }
        }
    }

    /**
     * The chat-room listener requires these callbacks; only onDestroyed acts.
     */
    override fun onJoining(s: String?) {
    }

    override fun onJoined(s: String?) {
    }

    override fun onReset(s: String?) {
    }

    override fun onQuited(s: String?) {
    }

    override fun onError(s: String?, coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
    }

    /**
     * When the chat room is destroyed, playback is stopped and the preview is hidden, whatever
     * status was shown.
     */
    override fun onDestroyed(s: String?, chatRoomDestroyType: IRongCoreEnum.ChatRoomDestroyType?) {
        mLivePlayr?.stopPlay()
        findViewById<RelativeLayout>(ViewIds.home_live_video_re).visibility = View.GONE
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delivered on the main thread. It switches the header to the live state, shows the video view
     * and records this user in UserPrefs.anchorId. The player itself is not started here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AddPersonalHomeEve(addPersonalHomeLive: AddPersonalHomeLive) {
        findViewById<SVGAImageView>(ViewIds.persona_item_state_svg).visibility = View.VISIBLE
        findViewById<SVGAImageView>(ViewIds.persona_item_state_svg).startAnimation()
        findViewById<ImageView>(ViewIds.home_live_icon).visibility = View.GONE
        findViewById<TextView>(ViewIds.home_live_text).visibility = View.GONE
        UserPrefs.anchorId = userId
        findViewById<TXCloudVideoView>(ViewIds.home_live_video).visibility = View.VISIBLE
    }

    /**
     * Reverses the live state: the calling icon and text come back, the animation is hidden and
     * the video view is hidden. The player and anchorId are left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun StopPersonalHomeStreamEve(addPersonalHomeLive: StopPersonalHomeStream) {
        findViewById<ImageView>(ViewIds.home_live_icon).visibility = View.VISIBLE
        findViewById<SVGAImageView>(ViewIds.persona_item_state_svg).visibility = View.GONE
        findViewById<ImageView>(ViewIds.home_live_icon)
            .setImageResource(R.drawable.home_icon_calling)
        findViewById<TextView>(ViewIds.home_live_text).visibility = View.VISIBLE
        findViewById<TXCloudVideoView>(ViewIds.home_live_video).visibility = View.GONE
    }

    /**
     * A tap on the call-rate row opens connectRateRute in a web page titled with the connect-rate
     * string. Nothing happens when the route is empty, and h5Config2!! makes a null config throw.
     */
    override fun onClickView(v: View?) {
        super.onClickView(v)
        when (v?.getId()) {
            R.id.layout_call_rate -> if (!TextUtils.isEmpty(UserPrefs.h5Config2!!.connectRateRute)) {
                WebComActivity.startWebActivity(
                    activity, UserPrefs.h5Config2!!.connectRateRute,
                    getResToStr(R.string.connect_rate)
                )
            }
        }
    }


}
