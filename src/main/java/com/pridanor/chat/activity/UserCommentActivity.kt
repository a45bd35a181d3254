/*
 * Lets the user rate another user with stars and tag choices. initArgument reads the other user's
 * id, a log id and optional pay info from the intent. initFlow then wires the submit button, the
 * tag list and the rating bar. It asks the view model for comment info as request type 1 when both
 * ids are set, and it opens CallEndRecActivity on top at once if the pay info has a Google Pay id.
 * initServerResponse sends a type 1 reply to the binding, avatar and tag list. A type 2 reply, the
 * answer to a submit, closes the screen with RESULT_OK.
 */
package com.pridanor.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.CommentAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityUserCommentBinding
import com.pridanor.chat.vmodel.CommentVm
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.req.CallCommentInfoReq
import com.pridanor.commonlib.entity.req.CommentReq
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommentInfoResp
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ImpageinfoResp
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.widget.recycler.FlowLayoutManager
import com.pridanor.commonlib.widget.recycler.SpaceItemDecoration
import com.pridanor.commonlib.widget.star.BaseRatingBar
import com.pridanor.commonlib.widget.star.ScaleRatingBar

import java.util.ArrayList

import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

class UserCommentActivity : BaseA<ActivityUserCommentBinding, CommentVm>() {
    private var commentAdapter: CommentAdapter? = null
    /**
     * The list the adapter shows. filterData replaces it with the server's tag list, and
     * commentData looks up selected tags in it by index.
     */
    private var comments: MutableList<CommentInfoResp.TagBean> = ArrayList<CommentInfoResp.TagBean>()
    private var commentInfo: CommentInfoResp? = null
    /**
     * 0 means the extra was missing. Either id left at 0 stops the comment info request.
     */
    private var otherUserId: Long = 0
    private var logId: Long = 0
    private var payInfo: ImpageinfoResp.PayBean? = null
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_comment
    }

    override fun initArgument() {
        otherUserId = intent.getLongExtra("otherId", 0)
        logId = intent.getLongExtra("logId", 0)
        payInfo = intent.getParcelableExtra("payInfo")
    }

    override fun initFlow() {
        findViewById<View>(ViewIds.tv_submit).setOnClickListener { onClickView(it) }
        initCommentAdapter()
        // Each rating change refreshes the button and shows that star count's text from the
        // server's score list.
        findViewById<ScaleRatingBar>(ViewIds.ratingBar).setOnRatingChangeListener(BaseRatingBar.OnRatingChangeListener { ratingBar: BaseRatingBar, rating: Float, b: Boolean ->
            KLog.d("----" + ratingBar.getTag() + "------" + rating + "--------" + b)
            // Done before the lookup, so the button state is updated even when no description can
            // be found.
            changeBtnState()
            if (rating > 0) {
                try {
                    if (commentInfo != null) {
                        if (commentInfo!!.getScore().size > 0) {
                            // Scores are indexed from zero, so a rating of 3.0 reads entry 2. An
                            // entry such as "3:Good" is split on ":" and "Good" is shown. A
                            // missing index throws, the exception is caught, and the old text
                            // stays.
                            val s = commentInfo!!.getScore().get(rating.toInt() - 1)
                            val list = s.split(":")
                            if (list.size > 1) {
                                findViewById<TextView>(ViewIds.tv_comment_desc).setText(list.get(1))
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
        // Only logId and this user's id are sent here. otherUserId is used later in the submit
        // request.
        if (otherUserId != 0L && logId != 0L) {
            viewModel.getCommentInfo(1, CallCommentInfoReq(UserPrefs.mUserId, logId))
        }
        // Only a non-empty Google Pay id opens the recommendation screen, which slides in from the
        // bottom over this one.
        if (payInfo != null) {
            if (!TextUtils.isEmpty(payInfo!!.getGooglePayId())) {
                val intent: Intent = Intent(activity, CallEndRecActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("payInfo", payInfo)
                intent.putExtras(bundle)
                startActivity(intent)
                overridePendingTransition(R.anim.bottom_in, R.anim.anim_out)
            }
        }
    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        when (view?.getId()) {
            R.id.tv_submit -> commentData()
        }
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // The response must not be null. An unsuccessful response changes nothing.
        if (response!!.isOk) {
            // These types match the codes given to getCommentInfo (1) and callCommentSubmit (2).
            when (response._type) {
                1 -> {
                    commentInfo = response.getData() as CommentInfoResp
                    binding.setInfo(commentInfo)
                    // The placeholder is default_avatar1 when the C field equals the male value,
                    // and default_avatar0 otherwise.
                    ImageLoader.loadTransitionImage(activity, findViewById<ImageView>(ViewIds.iv_avatar), commentInfo!!.getH(),
                            if ((commentInfo!!.getC() == GenderEm.MALE.sex))
                                R.drawable.default_avatar1
                            else
                                R.drawable.default_avatar0)
                    filterData()
                }
                2 -> {
                    showMsg(response.getMsg())
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        return 0
    }

    override fun initVM(): Class<CommentVm> {
        return CommentVm::class.java
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    /**
     * Submit is enabled only when the rating is non-zero and the adapter reports a selection.
     * INVISIBLE hides the description but keeps its layout space.
     */
    private fun changeBtnState() {
        val ratingBar = findViewById<ScaleRatingBar>(ViewIds.ratingBar)
        val rating = ratingBar.getRating()
        KLog.d("---星星->" + rating + "-===-是否有选中-->" + commentAdapter?.hasSelection)
        findViewById<TextView>(ViewIds.tv_comment_desc).setVisibility(if ((rating == 0f)) View.INVISIBLE else View.VISIBLE)
        if (rating != 0f && commentAdapter?.hasSelection!!) {
            findViewById<TextView>(ViewIds.tv_submit).setEnabled(true)
            findViewById<TextView>(ViewIds.tv_submit).setBackgroundResource(R.drawable.bg_rect_purple_17dp)
        } else {
            findViewById<TextView>(ViewIds.tv_submit).setBackgroundResource(R.drawable.bg_rect_white_tran_17dp)
            findViewById<TextView>(ViewIds.tv_submit).setEnabled(false)
        }
    }

    /**
     * Builds the tag string from the selected keys. filterData made these keys equal list indexes,
     * so comments.get(key) finds the bean.
     */
    private fun commentData() {
        val selectedMap = commentAdapter!!.getSelectedMap()
        var tag = ""
        if (selectedMap.size > 0) {
            for (key in selectedMap.keys) {
                val isSelect = selectedMap.get(key)!!
                if (isSelect) {
                    KLog.d("---->" + comments.get(key).getB() + "\n")
                    // For example, picking beans with b values 5 and 9 builds "5#9#". The join
                    // follows the map's key order.
                    tag += comments.get(key).getB().toString() + "#"
                }
            }
        }
        val ratingBar = findViewById<ScaleRatingBar>(ViewIds.ratingBar)
        val rating = ratingBar.getRating()
        KLog.d("--评分-->$rating")
        // With no tag selected nothing is sent, even if a rating is set.
        if (TextUtils.isEmpty(tag)) {
            return
        }
        val commentReq = CommentReq(UserPrefs.mUserId,
                otherUserId, commentInfo?.getG(), rating.toInt(), tag.substring(0, tag.length - 1))
        viewModel.callCommentSubmit(2, commentReq)
    }

    /**
     * Numbers each server tag by its position, so the ids given to toggleSelection match the
     * indexes that commentData uses later.
     */
    private fun filterData() {
        // The current list is emptied first, and it is only replaced when the server sends tags.
        comments.clear()
        if (commentInfo != null) {
            if (commentInfo!!.getTag().size > 0) {
                for (i in 0 until commentInfo!!.getTag().size) {
                    val tagBean = commentInfo!!.getTag().get(i)
                    tagBean.setId(i)
                    commentInfo!!.getTag().set(i, tagBean)
                }
                comments = commentInfo!!.getTag()
                commentAdapter!!.setNewInstance(comments)
                // Clears picks that belonged to the previous tag list, because ids start again at
                // 0.
                commentAdapter!!.resetSelection()
                commentAdapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun initCommentAdapter() {
        commentAdapter = CommentAdapter(comments)
        findViewById<RecyclerView>(ViewIds.recycler_data).setLayoutManager(FlowLayoutManager())
        findViewById<RecyclerView>(ViewIds.recycler_data).addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5f)))
        findViewById<RecyclerView>(ViewIds.recycler_data).setAdapter(commentAdapter)
        // The position check ignores clicks beyond the list. The bean id is toggled, not the
        // position, and then the button state is refreshed.
        commentAdapter!!.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (comments.size > position) {
                commentAdapter!!.toggleSelection(comments.get(position).getId())
                changeBtnState()
            }
        })
    }
}
