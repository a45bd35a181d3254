/*
 * Renders ChatTipsMessage items in a conversation list as one hint line inflated from
 * item_chat_tips. For sent messages with tip text, the hint shows the plain text when hasHi is
 * set. Otherwise it shows the text followed by two string resources, styled in separate colors
 * with an underline. Tapping the hint posts a NotifyVip event carrying hasHi on the default
 * EventBus. The conversation summary is always the fixed label "[Tips]".
 */
package com.pridanor.chat.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.event.NotifyVip;
import com.pridanor.commonlib.utils.SpanTextUtils;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatTipsMsgProvider extends BaseNotificationMessageItemProvider<ChatTipsMessage> {

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // The IM kit routes a message to this provider only when its content is a ChatTipsMessage.
        return messageContent instanceof ChatTipsMessage;
    }


    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, because the list adapter adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_tips, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }


    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, ChatTipsMessage chatTipsMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Text is set only for sent messages with non-empty tips. Otherwise tv_hint is cleared
        // here.
        boolean isDirection = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        if (chatTipsMessage != null && !TextUtils.isEmpty(chatTipsMessage.getSystemTips()) && isDirection) {
            // With hasHi set, the tip is shown as plain text. Without it, the builder starts from
            // the tip text and appends two string resources, the second after a space, and sets
            // colors and an underline between the appends.
            if (chatTipsMessage.isHasHi()) {
                viewHolder.setText(R.id.tv_hint, chatTipsMessage.getSystemTips());
            } else {
                SpanTextUtils.SpanTextBuilder builder = SpanTextUtils.create(chatTipsMessage.getSystemTips());
                builder.setForegroundColor(ContextCompat.getColor(viewHolder.getContext(), R.color.black_nine));
                builder.append(viewHolder.getContext().getResources().getString(R.string.chat_buy_vip1));
                builder.setForegroundColor(ContextCompat.getColor(viewHolder.getContext(), R.color.light_blue));
                builder.underline();
                builder.append(" " + viewHolder.getContext().getResources().getString(R.string.chat_buy_vip_hint1));
                builder.setForegroundColor(ContextCompat.getColor(viewHolder.getContext(), R.color.black_nine));
                viewHolder.setText(R.id.tv_hint, builder.build());
            }
        } else {
            // Clearing is needed because view holders are reused. Without it, a recycled row could
            // keep the hint of an older message.
            viewHolder.setText(R.id.tv_hint, "");
        }
        // The listener is set on every row, including rows with a cleared hint. It reads hasHi
        // when tapped, not when bound.
        viewHolder.setOnClickListener(R.id.tv_hint, view -> {
            EventBus.getDefault().post(new NotifyVip(chatTipsMessage.isHasHi()));
        });
    }

    @Override
    public Spannable getSummarySpannable(Context context, ChatTipsMessage chatTipsMessage) {
        // The summary ignores the message, so every tip shows the same label in conversation
        // previews.
        return new SpannableString("[Tips]");
    }
}
