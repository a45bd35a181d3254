/* Stand-in for RongCloud IMKit BaseMessageItemProvider (not served here): the row around a message body: portrait on
 * the sender's side, bubble, failure mark; the subclass makes and binds the body. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.view.*;
import android.widget.*;

import java.util.List;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.*;
import io.rong.imlib.model.*;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IViewProvider<UiMessage> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    /** True when this provider shows (and summarises) this kind of body. */
    public boolean isSummaryType(MessageContent content) { return content != null && isMessageViewType(content); }

    @Override
    public boolean isItemViewType(UiMessage item) { return isSummaryType(item.getMessage().getContent()); }

    /**
     * Builds the row in code with only two portraits, a red "!" mark and the body frame; IMKit's
     * provider inflates its own layout, which also holds views such as the sender name and the
     * read receipt.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        int dp = Math.round(c.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(c);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
        ImageView left = new ImageView(c), right = new ImageView(c);
        TextView warn = new TextView(c);
        warn.setText("!");
        warn.setTextColor(Color.RED);
        FrameLayout box = new FrameLayout(c);
        ViewHolder content = onCreateMessageContentViewHolder(box, viewType);
        box.addView(content.itemView);
        row.addView(left, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        row.addView(warn);
        row.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(right, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        ViewHolder holder = new ViewHolder(c, row);
        row.setTag(new Object[]{content, left, right, warn, box});
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(final ViewHolder holder, final UiMessage uiMessage, final int position, final List<UiMessage> list,
                               final IViewProviderListener<UiMessage> listener) {
        Object[] parts = (Object[]) holder.itemView.getTag();
        final ViewHolder content = (ViewHolder) parts[0];
        ImageView left = (ImageView) parts[1], right = (ImageView) parts[2];
        View warn = (View) parts[3], box = (View) parts[4];
        Message m = uiMessage.getMessage();
        boolean send = m.getMessageDirection() == Message.MessageDirection.SEND;
        ((LinearLayout) holder.itemView).setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);
        boolean portrait = mConfig.showPortrait && !mConfig.centerInHorizontal;
        left.setVisibility(portrait && !send ? View.VISIBLE : View.GONE);
        right.setVisibility(portrait && send ? View.VISIBLE : View.GONE);
        UserInfo u = uiMessage.getUserInfo();
        Uri uri = u == null ? null : u.getPortraitUri();
        if (portrait && uri != null) {
            GlideKitImageEngine engine = RongConfigCenter.featureConfig().getKitImageEngine();
            engine.loadConversationPortrait(holder.getContext(), uri.toString(), send ? right : left, m);
        }
        warn.setVisibility(send && mConfig.showWarning && m.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
        if (mConfig.showContentBubble) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(8 * holder.getContext().getResources().getDisplayMetrics().density);
            // Bubbles here are plain rounded fills in fixed colours, unlike IMKit, which draws its
            // own bubble images.
            bubble.setColor(send ? 0xFF7459FF : 0xFFFFFFFF);
            box.setBackground(bubble);
        } else box.setBackground(null);
        final T body = (T) m.getContent();
        bindMessageContentViewHolder(content, holder, body, uiMessage, position, list, listener);
        // Only a tap on the body is wired here; IMKit's provider also routes long presses and
        // portrait taps, which this stub never reports.
        box.setOnClickListener(v -> onItemClick(content, body, uiMessage, position, list, listener));
    }
}
