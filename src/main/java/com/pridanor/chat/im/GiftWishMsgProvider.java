/*
 * Draws each GiftWishMessage in the conversation list as a centered item with no portrait or
 * bubble, showing the gift name, image and coin count. The cancel and send controls each post a
 * WishMsg on the default EventBus with the raw message and a GiftWishData rebuilt from the message
 * fields, using code 3 for cancel and code 2 for send. A static map keyed by wish uuid is shared
 * by all instances. Binding marks a uuid true, and the conversation summary reads the map to color
 * its text: gray for true, main color for false, uncolored when the uuid is absent.
 */
package com.pridanor.chat.im;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.event.WishMsg;
import com.pridanor.commonlib.entity.im.GiftWishData;
import com.pridanor.commonlib.utils.ImageLoader;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GiftWishMsgProvider extends BaseMessageItemProvider<GiftWishMessage> {

    public  static boolean isUnRead = true;

    /**
     * Static, so entries persist across conversations and provider instances for the life of the
     * process. bindMessageContentViewHolder writes it and getSummarySpannable reads it.
     */
    public static Map<String, Boolean> map =new HashMap<String, Boolean>();

    public GiftWishMsgProvider() {
        // Centers the item horizontally and hides the portrait and bubble, while still showing
        // read state.
        mConfig.centerInHorizontal = true;
        mConfig.showReadState = true;
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only GiftWishMessage content is routed to this provider. GiftWishWantMsg instances do
        // not match.
        return messageContent instanceof GiftWishMessage;
    }


    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the layout params from the root of the
        // layout and leaves attaching the view to the list adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_wish_gift_item, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindMessageContentViewHolder(ViewHolder parent, ViewHolder viewHolder, GiftWishMessage giftWishMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (viewHolder == null) return;

        // Records that this wish has been displayed, which turns its summary gray on later calls
        // to getSummarySpannable.
        map.put(giftWishMessage.uuid,true);

        TextView tv_gift_name = (TextView) viewHolder.getView(R.id.tv_gift_name);
        if (tv_gift_name!=null){
            tv_gift_name.setText(giftWishMessage.getGiftName());
        }
       // Unlike the text views, this image view is passed to ImageLoader without a null check.
       ImageView iv_gift =(ImageView) viewHolder.getView(R.id.iv_gift);
        ImageLoader.loadImage(viewHolder.getContext(), iv_gift,giftWishMessage.getGiftUrl(), -1);

        TextView tv_coins = (TextView) viewHolder.getView(R.id.tv_coins);
        if (tv_coins!=null){
            // For example, goldNum 50 is shown as "(50coins)", with no space.
            tv_coins.setText("(" + giftWishMessage.getGoldNum() + "coins)");
        }
       ImageView iv_cancel =(ImageView) viewHolder.getView(R.id.iv_cancel);
        // The listeners are set again on every bind, so a recycled view holder acts on the message
        // it currently shows rather than an earlier one.
        if (iv_cancel!=null)
        iv_cancel.setOnClickListener(v -> {

            GiftWishData giftWishData = new GiftWishData(giftWishMessage.uuid
                    , giftWishMessage.userId
                    , giftWishMessage.tagUserId
                    , giftWishMessage.giftId
                    , giftWishMessage.giftType
                    , giftWishMessage.giftName
                    , giftWishMessage.giftUrl
                    , giftWishMessage.svgaUrl
                    , giftWishMessage.goldNum
                    , giftWishMessage.feeDiamond);
            // Code 3 marks the cancel action. The receiver gets the full Message for this item
            // along with the rebuilt data.
            EventBus.getDefault().post(new WishMsg(3, uiMessage.getMessage(),giftWishData));

        });
        RelativeLayout layout_send =(RelativeLayout) viewHolder.getView(R.id.layout_send);
        if (layout_send!=null)
        layout_send.setOnClickListener(v -> {
            GiftWishData giftWishData = new GiftWishData(giftWishMessage.uuid
                    , giftWishMessage.userId
                    , giftWishMessage.tagUserId
                    , giftWishMessage.giftId
                    , giftWishMessage.giftType
                    , giftWishMessage.giftName
                    , giftWishMessage.giftUrl
                    , giftWishMessage.svgaUrl
                    , giftWishMessage.goldNum
                    , giftWishMessage.feeDiamond);
            // Code 2 marks the send action and carries the same data as the cancel event.
            EventBus.getDefault().post(new WishMsg(2, uiMessage.getMessage(),giftWishData));
        });
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftWishMessage giftWishMessage) {
        String str = "[Invitation to give a gift]";
        SpannableString textSpan = new SpannableString(str);
        // Scans every key and compares it with this message's uuid. The result matches a direct
        // lookup, so a uuid never bound leaves the text without a span.
        if (map.size()>0){
            for (String key:map.keySet()) {
                boolean value = map.get(key);
                if (key.equals(giftWishMessage.uuid)){
                    if (value){
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray));
                        // The span covers the whole string, from 0 to its length, in a single
                        // color.
                        textSpan.setSpan(foregroundColorSpan, 0, str.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else {
                        ForegroundColorSpan  foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color));
                        textSpan.setSpan(foregroundColorSpan, 0, str.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }


            }



        }

        return textSpan;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, GiftWishMessage giftWishMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // Returning false reports the click as not handled here.
        return false;
    }


}
