/* Stand-in for RongCloud IMKit BaseConversationProvider (not served here): a conversation-list row (portrait, title,
 * last message summary, unread count). Its views carry the app's rc_conversation_* / rc_female_red ids, found by name. */
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.*;
import io.rong.imlib.model.*;

public class BaseConversationProvider implements IViewProvider<BaseUiConversation> {
    private static int id(Context c, String name) {
        int id = c.getResources().getIdentifier(name, "id", c.getPackageName());
        return id == 0 ? View.NO_ID : id;
    }

    private static <V extends View> V add(LinearLayout parent, V v, String idName, int w, int h) {
        v.setId(id(parent.getContext(), idName));
        parent.addView(v, new LinearLayout.LayoutParams(w, h));
        return v;
    }

    private static void set(ViewHolder holder, String idName, CharSequence text, boolean visible) {
        TextView tv = holder.getView(id(holder.getContext(), idName));
        if (tv == null) return;
        tv.setText(text);
        tv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isItemViewType(BaseUiConversation item) { return true; }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        int dp = Math.round(c.getResources().getDisplayMetrics().density), wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout row = new LinearLayout(c), text = new LinearLayout(c), title = new LinearLayout(c);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(16 * dp, 10 * dp, 16 * dp, 10 * dp);
        add(row, new ImageView(c), "rc_conversation_portrait", 48 * dp, 48 * dp);
        text.setOrientation(LinearLayout.VERTICAL);
        text.setPadding(12 * dp, 0, 12 * dp, 0);
        row.addView(text, new LinearLayout.LayoutParams(0, wrap, 1));
        text.addView(title);
        add(title, new TextView(c), "rc_conversation_title", wrap, wrap).setTextColor(Color.BLACK);
        View red = add(title, new View(c), "rc_female_red", 8 * dp, 8 * dp);
        red.setBackgroundColor(Color.RED);
        red.setVisibility(View.GONE);
        add(text, new TextView(c), "rc_conversation_content", wrap, wrap).setSingleLine(true);
        TextView unread = add(row, new TextView(c), "rc_conversation_unread_count", wrap, wrap);
        unread.setTextColor(Color.WHITE);
        unread.setBackgroundColor(Color.RED);
        unread.setPadding(4 * dp, 0, 4 * dp, 0);
        return new ViewHolder(c, row);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, final BaseUiConversation item, int position, List<BaseUiConversation> list,
                               final IViewProviderListener<BaseUiConversation> listener) {
        Context c = holder.getContext();
        Conversation conv = item.mCore;
        UserInfo u = RongUserInfoManager.getInstance().getUserInfo(conv.getTargetId());
        set(holder, "rc_conversation_title", u != null && u.getName() != null && !u.getName().isEmpty() ? u.getName() : conv.getTargetId(), true);
        set(holder, "rc_conversation_content", RongConfigCenter.conversationConfig().getSummary(c, conv.getLatestMessage(), conv.getObjectName()), true);
        int n = conv.getUnreadMessageCount();
        set(holder, "rc_conversation_unread_count", n > 99 ? "99+" : String.valueOf(n), n > 0);
        Uri uri = u == null ? null : u.getPortraitUri();
        ImageView portrait = holder.getView(id(c, "rc_conversation_portrait"));
        if (uri != null && portrait != null)
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(c, uri.toString(), portrait, conv);
        holder.itemView.setOnClickListener(v -> { if (listener != null) listener.onViewClick(0, item); });
    }
}
