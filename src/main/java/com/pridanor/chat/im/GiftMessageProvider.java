/*
 * Renders GiftMessage items in the conversation list. The IM kit asks isMessageViewType which
 * provider owns a message, calls onCreateMessageContentViewHolder to inflate the giftmsg layout,
 * and then calls bindMessageContentViewHolder to fill it with the gift's name, diamond amount and
 * image. The constructor's settings show the avatar and read state but draw no bubble around the
 * card. The conversation list preview is a fixed label.
 */
package com.pridanor.chat.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pridanor.chat.R;
import com.pridanor.commonlib.utils.ImageLoader;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GiftMessageProvider extends BaseMessageItemProvider<GiftMessage> {
    public GiftMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showPortrait = true;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GiftMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder( final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.giftmsg, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder( final ViewHolder holder,  final ViewHolder parentHolder, final GiftMessage data, final UiMessage uiMessage, final int position, final List<UiMessage> neighbors, final IViewProviderListener<UiMessage> listener) {
        holder.setText(R.id.gift_msg_name,data.getGift_name());
        // gift_gold is a string, so "50" is shown as "50 Diamonds".
        holder.setText(R.id.gift_msg_gold,data.getGift_gold()+ " Diamonds");

        // The gift image is loaded from the gift_img value through the app's ImageLoader helper.
        ImageLoader.loadCroppedImage(holder.getContext(),(ImageView)holder.getView(R.id.gift_msg_img),data.getGift_img());
    }
    /**
     * Performs no action of its own when the gift card is tapped.
     */
    @Override
    protected boolean onItemClick( final ViewHolder holder,  final GiftMessage content,  final UiMessage uiMessage, final int position, final List<UiMessage> neighbors, final IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftMessage data) {
        return new SpannableString("[Gift message]");
    }
}
