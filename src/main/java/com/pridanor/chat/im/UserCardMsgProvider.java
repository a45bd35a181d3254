/*
 * Draws UserCardMessage items in the conversation list as a profile card with avatar, country
 * icon, name, age, signature and interest tag chips, without portrait, bubble or read state.
 * During binding, the card's '#'-separated interest string is matched by name against the tag
 * lists in MainActivity's shared data config. Each match becomes a colored chip in the wrap
 * layout. The field selectdata1 is reused by every bind on this provider instance and cleared at
 * the start of each. Taps are forwarded to the global conversation click listener when one is set.
 */
package com.pridanor.chat.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridanor.chat.MainActivity;
import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.resp.UserTabConfigResp;
import com.pridanor.commonlib.utils.ImageLoader;
import com.pridanor.commonlib.widget.layout.WrapLinearLayout;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

import unnamed.UserPrefs;

public class UserCardMsgProvider extends BaseMessageItemProvider<UserCardMessage> {
    public UserCardMsgProvider() {
        mConfig.showReadState = false;
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
    }

    /**
     *判断是自定义消息
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof UserCardMessage ;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.usercard_msg, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    /**
     * Scratch list of matched tags shared across binds. Its contents are meaningful only during
     * one bindMessageContentViewHolder call, which clears and refills it.
     */
    List<UserTabConfigResp.DataConfig> selectdata1=new ArrayList<>();

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final UserCardMessage customMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (customMessage==null){
            return;
        }
        selectdata1.clear();
        WrapLinearLayout chat_card_tag=holder.getView(R.id.layout_interest);
        // The avatar placeholder depends on the stored preference value: 1 selects
        // default_avatar0, anything else default_avatar1.
        if (UserPrefs.INSTANCE.getMSex2()==1){
            ImageLoader.loadTransitionImage(holder.getContext(), (ImageView)holder.getView(R.id.chat_card_img), customMessage.getAvatar(), R.drawable.default_avatar0);
        }else {
            ImageLoader.loadTransitionImage(holder.getContext(), (ImageView)holder.getView(R.id.chat_card_img), customMessage.getAvatar(), R.drawable.default_avatar1);
        }

        ImageLoader.loadImage(holder.getContext(), (ImageView)holder.getView(R.id.iv_country), customMessage.getCountryIcon(), R.drawable.icon_mars);
        holder.setText(R.id.chat_card_name, customMessage.getUsername());
        holder.setText(R.id.chat_card_sex, customMessage.getAge()+"");
        holder.setText(R.id.chat_card_sign, customMessage.getSign());
        holder.setText(R.id.tv_country_name, customMessage.getCountry());

        if (customMessage.gettInterest()!=null&&!customMessage.gettInterest().isEmpty()){
            // split drops trailing empty strings, so "Music#Travel#" yields [Music, Travel]. An
            // interior empty piece, as in "Music##Travel", stays in the list and matches no tag.
            List<String> mlistinterest = Arrays.asList(customMessage.gettInterest().split("#"));
            List<UserTabConfigResp.DataConfig> datalist = new ArrayList<>();
            // With no data config loaded, no tags can be resolved, so the chips are cleared and
            // the tag row is hidden.
            if (MainActivity.Companion.getDataConfig()!=null){
                if (MainActivity.Companion.getDataConfig().getPrimaryTags() != null) {
                    datalist.addAll(MainActivity.Companion.getDataConfig().getPrimaryTags());
                }
                if (MainActivity.Companion.getDataConfig().getSecondaryTags() != null) {
                    datalist.addAll(MainActivity.Companion.getDataConfig().getSecondaryTags());
                }
                if (MainActivity.Companion.getDataConfig().getTertiaryTags() != null) {
                    datalist.addAll(MainActivity.Companion.getDataConfig().getTertiaryTags());
                }
                // Outer loop over config tags, inner loop over interests, so chips follow config
                // order (primary, secondary, tertiary), not the order in the message. For
                // "Music#Travel" with Travel primary and Music secondary, the result is [Travel,
                // Music]. A name repeated in the message or present in several tag lists adds one
                // chip per matching pair.
                for (int i = 0; i < datalist.size(); i++) {
                    for (int j = 0; j < mlistinterest.size(); j++) {
                        if (datalist.get(i).name.equals(mlistinterest.get(j))) {
                            selectdata1.add(datalist.get(i));
                        }
                    }
                }
                if (selectdata1 != null && selectdata1.size() > 0) {
                    // Old chips are removed before adding because the wrap layout belongs to a
                    // reused holder and would otherwise accumulate chips from earlier binds.
                    chat_card_tag.removeAllViews();
                    for (int i = 0; i < selectdata1.size(); i++) {
                        View tab = View.inflate(holder.getContext(), R.layout.view_user_character_item2, null);
                        LinearLayout layout_tag=tab.findViewById(R.id.layout_tag);
                        // Background chosen by position: index 0 and index 1 each get their own
                        // drawable, and index 2 and later share the third.
                        if (i==0){
                            layout_tag.setBackgroundResource(R.drawable.bg_rect_purple_13dp);
                        }else if (i==1){
                            layout_tag.setBackgroundResource(R.drawable.bg_rect_yellow_15dp);
                        }else {
                            layout_tag.setBackgroundResource(R.drawable.bg_rect_red4_20dp);
                        }
                        ((TextView) tab.findViewById(R.id.tv_tag_name)).setText(selectdata1.get(i).name);
                        chat_card_tag.addView(tab);
                    }
                    holder.getView(R.id.chat_card_lin).setVisibility(View.VISIBLE);
                }else {
                    // No interest matched a config tag, so the chips are cleared and the row's
                    // visibility is not touched.
                    chat_card_tag.removeAllViews();
                }
            }else {
                chat_card_tag.removeAllViews();
                holder.getView(R.id.chat_card_lin).setVisibility(View.GONE);
            }
        }else {
            holder.getView(R.id.chat_card_lin).setVisibility(View.GONE);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, UserCardMessage message) {
        // The conversation list preview for a card is a single space.
        return new SpannableString(" ");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, UserCardMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns true only when a listener is registered, which consumes the click; otherwise
        // false leaves the click to the framework's default handling.
        if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
            RongConfigCenter.conversationConfig().getConversationClickListener().onUserCardClick(holder.getContext(), uiMessage.getMessage(), uiMessage.getUserInfo());
            KLog.d("用户卡片点击事件--provide");
            return true;
        } else {
            return false;
        }
    }

}
