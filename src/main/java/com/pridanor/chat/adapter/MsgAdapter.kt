/*
 * Binds live-room message items to one shared row layout, using video_type to choose which
 * sub-layout is visible: chat text (1), gift (2), tip (3), gift request (4) or follow notice (5).
 * For chat messages from other users, when UserPrefs.isTranslate is on, convert starts an
 * asynchronous chain. Language identification feeds TranslateSuccessListener, which picks a target
 * language, downloads the model if needed and translates. The result is written back only if the
 * holder still shows the same item, which is checked through the tag set at the start of convert.
 * Clicks on names and on the gift-request button post ShowCard or SendGiftEve events on the
 * default EventBus.
 */
package com.pridanor.chat.adapter

import android.content.res.Resources
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.view.DialogHelper
import com.pridanor.commonlib.entity.event.SendGiftEve
import com.pridanor.commonlib.entity.event.ShowCard
import com.pridanor.commonlib.entity.resp.GiftMsgdata2
import com.pridanor.commonlib.utils.AppUtils as ClickUtils
import com.pridanor.commonlib.utils.ImageLoader
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions
import org.greenrobot.eventbus.EventBus
import unnamed.UserPrefs

//直播间消息Adapter
class MsgAdapter(data: MutableList<GiftMsgdata2>) : BaseQuickAdapter<GiftMsgdata2, BaseViewHolder>(R.layout.item_live_room_msg, data) {

    private val dialogHelper by lazy { DialogHelper() }

    /**
     * Created once per adapter and shared by every row, so identification requests from all rows
     * go through this one client.
     */
    private val languageIdentifier: FirebaseLanguageIdentification =
        FirebaseNaturalLanguage.getInstance().languageIdentification

