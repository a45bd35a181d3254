/*
 * Shows a GiftTipsMessage as a notification-style item and picks which of its two texts a user
 * sees. In the message list the choice follows the message direction. The conversation preview
 * instead follows the local user's stored gender, so the two can differ for the same message.
 */
package com.pridanor.chat.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.em.GenderEm;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import unnamed.UserPrefs;

public class GiftTipsMsgProvider extends BaseNotificationMessageItemProvider<GiftTipsMessage> {
    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof GiftTipsMessage;
    }
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_tips, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftTipsMessage messageContent, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // A message sent from this device shows the sender's text; any other message shows the
        // receiver's. The text goes on the parent holder's tv_hint view, not on the inflated
        // content view.
        if (message.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND)){
            parentHolder.setText(R.id.tv_hint,messageContent.getTipsSendUser());
        }else {
            parentHolder.setText(R.id.tv_hint,messageContent.getTipsReceiveUser());
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftTipsMessage data) {
        // A female local user sees the receiver's text in the preview and everyone else sees the
        // sender's, whatever the message direction.
        if (UserPrefs.INSTANCE.getMSex2()==GenderEm.FEMALE.getSex()){
            return new SpannableString(data.getTipsReceiveUser());
        }else {
            return new SpannableString(data.getTipsSendUser());
        }
    }
}
