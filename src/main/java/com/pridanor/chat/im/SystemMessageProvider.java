/*
 * Renders custom SystemMessage items in the RongCloud conversation list as a bare row with title,
 * content and an optional image, without portrait, bubble, read state or warning. The framework
 * picks this provider through isMessageViewType, inflates a row per holder in
 * onCreateMessageContentViewHolder and fills it in bindMessageContentViewHolder for each message
 * shown. A message with a non-empty URL gets tinted text and a tap listener that opens the URL in
 * a browsable activity. One without a URL gets the other color and no listener.
 */
package com.pridanor.chat.im;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridanor.chat.R;
import com.pridanor.commonlib.utils.ImageLoader;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SystemMessageProvider extends BaseMessageItemProvider<SystemMessage> {

    /**
     * Display flags on the inherited config are set once per provider instance, so they apply to
     * every system message row it draws.
     */
    public SystemMessageProvider() {
        mConfig.showReadState = false;
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;
        mConfig.showWarning=false;
    }

    private String formatTime(int duration) {
        int min = duration / 60;
        int sec = duration % 60;

        String time = min >= 10 ? ("" + min) : "0" + min;
        time += ":";
        time += sec >= 10 ? ("" + sec) : "0" + sec;

        return time;
    }

    /**
     *判断是自定义消息
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SystemMessage ;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the list adapter attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_msg, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final SystemMessage customMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView system_msg_title=holder.getView(R.id.system_msg_title);
        TextView system_msg_content=holder.getView(R.id.system_msg_content);
        ImageView system_msg_img=holder.getView(R.id.system_msg_img);
        LinearLayout system_item=holder.getView(R.id.system_item);
        system_msg_title.setText(customMessage.getTitle());
        system_msg_content.setText(customMessage.getContent());
        // Null and empty image URLs both hide the image. The else branch is needed because holders
        // are reused, and a row that showed an image would otherwise keep it visible.
        if(customMessage.getImgUrl() != null && !customMessage.getImgUrl().equals("")){
            system_msg_img.setVisibility(View.VISIBLE);
            ImageLoader.loadCroppedImage(holder.getContext(), system_msg_img, customMessage.getImgUrl());
        }else{
            system_msg_img.setVisibility(View.GONE);
        }
        // Both branches set the text color because holders are reused, so a linked message's tint
        // would otherwise stay on a later plain one.
        if(customMessage.getUrl() != null && !customMessage.getUrl().equals("")){
            system_msg_title.setTextColor(Color.parseColor("#F06C59"));
            system_msg_content.setTextColor(Color.parseColor("#F06C59"));
            system_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Messages of type 1 keep the tint and listener, but the tap does nothing; any
                    // other type opens the URL.
                    if(customMessage.getType() != 1){
                        Intent  urlIntent = new Intent(Intent.ACTION_VIEW);
                        urlIntent.setData(Uri.parse(customMessage.getUrl()));
                        // CATEGORY_BROWSABLE limits the match to activities that accept links from
                        // a browser. If none matches, startActivity throws
                        // ActivityNotFoundException, which is only logged, so the tap has no
                        // visible effect.
                        urlIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        try {
                            holder.getContext().startActivity(urlIntent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }else{
            system_msg_title.setTextColor(Color.parseColor("#333333"));
            system_msg_content.setTextColor(Color.parseColor("#333333"));
            // recycled views must not keep a listener bound to another message's URL
            system_item.setOnClickListener(null);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SystemMessage message) {
        // Same preview text for every system message; the message's own fields are not read.
        return new SpannableString("System message, click to view");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SystemMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;//可继续 Click。
    }

}
