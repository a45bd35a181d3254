/*
 * Renders CustomMessage call items in the chat message list and builds their conversation-list
 * summary. The kit checks isMessageViewType, inflates the item layout through
 * onCreateMessageContentViewHolder, and calls bindMessageContentViewHolder. That method sets the
 * text colour and icon from the message direction, and the text from the action code.
 * getSummarySpannable maps the same codes to bracketed summaries.
 */
package com.pridanor.chat.im;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridanor.chat.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CustomMessageProvider extends BaseMessageItemProvider<CustomMessage> {


    /**
     * Enables read state, portrait and the content bubble for these items in the base provider's
     * config.
     */
    public CustomMessageProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showPortrait = true;
        mConfig.showContentBubble = true;
    }

    /**
     * Turns seconds into a zero-padded minutes:seconds string: 65 gives 01:05 and 59 gives 00:59.
     * Minutes have no cap, so 7200 gives 120:00.
     */
    private String formatTime(int time){
        int hh=time/60;
        int ss=time%60;
        return (hh<10?"0"+hh:""+hh)+":"+(ss<10?"0"+ss:""+ss);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CustomMessage;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, CustomMessage s, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Each branch sets both icons and the colour, so a reused item view never keeps the other
        // direction's state.
        if(uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND)){
            viewHolder.setTextColor(R.id.rc_text, Color.parseColor("#ffffff"));
            viewHolder.setVisible(R.id.chat_text_videoic2,true);
            viewHolder.setVisible(R.id.chat_text_videoic1,false);
        }else{
            viewHolder.setTextColor(R.id.rc_text,Color.parseColor("#000000"));
            viewHolder.setVisible(R.id.chat_text_videoic2,false);
            viewHolder.setVisible(R.id.chat_text_videoic1,true);
        }

        // Actions 1 to 5 each have a text. Any other value clears the text.
        if(s.getAction()==1){
            viewHolder.setText(R.id.rc_text,"invite you a video call");
        }else if(s.getAction()==2){
            viewHolder.setText(R.id.rc_text,"Connected");
        }else if(s.getAction()==3){
            // callTime is narrowed to int before formatting; for example, callTime 300 shows 'End
            // of the call：05:00'.
            viewHolder.setText(R.id.rc_text,"End of the call："+formatTime((int)s.getCallTime()));
        }else if(s.getAction()==4){
            viewHolder.setText(R.id.rc_text,"Declined");
        }else if(s.getAction()==5){
            viewHolder.setText(R.id.rc_text,"Cancelled");
        }else{
            viewHolder.setText(R.id.rc_text,"");
        }

    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Uses the same item layout as CustomMatchProvider, so both providers bind rc_text and the
        // two video icons by the same ids.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.rc_text_message_item2, group, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomMessage s) {
        // Unknown actions keep this generic summary. Action 4 reads Rejected here, though its
        // bubble text is Declined.
        String showMessage="[Call message]";
        if(s.getAction()==1){
            showMessage="[invite you a video call]";
        }else if(s.getAction()==2){
            showMessage="[Connected]";
        }else if(s.getAction()==3){
            showMessage="[End of the call]";
        }else if(s.getAction()==4){
            showMessage="[Rejected]";
        }else if(s.getAction()==5){
            showMessage="[Cancelled]";
        }
        return  new SpannableString(showMessage);
    }


    @Override
    protected boolean onItemClick(ViewHolder viewHolder, CustomMessage i, UiMessage content, int i1, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}
