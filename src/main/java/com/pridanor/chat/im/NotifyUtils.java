/*
 * Builds and posts a system notification for an offline chat message, and maps message types to
 * short preview text. createNotify gets a notification id from the message id, builds the tap
 * intent through JumpHelper and wraps it in a PendingIntent. It then loads a large icon and posts
 * the notification on a single channel. The large icon is held in a static field that all calls
 * share. getMessageContent works independently and turns a message into a one-line preview.
 */
package com.pridanor.chat.im;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.bumptech.glide.Glide;
import com.pridanor.chat.MainActivity;
import com.pridanor.chat.R;
import com.pridanor.chat.app.App;
import com.pridanor.commonlib.entity.resp.CustomPushData;
import com.pridanor.commonlib.entity.resp.ImOfflineMsgBean;
import com.pridanor.commonlib.utils.AppUtils;

import io.rong.imkit.notification.RongNotificationHelper;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import me.goldze.mvvmhabit.utils.KLog;

public class NotifyUtils {

    private static Bitmap appIcon;

    public static void createNotify(Context context, ImOfflineMsgBean imOfflineMsgBean) {
        // A missing bean or a missing rc payload means nothing is posted.
        if (imOfflineMsgBean == null || imOfflineMsgBean.getRc() == null) {
            return;
        }
        // The id comes from the rc message id, so a repeat notification for the same message
        // replaces the earlier one instead of adding another.
        int notificationId = RongNotificationHelper.getNotificationId(imOfflineMsgBean.getRc().getId());
        if (!TextUtils.isEmpty(imOfflineMsgBean.getRc().getObjectName())) {
            // Any object name containing "RC", such as "RC:TxtMsg", sends the tap to the chat
            // page, replacing whatever appData the bean carried.
            if (imOfflineMsgBean.getRc().getObjectName().contains("RC")) {
                imOfflineMsgBean.setAppData(CustomPushData.PageUrlEnum.CHAT_PAGE.getPageUrl());
            }
        }
        Intent intent = JumpHelper.parseIntent(context, "twinkle://" + imOfflineMsgBean.getAppData(), imOfflineMsgBean.getFromUserName(), imOfflineMsgBean.getRc().getTargetId());
        KLog.d("----intent json===" + intent.toUri(0));
        PendingIntent pendingIntent = null;

        // When the main activity is not running, the stack builder adds the target's parent
        // activities, so Back leads through them rather than out of the app. Otherwise, the target
        // activity is started directly.
        if (!AppUtils.isActivityRunning(context, MainActivity.class)) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(intent.getComponent());
            stackBuilder.addNextIntent(intent);
            // Above API 30, a PendingIntent must declare its mutability. Each notification's intent
            // has its notificationId as request code; FLAG_UPDATE_CURRENT makes it pick up the new
            // extras when that notification is replaced.
            pendingIntent = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The ticker string is looked up by name at runtime, so the resource must exist;
        // getIdentifier gives 0 otherwise, and getString then throws.
        String tickerText = context.getResources().getString(context.getResources().getIdentifier("rc_notification_ticker_text", "string", context.getPackageName()));
        KLog.d("----notify tickerText--" + tickerText);
        try {
            // Cleared first because the field is static and would otherwise still hold the
            // previous sender's picture.
            appIcon = null;
            if (!TextUtils.isEmpty(imOfflineMsgBean.getFromUserPo())) {
                // Glide's get() blocks until the 150 by 150 center-cropped portrait has loaded, so
                // this must run off the main thread. A load failure throws, the exception is
                // swallowed below, and the notification gets no large icon.
                appIcon = Glide.with(context).asBitmap().load(imOfflineMsgBean.getFromUserPo()).centerCrop().into(150, 150).get();
            }
            if (appIcon == null) {
                Drawable drawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
                // An adaptive icon is not a BitmapDrawable, so it is drawn onto a bitmap of its
                // intrinsic size. Other icons are cast directly to BitmapDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
                    appIcon = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(appIcon);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                } else {
                    appIcon = ((BitmapDrawable) drawable).getBitmap();
                }
            }
        } catch (Exception e) {
        }
        KLog.d("----loadIcon--");
        int iconRes = context.getResources().getIdentifier("notification_small_icon", "drawable", context.getPackageName());
        // getIdentifier returns 0 when the drawable is missing, and in that case the app's own
        // icon is used; the app icon is also used below Lollipop.
        if (iconRes <= 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            iconRes = context.getApplicationInfo().icon;
        }
        // The channel's name is also its id, so every message goes to one channel. It must equal
        // the id of the channel created below on 8.0 and later.
        String channelId = context.getResources().getString(R.string.rc_notification_channel_name);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(iconRes)
                .setLargeIcon(appIcon)
                .setContentTitle(imOfflineMsgBean.getFromUserName())
                .setContentText(imOfflineMsgBean.getContent())
                .setDefaults(Notification.DEFAULT_ALL)
                .setTicker(tickerText);
        notificationBuilder.setContentIntent(pendingIntent);
        // Tapping the notification removes it.
        notificationBuilder.setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        //Android 8.0 及以上需要先创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every call; creating a channel whose id already exists keeps the user's
            // settings for that channel.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getResources().getString(R.string.rc_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Returns an empty string for a null message or for an unlisted object name. Text and system
     * messages show their own content, while voice, image, call and gift types show a fixed
     * localized label. The casts assume the content class matches its object name.
     */
    public static String getMessageContent(Message message, Context context) {
        if (message == null) {
            return "";
        }
        String content = "";
        if (!TextUtils.isEmpty(message.getObjectName())) {
            switch (message.getObjectName()) {
                case "RC:TxtMsg":
                    content = ((TextMessage) message.getContent()).getContent();
                    break;

                case "RC:HQVCMsg":
                    content = context.getResources().getString(R.string.common_voice);
                    break;
                case "RC:ImgMsg":
                    content = context.getResources().getString(R.string.common_image);
                    break;

                case "spark:systemCustomNotify":
                    content = ((SystemMessage) message.getContent()).getContent();
                    break;
                case "spark:callMsg":
                case "spark:videomsg":
                case "spark:callMsg:videoEffect":
                case "spark:callMsg:match":
                    content = context.getResources().getString(R.string.common_call);
                    break;
                case "spark:giftMsg":
                case "spark:chatCustomMsg:wantGiftChat":
                    content = context.getResources().getString(R.string.common_gift);
                    break;
            }

        }
        return content;
    }
}
