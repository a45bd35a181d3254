/*
 * Renders GiftWishMessage items in the conversation list as a gift card with the gift's name,
 * image and a hint sentence. The IM kit matches messages by type in isMessageViewType, inflates
 * item_wish_want_gift, and binds the card from the message's giftName and giftUrl fields. The
 * constructor shows the avatar but neither read state nor a bubble. The preview is a fixed label.
 */
package com.pridanor.chat.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pridanor.chat.R;
import com.pridanor.commonlib.utils.ImageLoader;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GiftWantMsgProvider extends BaseMessageItemProvider<GiftWishMessage> {
    public GiftWantMsgProvider() {
        mConfig.showReadState = false;
        mConfig.showPortrait = true;
        mConfig.showContentBubble = false;
    }
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GiftWishMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder( final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wish_want_gift, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder( final ViewHolder holder,  final ViewHolder parentHolder, final GiftWishMessage data, final UiMessage uiMessage, final int position, final List<UiMessage> neighbors, final IViewProviderListener<UiMessage> listener) {
        // A null message leaves the views untouched, so they keep any earlier content.
        if (data == null) {
            return;
        }
        // 让礼物卡片撑满整行
        RelativeLayout layoutWantGift = (RelativeLayout) holder.getView(R.id.layout_want_gift);
        // If the layout has no such view, the widening to MATCH_PARENT is skipped.
        if (layoutWantGift != null) {
            ViewGroup.LayoutParams layoutParams = layoutWantGift.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutWantGift.setLayoutParams(layoutParams);
        }
        // An empty or null name leaves the name view as it was, and the view must exist before its
        // text is set.
        if (!TextUtils.isEmpty(data.giftName) && holder.getView(R.id.tv_gift_msg_name) != null) {
            holder.setText(R.id.tv_gift_msg_name, data.giftName);
        }
        ImageLoader.loadCroppedImage(holder.getContext(), (ImageView) holder.getView(R.id.gift_msg_img), data.giftUrl);
        // The hint is the wish_gift_suc string resource formatted with the gift name, so that
        // resource's placeholder must accept a string argument.
        if (!TextUtils.isEmpty(data.giftName)) {
            holder.setText(R.id.tv_hint,
                    String.format(holder.getContext().getResources().getString(R.string.wish_gift_suc), data.giftName));
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftWishMessage data) {
        return new SpannableString("[Invitation to give a gift]");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, GiftWishMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
