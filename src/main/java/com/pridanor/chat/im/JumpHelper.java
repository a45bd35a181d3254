package com.pridanor.chat.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pridanor.chat.MainActivity;
import com.pridanor.chat.activity.CallRechargeActivity;
import com.pridanor.commonlib.entity.resp.CustomPushData;

/** Turns a push deep link (twinkle://page/...) into the intent that opens its screen. */
public class JumpHelper {

    /**
     * page/payPage opens the recharge page; page/chatPage opens the conversation with targetId
     * (MainActivity routes it there); page/index, page/livePage and anything else open the main page.
     */
    public static Intent parseIntent(Context context, String url, String fromUserName, String targetId) {
        Uri uri = Uri.parse(url);
        String page = uri.getHost() + uri.getPath();
        if (page.equals(CustomPushData.PageUrlEnum.REJECT.getPageUrl())) {
            return new Intent(context, CallRechargeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (page.equals(CustomPushData.PageUrlEnum.CHAT_PAGE.getPageUrl())) intent.putExtra("targetId", targetId);
        return intent;
    }
}