    /**
     * Every handled video_type sets the visibility of all six top-level sub-layouts (text_lin,
     * gift_lin, tip_text, wantgift_lin_1, wantgift_lin_2, like_chat_lin), because recycled rows
     * keep whatever the previous item left. A video_type outside 1..5 changes nothing, so the row
     * keeps its recycled state.
     */
    override fun convert(holder: BaseViewHolder, item: GiftMsgdata2) {
        item.gift_nameA
        // The item is stored as the tag before any asynchronous work starts. Rebinding this holder
        // to another item replaces the tag, which is how isBound tells late callbacks that their
        // row has moved on.
        holder.getView<TextView>(R.id.text_msg_content2).tag = item

        if (item.video_type == 1) {//video_type为1是聊天
            holder.getView<RelativeLayout>(R.id.gift_ietm_bg).setBackgroundResource(R.drawable.item_user_msg_bg)
            holder.getView<LinearLayout>(R.id.text_lin).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.gift_lin).visibility = View.GONE
            holder.getView<TextView>(R.id.tip_text).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.wantgift_lin_1).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.wantgift_lin_2).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.like_chat_lin).visibility = View.GONE
            holder.getView<TextView>(R.id.text_msg_username).text = item.gift_nameA//musername
            holder.getView<TextView>(R.id.text_msg_content).text = item.video_content//mcontent
            holder.getView<TextView>(R.id.text_msg_content2).text = item.video_content//mcontent
            //发送人Vip等级
            if (item.gift_img != "" && item.gift_img != null) {
                holder.getView<RelativeLayout>(R.id.text_level_re).visibility = View.VISIBLE
                // Only the exact string "1" selects the male icon. Any other value, including
                // null, gets the female icon.
                if (item.gift_nameB == "1") {
                    holder.getView<ImageView>(R.id.text_level_img).setImageResource(R.drawable.personal_icon_male_level)
                } else {
                    holder.getView<ImageView>(R.id.text_level_img).setImageResource(R.drawable.personal_icon_female_level)
                }
                holder.getView<TextView>(R.id.text_level_text).text = item.gift_img//mlevel
                holder.getView<TextView>(R.id.text_msg_username).setOnClickListener(TipsShowCardListener(item))
            } else {
                holder.getView<RelativeLayout>(R.id.text_level_re).visibility = View.GONE
                holder.getView<TextView>(R.id.text_msg_username).setOnClickListener(null)
            }

            // The toast is shown only while UserPrefs.hasModel is false, and the flag is set right
            // after it, so later chat rows skip it until the flag is reset.
            if (UserPrefs.isTranslate) {
                // Messages whose sender name equals the local nickname are never sent for
                // translation, and their translation line is hidden.
                if (UserPrefs.mNick != item.gift_nameA) {
                    if (!UserPrefs.hasModel) {
                        Toast.makeText(context, "The\u00a0language\u00a0pack\u00a0is\u00a0downloading", Toast.LENGTH_SHORT).show()
                        UserPrefs.hasModel = true
                    }
                    // text_msg_content2 already holds the original text from the binding above.
                    // Only the success callbacks change its visibility, and
                    // IdentifyFailureListener touches no view.
                    languageIdentifier.identifyLanguage(item.video_content)
                            .addOnSuccessListener(TranslateSuccessListener(item, holder))
                            .addOnFailureListener(IdentifyFailureListener)
                } else {
                    holder.getView<TextView>(R.id.text_msg_content2).visibility = View.GONE
                    holder.getView<TextView>(R.id.my_text_xian).visibility = View.GONE
                }
            } else {
                holder.getView<TextView>(R.id.text_msg_content2).visibility = View.GONE
                holder.getView<TextView>(R.id.my_text_xian).visibility = View.GONE
            }
        } else if (item.video_type == 2) {
            holder.getView<RelativeLayout>(R.id.gift_ietm_bg).setBackgroundResource(R.drawable.item_user_msg_bg)
            holder.getView<LinearLayout>(R.id.text_lin).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.wantgift_lin_1).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.wantgift_lin_2).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.gift_lin).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tip_text).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.like_chat_lin).visibility = View.GONE
            //发送人Vip等级
            if (item.gift_tips != "" && item.gift_tips != null) {//mlevel
                holder.getView<RelativeLayout>(R.id.gift_level_re).visibility = View.VISIBLE
                if (item.gift_nameB == "1") {
                    holder.getView<ImageView>(R.id.gift_level_img).setImageResource(R.drawable.personal_icon_male_level)
                } else {
                    holder.getView<ImageView>(R.id.gift_level_img).setImageResource(R.drawable.personal_icon_female_level)
                }
                holder.getView<TextView>(R.id.gift_level_text).text = item.gift_tips//mlevel
                // This listener turns video_content into a Long for ShowCard, unlike the chat and
                // follow rows, which use gift_tips.
                holder.getView<TextView>(R.id.call_msg_username).setOnClickListener(ContentShowCardListener(item))
            } else {
                holder.getView<RelativeLayout>(R.id.gift_level_re).visibility = View.GONE
                holder.getView<TextView>(R.id.call_msg_username).setOnClickListener(null)
            }
            holder.getView<TextView>(R.id.call_msg_username).text = item.gift_nameA
            ImageLoader.loadCroppedImage(context, holder.getView(R.id.call_msg_giftbg), item.gift_img)
        } else if (item.video_type == 3) {//提示消息
            holder.getView<RelativeLayout>(R.id.gift_ietm_bg).setBackgroundResource(R.drawable.item_user_msg_bg)
            holder.getView<LinearLayout>(R.id.text_lin).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.gift_lin).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.wantgift_lin_1).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.wantgift_lin_2).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.like_chat_lin).visibility = View.GONE
            holder.getView<TextView>(R.id.tip_text).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tip_text).text = item.gift_tips
        } else if (item.video_type == 4) {//求礼物消息
            holder.getView<LinearLayout>(R.id.text_lin).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.gift_lin).visibility = View.GONE
            holder.getView<TextView>(R.id.tip_text).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.like_chat_lin).visibility = View.GONE
            if (UserPrefs.mSex == 1) {//是男生
                //点击发送礼物给求礼物的女生
                holder.getView<LinearLayout>(R.id.wantgift_send).setOnClickListener(SendGiftClickListener(item))
                holder.getView<RelativeLayout>(R.id.gift_ietm_bg).setBackgroundResource(R.drawable.item_user_msg_bg2)
                holder.getView<LinearLayout>(R.id.wantgift_lin_1).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.wantgift_lin_2).visibility = View.VISIBLE
                ImageLoader.loadImageAuto(context, holder.getView(R.id.wantgift_head2), item.gift_nameA)
                // For example, gift_tips "50" is shown as "(50coins)".
                holder.getView<TextView>(R.id.wantgift_item_gold2).text = "(" + item.gift_tips + "coins)"//mlevel
                ImageLoader.loadCroppedImage(context, holder.getView(R.id.wantgift_img2), item.gift_img)
            } else {//是女生//显示求礼物消息
                ImageLoader.loadImageAuto(context, holder.getView(R.id.wantgift_head), UserPrefs.mAvatar)
                // Resource id 0 removes the background instead of pointing to a drawable.
                holder.getView<RelativeLayout>(R.id.gift_ietm_bg).setBackgroundResource(0)
                holder.getView<LinearLayout>(R.id.wantgift_lin_1).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.wantgift_lin_2).visibility = View.GONE
                ImageLoader.loadCroppedImage(context, holder.getView(R.id.wantgift_img), item.gift_img)
                holder.getView<TextView>(R.id.wantgift_msg_gold).text = item.video_content
            }
        } else if (item.video_type == 5) {
            holder.getView<RelativeLayout>(R.id.gift_ietm_bg).setBackgroundResource(R.drawable.item_user_msg_bg3)
            holder.getView<LinearLayout>(R.id.text_lin).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.gift_lin).visibility = View.GONE
            holder.getView<TextView>(R.id.tip_text).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.wantgift_lin_1).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.wantgift_lin_2).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.like_chat_lin).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.follow_chat_username1).text = item.gift_nameA
            holder.getView<TextView>(R.id.follow_chat_username2).text = item.gift_nameB
            if (item.gift_img != "" && item.gift_img != null) {//mlevel
                holder.getView<RelativeLayout>(R.id.follow_level_re).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.follow_level_img).setImageResource(R.drawable.personal_icon_male_level)
                holder.getView<TextView>(R.id.follow_level_text).text = item.gift_img//mlevel
                holder.getView<TextView>(R.id.follow_chat_username1).setOnClickListener(FollowNameShowCardListener(item))
            } else {
                holder.getView<RelativeLayout>(R.id.follow_level_re).visibility = View.GONE
                holder.getView<TextView>(R.id.follow_chat_username1).setOnClickListener(null)
            }
        }
    }

    /**
     * Holds no row state, so one object serves every row. It builds a message string and leaves
     * the views unchanged.
     */
    private object IdentifyFailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            val message = "识别模型加载失败:" + e.message
        }
    }

    /**
     * Keeps the holder from bind time. The translated text is written only if that holder still
     * shows the same item when the callbacks finish.
     */
    private class TranslateSuccessListener(private val item: GiftMsgdata2, private val holder: BaseViewHolder) : OnSuccessListener<String> {
        /**
         * Uses reference equality. If this holder was rebound from item A to item B while A's
         * translation was pending, the tag is B and A's result is dropped.
         */
        private fun isBound() = holder.getView<TextView>(R.id.text_msg_content2).tag === item

        /**
         * Receives the language code returned by identifyLanguage for the message text.
         */
        override fun onSuccess(languageCode: String?) {
            if (languageCode !== "und") {

                //0表示跟随系统语言
                var code = UserPrefs.languageCode
                // Stored code 0 means follow the system language. If the system language has no
                // translator entry, nothing is translated.
                if (code == 0) {
                    // From API 24 the first entry of the locale list is used; older releases
                    // expose only the single locale field. If the system language is, for example,
                    // "es" and it maps to a translator language, that value becomes the target. An
                    // unmapped system language ends the callback before any translator is built.
                    code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FirebaseTranslateLanguage.languageForLanguageCode(Resources.getSystem().configuration.locales[0].language) ?: return
                    } else {
                        FirebaseTranslateLanguage.languageForLanguageCode(Resources.getSystem().configuration.locale.language) ?: return
                    }
                }

                // Both ends must map to translator languages. When the identified source does not
                // map, the else branch shows the original text in the translation line instead.
                if (languageCode != null && FirebaseTranslateLanguage.languageForLanguageCode(languageCode) != null) {
                    val options = FirebaseTranslatorOptions.Builder()
                            .setSourceLanguage(FirebaseTranslateLanguage.languageForLanguageCode(languageCode)!!)
                            .setTargetLanguage(code)
                            .build()
                    // A new translator is built for every bound message from these source and
                    // target options, so concurrent rows never share one.
                    val englishSpanishTranslator = FirebaseNaturalLanguage.getInstance()
                            .getTranslator(options)

                    // translate is chained inside the download success, so it never runs before
                    // the model is present. A failed download shows the original text instead, and
                    // the translator is closed once either path finishes.
                    englishSpanishTranslator.downloadModelIfNeeded()
                            .addOnSuccessListener(object : OnSuccessListener<Void> {
                                override fun onSuccess(v: Void?) {
                                    // Translates the item's stored content, not whatever the row's
                                    // views show by the time the download finishes.
                                    englishSpanishTranslator.translate(item.video_content)
                                            .addOnSuccessListener(object : OnSuccessListener<String> {
                                                override fun onSuccess(translatedText: String?) {
                                                    // The download and translation can outlast the row,
                                                    // so the bound check happens only after the result
                                                    // arrives.
                                                    if (!isBound()) return
                                                    holder.getView<TextView>(R.id.text_msg_content2).text = translatedText
                                                    holder.getView<TextView>(R.id.text_msg_content2).visibility = View.VISIBLE
                                                    holder.getView<TextView>(R.id.my_text_xian).visibility = View.VISIBLE
                                                    val message = "翻译成功 $translatedText"
                                                }
                                            })
                                            .addOnCompleteListener { englishSpanishTranslator.close() }
                                }
                            })
                            .addOnFailureListener(object : OnFailureListener {
                                override fun onFailure(e: Exception) {
                                    englishSpanishTranslator.close()
                                    // The translator is closed whether or not the row is still
                                    // bound. Only the view update depends on the binding.
                                    if (isBound()) {
                                        holder.getView<TextView>(R.id.text_msg_content2).text = item.video_content
                                        holder.getView<TextView>(R.id.text_msg_content2).visibility = View.VISIBLE
                                        holder.getView<TextView>(R.id.my_text_xian).visibility = View.VISIBLE
                                    }
                                }
                            })
                    val message = "Language: $languageCode  code:${FirebaseTranslateLanguage.languageForLanguageCode(languageCode)}"
                } else {
                    // An unsupported source language still reveals the translation line, filled
                    // with the untranslated content.
                    if (!isBound()) return
                    holder.getView<TextView>(R.id.text_msg_content2).text = item.video_content
                    holder.getView<TextView>(R.id.text_msg_content2).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.my_text_xian).visibility = View.VISIBLE
                    val message = "翻译失败 $languageCode"
                }
            }
        }
    }

    //点击call_msg_username中的用户昵称，弹出用户卡片
    private class ContentShowCardListener(private val item: GiftMsgdata2) : View.OnClickListener {
        /**
         * A click posts ShowCard only when AppUtils.isIntervalPassed(1000) returns true. This
         * window is 1000 ms, while the other name listeners use 2000.
         */
        override fun onClick(v: View?) {
            if (AppUtils.isIntervalPassed(1000)) {
                EventBus.getDefault().post(ShowCard(item.video_content.toLong()))
            }
        }
    }

    //点击Tips里面的用户昵称，弹出用户卡片
    private class TipsShowCardListener(private val item: GiftMsgdata2) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (AppUtils.isIntervalPassed(2000)) {
                EventBus.getDefault().post(ShowCard(item.gift_tips.toLong()))
            }
        }
    }

    /**
     * Used for the first name in follow rows. Like TipsShowCardListener, it reads the user id from
     * gift_tips.
     */
    private class FollowNameShowCardListener(private val item: GiftMsgdata2) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (AppUtils.isIntervalPassed(2000)) {
                EventBus.getDefault().post(ShowCard(item.gift_tips.toLong()))
            }
        }
    }

    /**
     * ClickUtils is the commonlib AppUtils, imported under an alias so it does not clash with the
     * chat view AppUtils used by the card listeners.
     */
    private class SendGiftClickListener(private val item: GiftMsgdata2) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Posts nothing when the item carries no giftItem, or when the 1000 ms click check
            // fails.
            if (item.giftItem != null && ClickUtils.checkClickInterval(1000)) {
                EventBus.getDefault().post(SendGiftEve(item.giftItem))
            }
        }
    }
}
