/*
 * Shows incoming chat messages as banners at the top of the current activity's window through its
 * WindowManager, and also reads a reminder flag and plays the notification tone. There are two
 * modes. showReplaceMsg keeps one banner and updates it in place. showOverlayMsg adds a new banner
 * for each message, keeps them on a stack and clears them together. Both fill the banner through
 * updateMsgLayout, share the lazily created main-thread Handler and the last WindowManager, and
 * auto-dismiss after 5 s through a posted Runnable. Touch callbacks pause that timer on press and
 * restart it on release; a side swipe dismisses, and a click or downward swipe dismisses and opens
 * the sender's conversation.
 */
package com.pridanor.chat.im;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pridanor.chat.R;
import com.pridanor.chat.app.App;
import com.pridanor.commonlib.entity.resp.UserInfoResp;
import com.pridanor.commonlib.utils.AppUtils;
import com.pridanor.commonlib.utils.ImageLoader;
import com.pridanor.commonlib.widget.layout.OverlayMsgRelativeLayout;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.Stack;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;

import unnamed.UserPrefs;

public class OverlayMsgHelper {

    /**
     * Banners added by showOverlayMsg, in push order; mRunnable pops and detaches them all, while
     * a click or removeMsg takes out a single one.
     */
    private static Stack<View> mStack = new Stack<>();
    /**
     * Hash of the activity that last called showReplaceMsg, -1 before the first call; when a
     * different activity calls, the old banner is detached first.
     */
    private static int mLastHashCode = -1;
    /**
     * The single reusable banner of showReplaceMsg; it is updated in place only while attached,
     * and inflated again once detached.
     */
    private static View mMsgLayout;
    /**
     * Message last passed to showReplaceMsg; the click and bottom-swipe handlers read it so a
     * reused banner opens the newest sender's conversation.
     */
    private static Message mReplaceMessage;
    private static Dialog mOverlaySettingDialog;
    /**
     * Created on the first show call with the calling activity's main looper, and then shared by
     * both modes to post and cancel the dismiss runnables.
     */
    private static Handler mOverlayHandler;
    /**
     * Auto-dismiss for the single banner; the parent check skips a banner that was already swiped
     * away or replaced.
     */
    private static Runnable mReplaceRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMsgLayout!=null&&mMsgLayout.getParent() != null && mWindowManager != null) {
                mWindowManager.removeView(mMsgLayout);
            }
        }
    };

    public static void showOverlaySettingDialog(Activity activity) {
    }

    /**
     * Stores is_remind = false in the overlay_setting_remind preferences of the current activity;
     * this needs a current activity, because its result is dereferenced.
     */
    public static void closeOverlaySettingRemind() {
        SharedPreferences overlaySp = AppManager.getAppManager()
                .currentActivity()
                .getSharedPreferences("overlay_setting_remind", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = overlaySp.edit();
        editor.putBoolean("is_remind", false).apply();
    }

    /**
     * Reads the flag written by closeOverlaySettingRemind; it is true until that method has run
     * once.
     */
    public static boolean isOverlaySettingRemind() {
        SharedPreferences overlaySp;
        overlaySp = AppManager.getAppManager()
                .currentActivity()
                .getSharedPreferences("overlay_setting_remind", Context.MODE_PRIVATE);
        return overlaySp.getBoolean("is_remind", true);
    }

    private static void phoneVibrates() {
//        获取震动器对象
        Vibrator vb = (Vibrator) AppManager.getAppManager().currentActivity().getSystemService(Activity.VIBRATOR_SERVICE);
//        第一个参数数组形式，每一项为震动时间。单位为毫秒。第一项为震动前时间，第二项为震动时间，第三项为震动前时间，第四项为震动时间。
//        第二个参数为0时每预置时间循环震动，为-1时震动一次
        vb.vibrate(new long[]{150, 250, 150, 250}, -1);      //循环执行两次震动
    }

    /**
     * Returns without sound when the user turned message sounds off; every failure is caught here
     * and only printed, so callers never see an exception.
     */
    public static void playRing(Context context) {
        try {
            if(!UserPrefs.INSTANCE.isAllMsgSound()){
                return;
            }

            Uri myUri =RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // A new player is made for each call and frees itself when playback completes or
            // reports an error.
            MediaPlayer myPlayer = new MediaPlayer();
            myPlayer.setOnCompletionListener(MediaPlayer::release);
            myPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                return true;
            });
            try {
                myPlayer.setDataSource(context, myUri);
                // The stream type is set before prepare(), which MediaPlayer requires for it to
                // take effect.
                myPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION );
                myPlayer.setLooping(false);
                myPlayer.prepare();
                myPlayer.start();
            } catch (Exception e) {
                // Released here because playback never started, so the completion listener will
                // not free it; the exception is rethrown to the outer catch.
                myPlayer.release();
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the framework dimen status_bar_height by name; getIdentifier gives 0 when it is
     * absent, and then the height returned is 0.
     */
    private static int getStatusBarHeight(){
        int r=0;
        Resources resources = App.instance.getResources();
        int resourceId = resources.getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            r = resources.getDimensionPixelSize(resourceId);
        }
        return r;
    }

    /**
     * Shows or refreshes the single banner and restarts its 5 s dismiss timer; a null activity
     * does nothing, and nimUserInfo must be non-null for a non-null message.
     */
    public static void showReplaceMsg(Message message,Activity activity,UserInfoResp nimUserInfo) {
        if(activity==null){
            return;
        }
        if(mOverlayHandler==null){
            mOverlayHandler=new Handler(activity.getMainLooper());
        }
        KLog.d("mLastHashCode=="+activity.hashCode()+",name="+activity.getLocalClassName());
        // The removal runs before mWindowManager is replaced at the next step, because the banner
        // was added through the previous activity's manager.
        if(mLastHashCode!=activity.hashCode()){
            mLastHashCode=activity.hashCode();
            if(mMsgLayout!=null&&mMsgLayout.getParent()!=null&&mWindowManager!=null){
                mWindowManager.removeView(mMsgLayout);
            }
        }
        // Cancels the pending dismiss so the 5 s count starts again from this message; the new one
        // is posted at the end of the method.
        mOverlayHandler.removeCallbacks(mReplaceRunnable);
        mWindowManager=activity.getWindowManager();
        mReplaceMessage=message;
        // An attached banner is updated in place; a detached or never-created one is inflated
        // again. Listeners are set only when inflating, so on the update path they keep the
        // activity of the call that inflated the view and read the latest message from mReplaceMessage.
        if(mMsgLayout!=null&&mMsgLayout.getParent()!=null){
            if (mMsgLayout.getParent() != null) {
                updateMsgLayout(mMsgLayout,message,activity,nimUserInfo);
                // Re-applies the existing params so the window lays out again with the new text.
                mWindowManager.updateViewLayout(mMsgLayout, mMsgLayout.getLayoutParams());
            }
        }else{
            // Inflated with the application context and a null root, so window size and position
            // come only from overlayLayoutParams below.
            mMsgLayout = LayoutInflater.from(App.instance).inflate(R.layout.dialog_message_notify, null, false);
            updateMsgLayout(mMsgLayout,message,activity,nimUserInfo);
            WindowManager.LayoutParams overlayLayoutParams = new WindowManager.LayoutParams();
            // With overlay permission the banner becomes a system overlay window
            // (TYPE_APPLICATION_OVERLAY from API 26, TYPE_SYSTEM_ALERT before); otherwise type
            // keeps the LayoutParams default and the window belongs to the activity.
            if (Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(activity)) {
                if (Build.VERSION.SDK_INT >= 26) {
                    overlayLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }else {
                    overlayLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
            }
            overlayLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;//使非模态窗口以外的事件传递到背后的窗口
            overlayLayoutParams.windowAnimations = R.style.overlay_msg_style_ainm;
            // 85% of the display width; for example, 1080 px gives 918 px.
            overlayLayoutParams.width = (int)(mWindowManager.getDefaultDisplay().getWidth()*0.85);
            // measure(0,0) uses UNSPECIFIED specs, so this is the content's natural size; the
            // window is twice that height, so 120 px measured gives 240 px.
            mMsgLayout.measure(0,0);
            int measuredWidth = mMsgLayout.getMeasuredWidth();
            int measuredHeight = mMsgLayout.getMeasuredHeight();
            KLog.d("measuredWidth="+measuredWidth+",measuredHeight="+measuredHeight);
            overlayLayoutParams.height =measuredHeight*2;
            overlayLayoutParams.format = PixelFormat.TRANSLUCENT;
            overlayLayoutParams.gravity = Gravity.TOP;
            int flagFullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            int flag=activity.getWindow().getAttributes().flags;
            //==full_screen
            if ((flag&flagFullscreen) == flagFullscreen) {
                overlayLayoutParams.y = getStatusBarHeight(); // 设置窗口初始停靠位置.
            }
            final OverlayMsgRelativeLayout overlayMsgRelativeLayout = mMsgLayout.findViewById(R.id.overlay_rl_layout);
            overlayMsgRelativeLayout.setOnTouchViewListener(new OverlayMsgRelativeLayout.TouchViewListener() {

                @Override
                public void onViewPress() {
                    // Holding the banner stops it from vanishing under the finger; onViewBack
                    // posts the dismiss again.
                    mOverlayHandler.removeCallbacks(mReplaceRunnable);
                }

                @Override
                public void onViewClick() {
                    if (mMsgLayout.getParent() != null ) {
                        KLog.d("点击消息=");
                        mWindowManager.removeView(mMsgLayout);
                        mOverlayHandler.removeCallbacks(mReplaceRunnable);
                    }
                    // A target id that AppUtils.isNumeric accepts opens a private conversation
                    // with that id; any other id opens the system conversation SYSTEM_NOTIFY.
                    if(AppUtils.isNumeric(mReplaceMessage.getTargetId())){
                        RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.PRIVATE, mReplaceMessage.getTargetId());
                    }else{
                        RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.SYSTEM, "SYSTEM_NOTIFY");
                    }
                }

                @Override
                public void onViewBack() {
                    mOverlayHandler.postDelayed(mReplaceRunnable,5000);
                }

                @Override
                public void onSlideLeft() {
                    if (mMsgLayout.getParent() != null) {
                        KLog.d("左边移除消息");
                        mOverlayHandler.removeCallbacks(mReplaceRunnable);
                        mWindowManager.removeView(mMsgLayout);
                    }
                }

                @Override
                public void onSlideRight() {
                    if (mMsgLayout.getParent() != null) {
                        KLog.d("右边移除消息");
                        mOverlayHandler.removeCallbacks(mReplaceRunnable);
                        mWindowManager.removeView(mMsgLayout);
                    }
                }

                @Override
                public void onSlideTop() {
                    if (mMsgLayout.getParent() != null) {
                        KLog.d("顶部边移除消息");
                        mOverlayHandler.removeCallbacks(mReplaceRunnable);
                        mWindowManager.removeView(mMsgLayout);
                    }
                }

                @Override
                public void onSlideBottom() {
                    if (mMsgLayout.getParent() != null) {
                        KLog.d("右边移除消息");
                        mOverlayHandler.removeCallbacks(mReplaceRunnable);
                        mWindowManager.removeView(mMsgLayout);
                    }
                    // A downward swipe acts like a click: it dismisses and then opens the
                    // conversation.
                    if(AppUtils.isNumeric(mReplaceMessage.getTargetId())){
                        RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.PRIVATE, mReplaceMessage.getTargetId());
                    }else{
                        RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.SYSTEM, "SYSTEM_NOTIFY");
                    }
                }

            });
            mWindowManager.addView(mMsgLayout, overlayLayoutParams);
        }
        // Runs on both the update and the inflate path, so each shown message gets a fresh 5 s
        // lifetime.
        mOverlayHandler.postDelayed(mReplaceRunnable,5000);
    }

    /**
     * Name and avatar are set only when non-empty, so a reused banner keeps the previous sender's
     * values otherwise. Types that match no branch leave tvContent unchanged, which is the old
     * text on a reused banner.
     */
    private static void updateMsgLayout(View msgLayout,Message message,Activity activity,UserInfoResp nimUserInfo){
        ImageView ivAvatar = (ImageView) msgLayout.findViewById(R.id.iv_avatar);
        TextView tvNickName = (TextView) msgLayout.findViewById(R.id.tv_nickName);
        TextView tvContent = (TextView)msgLayout.findViewById(R.id.tv_content);
        if (message != null ) {
            if(!TextUtils.isEmpty(nimUserInfo.getNickName())){
                tvNickName.setText(nimUserInfo.getNickName());
            }
            if(!TextUtils.isEmpty(nimUserInfo.getAvatar())){
                ImageLoader.loadImageAuto(activity,ivAvatar,nimUserInfo.getAvatar());
            }
            KLog.d("----class type---"+message.getContent().getClass().getName());
            KLog.d("----msg type---"+message.getObjectName());
            // Text shows its body in common_333; voice, image, gift request and gift messages show
            // fixed strings in red2.
            if(message.getObjectName().equals("RC:TxtMsg")){
                tvContent.setText(((TextMessage)message.getContent()).getContent());
                tvContent.setTextColor(ContextCompat.getColor(activity,R.color.common_333));
            } else if(message.getObjectName().equals("RC:HQVCMsg")){ //语音消息
                tvContent.setText(activity.getResources().getString(R.string.common_voice));
                tvContent.setTextColor(ContextCompat.getColor(activity,R.color.red2));
            } else if(message.getObjectName().equals("RC:ImgMsg")){ //图片消息
                tvContent.setText(activity.getResources().getString(R.string.common_image));
                tvContent.setTextColor(ContextCompat.getColor(activity,R.color.red2));
            } else if(message.getObjectName().equals("spark:chatCustomMsg:wantGiftChat")){
                //索取礼物消息
                tvContent.setText(activity.getResources().getString(R.string.common_gift));
                tvContent.setTextColor(ContextCompat.getColor(activity,R.color.red2));
            }else if(message.getObjectName().equals("spark:giftMsg")){ //礼物消息
                tvContent.setText(activity.getResources().getString(R.string.common_gift));
                tvContent.setTextColor(ContextCompat.getColor(activity,R.color.red2));
            }else if(message.getContent() instanceof SystemMessage){ //系统消息
                ivAvatar.setImageResource(R.drawable.system_msgic);
                SystemMessage systemMessage = (SystemMessage) message.getContent();
                tvNickName.setText(systemMessage.getTitle());
                tvNickName.setText(systemMessage.getTitle());
                tvContent.setText(systemMessage.getContent());
                tvContent.setTextColor(ContextCompat.getColor(activity,R.color.common_333));
            }
        }
    }

    /**
     * Empties the whole stack, detaching each banner that is still attached and dropping the ones
     * already removed.
     */
    private static Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            while (!mStack.isEmpty()){
                View pop = mStack.pop();
                if(pop!=null && pop.getParent() != null && mWindowManager != null){
                    mWindowManager.removeView(pop);
                    KLog.d("stack.size=="+mStack.size());
                }
            }
            KLog.d("final-stack.size=="+mStack.size());
        }
    };

    /**
     * Window manager of the activity from the latest show call; every removal in both modes goes
     * through it.
     */
    private static WindowManager mWindowManager;
    private static final long DELAY_MILLIS = 5 * 1000L;

    /**
     * Adds a new full-width banner for the current activity on every call. Each call cancels and
     * reposts mRunnable, so all stacked banners leave together 5 s after the newest; messages at 0
     * s and 3 s both vanish at 8 s.
     */
    public static void showOverlayMsg(Message message,UserInfoResp nimUserInfo) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if(activity==null){
            return;
        }
        if(mOverlayHandler==null){
            mOverlayHandler=new Handler(activity.getMainLooper());
        }
        KLog.d("activity-name="+activity.getLocalClassName());
        mOverlayHandler.removeCallbacks(mRunnable);
        mWindowManager=activity.getWindowManager();
        View msgLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_message_notify, null, false);
        updateMsgLayout(msgLayout,message,activity,nimUserInfo);
        WindowManager.LayoutParams overlayLayoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(activity)) {
            if (Build.VERSION.SDK_INT >= 26) {
                overlayLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                overlayLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        }
        overlayLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;//使非模态窗口以外的事件传递到背后的窗口
        overlayLayoutParams.windowAnimations = R.style.overlay_msg_style_ainm;
        overlayLayoutParams.width =WindowManager.LayoutParams.MATCH_PARENT;

        msgLayout.measure(0,0);
        int measuredWidth = msgLayout.getMeasuredWidth();
        int measuredHeight = msgLayout.getMeasuredHeight();
        KLog.d("measuredWidth="+measuredWidth+",measuredHeight="+measuredHeight);
        overlayLayoutParams.height =measuredHeight*2;
        overlayLayoutParams.format = PixelFormat.TRANSLUCENT;
        overlayLayoutParams.gravity = Gravity.TOP;

        int flagFullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        int flag=activity.getWindow().getAttributes().flags;
        //==full_screen
        if ((flag&flagFullscreen) == flagFullscreen) {
            overlayLayoutParams.y = getStatusBarHeight(); // 设置窗口初始停靠位置.
        }
        final OverlayMsgRelativeLayout overlayMsgRelativeLayout = msgLayout.findViewById(R.id.overlay_rl_layout);
        // These callbacks capture this call's message, activity and view, so each stacked banner
        // opens its own conversation.
        overlayMsgRelativeLayout.setOnTouchViewListener(new OverlayMsgRelativeLayout.TouchViewListener() {

            @Override
            public void onViewPress() {
                mOverlayHandler.removeCallbacks(mRunnable);
            }

            @Override
            public void onViewClick() {
                // Acts only while attached; it removes this banner from the window and the stack,
                // and restarts the clear timer only if other banners remain.
                if (msgLayout.getParent() != null ) {
                    KLog.d("点击消息=");
                    mOverlayHandler.removeCallbacks(mRunnable);
                    mWindowManager.removeView(msgLayout);
                    mStack.remove(msgLayout);
                    if(mStack.size()>0){
                        mOverlayHandler.postDelayed(mRunnable, DELAY_MILLIS);
                    }
                    if(AppUtils.isNumeric(message.getTargetId())){
                        RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.PRIVATE, message.getTargetId());
                    }else{
                        RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.SYSTEM, "SYSTEM_NOTIFY");
                    }
                }
            }

            @Override
            public void onViewBack() {
                mOverlayHandler.postDelayed(mRunnable, DELAY_MILLIS);
            }

            @Override
            public void onSlideLeft() {
                removeMsg(msgLayout);
            }

            @Override
            public void onSlideRight() {
                removeMsg(msgLayout);
            }

            @Override
            public void onSlideTop() {
                removeMsg(msgLayout);
            }


            @Override
            public void onSlideBottom() {
                removeMsg(msgLayout);
                if(AppUtils.isNumeric(message.getTargetId())){
                    RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.PRIVATE, message.getTargetId());
                }else{
                    RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.SYSTEM, "SYSTEM_NOTIFY");
                }
            }

        });
        // Pushed before it is attached so mRunnable can find it once the timer fires.
        mStack.push(msgLayout);
        mWindowManager.addView(msgLayout, overlayLayoutParams);
        mOverlayHandler.postDelayed(mRunnable, DELAY_MILLIS);
    }

    /**
     * Detaches the swiped banner if it is still attached and drops it from the stack; if any
     * banners remain, another clear is posted 5 s later.
     */
    private static void removeMsg(View msgLayout){
        if ( msgLayout.getParent() != null && mWindowManager != null) {
            KLog.d("消息滑出");
            mWindowManager.removeView(msgLayout);
            mStack.remove(msgLayout);
        }
        if(mStack.size()>0){
            mOverlayHandler.postDelayed(mRunnable, DELAY_MILLIS);
        }
    }

    private static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        KLog.d("getScreenWidth="+metrics.widthPixels+",h=="+metrics.heightPixels+",barH=="+getStatusBarHeight());
        return metrics.widthPixels; // 屏幕宽（像素）
    }

}
