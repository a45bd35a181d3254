/*
 * Receives instant-messaging traffic from the Rong IM client and turns it into app events, screens
 * and notifications. getRyReceiveMsgWarp builds a listener that sorts each incoming message by
 * sender, conversation type and object name. Call-control messages first pass through
 * refreshServerTime, which fetches or reuses a cached server time. imCallAction then drops stale
 * ones and dispatches the rest by action, to EventBus, to activities or to the caller's
 * IMActionCallback. Chat messages that arrive while the app is in the background refresh the
 * cached user profile and may raise a system notification. The singleton shares the serverTime
 * cache and the stored listener and observers, which destroyListener removes.
 */
package com.pridanor.chat.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pridanor.chat.R;
import com.pridanor.chat.activity.CallEndHintActivity;
import com.pridanor.chat.activity.CallVideoActivity;
import com.pridanor.chat.app.App;
import com.pridanor.chat.fragment.match.MatchFragment;
import com.pridanor.chat.view.GiftWishWantHolder;
import com.pridanor.chat.view.MessageNotifier;
import com.pridanor.commonlib.data.http.ApiClient;
import com.pridanor.commonlib.entity.em.CallHintEm;
import com.pridanor.commonlib.entity.em.GenderEm;
import com.pridanor.commonlib.entity.em.IMCallEm;
import com.pridanor.commonlib.entity.em.IMCallTypeEm;
import com.pridanor.commonlib.entity.event.AddHomeLive;
import com.pridanor.commonlib.entity.event.AddLiveCall;
import com.pridanor.commonlib.entity.event.AddPersonalHomeLive;
import com.pridanor.commonlib.entity.event.BeautyClose;
import com.pridanor.commonlib.entity.event.CallBack;
import com.pridanor.commonlib.entity.event.CallHangup;
import com.pridanor.commonlib.entity.event.CallRoomWarn;
import com.pridanor.commonlib.entity.event.LiveCallCancel;
import com.pridanor.commonlib.entity.event.LiveCallReject;
import com.pridanor.commonlib.entity.event.Livegiftbus2;
import com.pridanor.commonlib.entity.event.Livemsgbus;
import com.pridanor.commonlib.entity.event.StopHomeStream;
import com.pridanor.commonlib.entity.event.StopPersonalHomeStream;
import com.pridanor.commonlib.entity.event.VideoMaleMsg;
import com.pridanor.commonlib.entity.event.VideoStart;
import com.pridanor.commonlib.entity.event.giftbus;
import com.pridanor.commonlib.entity.event.giftbus2;
import com.pridanor.commonlib.entity.event.videomsgbus;
import com.pridanor.commonlib.entity.im.IMAction1;
import com.pridanor.commonlib.entity.req.UserInfoReq;
import com.pridanor.commonlib.entity.resp.CommonResponse;
import com.pridanor.commonlib.entity.resp.ServerTimeResp;
import com.pridanor.commonlib.entity.resp.UserInfoResp;
import com.pridanor.commonlib.utils.AppUtils;
import com.pridanor.commonlib.utils.SoundPlayer;

import io.reactivex.Observable;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.notification.RongNotificationManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusSubscriber;
import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;

import unnamed.IMActionCallback;
import unnamed.UnreadCountCallback;
import unnamed.UserPrefs;

public class IMListener {


    /**
     * Bound to the main looper, so the EventBus posts wrapped in sHandler.post run on the UI
     * thread whichever thread delivered the message.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept in fields so destroyListener can remove exactly the instances built by this class; each
     * field stays null until its builder method has run.
     */
    public RongIMClient.OnReceiveMessageWrapperListener receiveMessageListener;
    public UnReadMessageManager.IUnReadMessageObserver msgobs;
    public UnReadMessageManager.IUnReadMessageObserver systemNum;


    /**
     * Cached server clock that imCallAction compares with Message.getSentTime; zero means nothing
     * is cached yet and forces a fetch in refreshServerTime.
     */
    private long serverTime = 0;

    /**
     * The holder class is loaded only on the first getInstance call, so the single instance is
     * created lazily and class initialization guards it against concurrent creation.
     */
    private static class SingletonHolder {
        private static IMListener imListener = new IMListener();
    }

    public static IMListener getInstance() {
        return SingletonHolder.imListener;
    }

    /**
     * Each removal is skipped while its field is still null, so this can be called before any
     * builder method has run; the fields are not cleared afterwards.
     */
    public void destroyListener() {
        if (receiveMessageListener != null)
            RongIM.removeOnReceiveMessageListener(receiveMessageListener);

        if (msgobs != null)
            RongIM.getInstance().removeUnReadMessageCountChangedObserver(msgobs);

        if (systemNum != null)
            RongIM.getInstance().removeUnReadMessageCountChangedObserver(systemNum);
    }

    /**
     * Only builds the listener and stores it in receiveMessageListener; this method does not
     * register it with RongIM. Calling it again replaces the stored listener, and destroyListener
     * removes only the one stored last.
     */
    public void getRyReceiveMsgWarp(Context context, IMActionCallback callBack) {
        receiveMessageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                try {
                    message.getReceivedTime();
                    message.getSentTime();
                    KLog.d("onReceived-----" + App.gson.toJson(message));
                    // The user's own messages are handled separately, except in chatrooms, where
                    // they fall through to the general branch like anyone else's. The id is turned
                    // into a string with "" + so it can be compared with the sender id.
                    if (message.getSenderUserId().equals("" + UserPrefs.INSTANCE.getMUserId2()) && message.getConversationType() != Conversation.ConversationType.CHATROOM) {
                        //自己发出的消息
                        KLog.e("onReceived", "senderUserId与自己id一致" + message.getObjectName());
                        // A message the user sent to themselves has its private conversation
                        // removed.
                        if (message.getSenderUserId().equals(message.getTargetId())) {
                            IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, message.getSenderUserId(), null);
                        }
                        // Among the user's own messages, only a CustomMessage whose action is
                        // HANGUP goes on to call handling; everything else is only logged.
                        if (message.getContent() instanceof CustomMessage) {
                            CustomMessage content = (CustomMessage) message.getContent();
                            if (content != null && content.getAction() == IMCallEm.HANGUP.getType()) {
                                IMAction1 action = new IMAction1(content.getAction(), message.getSenderUserId(), content.getRoomId(), content.getOrderId(), content.getCallType());
                                refreshServerTime(context, action, message, callBack);
                            }
                        }
                    } else {
                        //接收其他人的消息
                        if (message.getSenderUserId().equals("INDEX_SYSTEM_TIPS") || message.getSenderUserId().equals("SYSTEM_NOTIFY_WARN") || message.getSenderUserId().equals("SYSTEM_NOTIFY_DISCONNECT")) {
                            // Conversations from these three system sender ids are removed, but
                            // the message still goes through every object-name check below.
                            IMCenter.getInstance().removeConversation(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, message.getSenderUserId(), null);
                        }
                        // Each object-name check below is an independent if that casts the content
                        // to its own type. Content of the wrong type throws ClassCastException,
                        // which the catch at the end absorbs.
                        if (message.getObjectName().equals("spark:callMsg")) {
                            CustomMessage content = (CustomMessage) message.getContent();
                            IMAction1 action = new IMAction1(content.getAction(), message.getSenderUserId(), content.getRoomId(), content.getOrderId(), content.getCallType());
                            refreshServerTime(context,action, message, callBack);
                        }
                        if (message.getObjectName().equals("spark:giftMsg")) {
                            GiftMessage content = (GiftMessage) message.getContent();
                            // Chatroom gift effects are posted only for unread messages whose
                            // image path is longer than three characters, along with the sender's
                            // name and charm level.
                            if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
//                                直播间 有礼物效果
                                if (!message.getReceivedStatus().isRead())
                                    if (content.getGift_img() != null) {
                                        if (content.getGift_img().length() > 3) {
//                                        是否是svga动画
                                            if (content.getGift_type().equals("2")) {
                                                // For gift type "2" the last three characters of the
                                                // path are replaced by "svga". For example,
                                                // "rose.png" becomes "rose." plus "svga", giving
                                                // "rose.svga".
                                                EventBus.getDefault().post(new Livegiftbus2(content.getGift_img().substring(0, content.getGift_img().length() - 3) + "svga", message.getSenderUserId(), message, content.getUser_name(), content.getCharm_level()));
                                            } else {
                                                EventBus.getDefault().post(new Livegiftbus2(content.getGift_img(), message.getSenderUserId(), message, content.getUser_name(), content.getCharm_level()));
                                            }
                                        }
                                    }
                            } else {
//                                通话中收到礼物
                                if (UserPrefs.INSTANCE.isIscall()) {
                                    if (!message.getReceivedStatus().isRead())
                                        if (content.getGift_img() != null) {
                                            if (content.getGift_img().length() > 3) {
//                                        是否是svga动画
                                                if (content.getGift_type().equals("2")) {
                                                    EventBus.getDefault().post(new giftbus2(content.getGift_img().substring(0, content.getGift_img().length() - 3) + "svga", message.getTargetId(), message));
                                                } else {
                                                    EventBus.getDefault().post(new giftbus2(content.getGift_img(), message.getTargetId(), message));
                                                }
                                            }
                                        }
                                }


                                // These independent ifs run one after another, so a single gift
                                // message can post more than one event.
                                //                            本地接到礼物消息
                                if (content != null)
                                    if (!TextUtils.isEmpty(content.getGift_img())) {
                                        // This local event is posted for type "2" gifts whether or
                                        // not a call is running. During a call, a type "2" gift
                                        // therefore yields both giftbus2 and giftbus.
                                        if (content.getGift_type().equals("2")) {
                                            EventBus.getDefault().post(new giftbus(content.getGift_img().substring(0, content.getGift_img().length() - 3) + "svga", message.getTargetId()));
                                        }
                                    }
                            }
                        }
//                            展示视频消息
                        if (message.getObjectName().equals("spark:videomsg")) {
//                                通话中收到视频消息
                            if (UserPrefs.INSTANCE.isIscall()) {
                                VideoMessage content = (VideoMessage) message.getContent();
                                EventBus.getDefault().post(new videomsgbus(content.getVideo_content(), message.getTargetId()));
                            }
                        }
                        //                            展示直播间消息
                        if (message.getObjectName().equals("spark:live:msg")) {
                            // Live-room chat text is forwarded only from chatroom conversations,
                            // with the sender's name, level and sex.
                            if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                                LiveMessage content = (LiveMessage) message.getContent();
                                EventBus.getDefault().post(new Livemsgbus(content.getSenderContent(), message.getSenderUserId(), content.getSenderUsername(), content.getSenderLevel(), content.getSenderSex()));
                            }
                        }
//                            展示直播间数据
                        if (message.getObjectName().equals("spark:live:cmd")) {
                            if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                                LiveRoomCmdMessage content = (LiveRoomCmdMessage) message.getContent();
                                // The live type picks which stream is controlled: 2 maps to the
                                // home stream events and 4 to the personal home stream events.
                                // Command code 1 stops and 2 adds; other codes and other live
                                // types post nothing.
                                if (UserPrefs.INSTANCE.getLiveType2() == 2) {
                                    if (content.getCmdCode() == 1) {
                                        EventBus.getDefault().post(new StopHomeStream());
                                    } else if (content.getCmdCode() == 2) {
                                        EventBus.getDefault().post(new AddHomeLive());
                                    }
                                } else if (UserPrefs.INSTANCE.getLiveType2() == 4) {
                                    if (content.getCmdCode() == 1) {
                                        EventBus.getDefault().post(new StopPersonalHomeStream());
                                    } else if (content.getCmdCode() == 2) {
                                        EventBus.getDefault().post(new AddPersonalHomeLive());
                                    }
                                }
                            }
                        }
                        if (message.getObjectName().equals("spark:callMsg:match")) {
                            CustomMatchMessage content = (CustomMatchMessage) message.getContent();
                            if (content != null) {
                                IMAction1 action = new IMAction1(content.getAction(), message.getSenderUserId(), content.getRoomId(), content.getOrderId(), content.getCallType());
                                refreshServerTime(context, action, message, callBack);
                            }
                        }
//                            对方要礼物
                        if (message.getObjectName().equals("spark:chatCustomMsg:wantGiftChat")) {
                            GiftWishMessage content = (GiftWishMessage) message.getContent();
                            // The provider's map ends up as a fresh one-entry map, so it only
                            // records the read state of the most recent wish message, keyed by its
                            // uuid.
                            GiftWishMsgProvider.map = new HashMap<>();
                            Map<String, Boolean> map = new HashMap<>();
                            map.put(content.uuid, message.getReceivedStatus().isRead());
                            GiftWishMsgProvider.map = map;
                            KLog.d("要-----" + App.gson.toJson(message) + "\n" + App.gson.toJson(content));
                        }
//                            女性我想要礼物 指定礼物
                        if (message.getObjectName().equals("spark:chatCustomMsg:wantGiftCall")) {
                            GiftWishWantMsg content = (GiftWishWantMsg) message.getContent();
                            EventBus.getDefault().post(new GiftWishWantHolder(content));
                            KLog.d("我想要礼物--" + App.gson.toJson(message) + "\n" + App.gson.toJson(content));
                        }
                        //女性通知常驻消息
                        if (message.getObjectName().equals("spark:notify:index")) {
                            FemaleNotifyMessage content = (FemaleNotifyMessage) message.getContent();
                            KLog.d("女性收到通知常驻消息--" + App.gson.toJson(message) + "\n" + App.gson.toJson(content));
                            // Inserted at index 0, so pendingMessages keeps the newest notice
                            // first.
                            MessageNotifier.pendingMessages.add(0, content);
                            EventBus.getDefault().post(new HomeFemaleMsg(content));
                        }
                        //男性视频金币不足通知
                        if (message.getObjectName().equals("spark:notify:call:not:coins")) {
                            MaleNotifyMessage content = (MaleNotifyMessage) message.getContent();
                            KLog.d("男性视频金币不足通知--" + App.gson.toJson(message) + "\n" + App.gson.toJson(content));
                            EventBus.getDefault().post(new VideoMaleMsg(content.getCountDown(), content.getUrl()));
                        }

//                            视频特效
                        if (message.getObjectName().equals("spark:callMsg:videoEffect")) {
                            VideoEffectMessage content = (VideoEffectMessage) message.getContent();
                            // Whether the call screen opens is decided inside receiveEffectVideo;
                            // this branch only casts and forwards the content.
                            receiveEffectVideo(context, content);
                        }
                        //                            警告 弹窗
                        if (message.getObjectName().equals("spark:notify:call:warn")) {
                            KLog.d("------警告 弹窗---");
                            CallRoomNotifyMessage content = (CallRoomNotifyMessage) message.getContent();
                            // The warn event depends on isDisconnect, but the hint screen opens
                            // for every warn message, using the message's title and content and a
                            // single confirm button.
                            if (content.isDisconnect()) {
                                EventBus.getDefault().post(new CallRoomWarn());
                            }
                            Intent intent = new Intent(context, CallEndHintActivity.class);
//                                常规结束通话
                            intent.putExtra("HINT_MUL", false);
                            intent.putExtra("HINT_TITLE", content.getTitle());
                            intent.putExtra("HINT_MSG", content.getContent());
                            intent.putExtra("HINT_TYPE", CallHintEm.NORMAL.getType());
                            intent.putExtra("BTN_MSG", context.getResources().getString(R.string.common_get_it));
                            context.startActivity(intent);
                        }
                        //                            通话断开
                        if (message.getObjectName().equals("spark:notify:call:disconnect")) {
                            KLog.d("------挂断---");
                            CallDisconnectMessage content = (CallDisconnectMessage) message.getContent();
                            if (content.isDisconnect()) {
                                // Only disconnect messages flagged isDisconnect post
                                // CallDisconnect; the others are only logged.
                                EventBus.getDefault().post(new CallDisconnect());
                            }
                        }

                        // Plain text, voice and image messages reach this block, as do some custom
                        // types. Gift and gift-wish messages were already handled above, so they
                        // take both paths.
                        if (
                                message.getObjectName().equals("RC:TxtMsg")
                                        ||
                                        message.getObjectName().equals("RC:HQVCMsg")
                                        ||
                                        message.getObjectName().equals("RC:ImgMsg")
                                        ||
                                        message.getObjectName().equals("spark:chatCustomMsg:wantGiftChat")
                                        ||
                                        message.getObjectName().equals("spark:giftMsg")
                                        ||
                                        message.getObjectName().equals("spark:systemCustomNotify")

                        ) {
                            KLog.d("-----msg---post--");
                            // Runs before the banner post and only does work when the app is in
                            // the background.
                            backgroundRefreshInfo(context, message);

                            // The raw Message goes out on RxBus only while isAllMsgBanner is on.
                            if (UserPrefs.INSTANCE.isAllMsgBanner())
                                RxBus.getDefault().post(message);

                        }
                    }
                } catch (Exception e) {
                    // Any exception from the handling above ends here, so one bad message does not
                    // stop the listener from returning.
                    e.getMessage();
                }
                // Returns true for every message, handled or not.
                return true;
            }
        };
    }

//    查询未读消息数目
    public void getUnReadMsgNum(UnreadCountCallback callBack) {
        // Forwards each unread-count change unchanged to the callback. This method does not
        // register the observer; destroyListener removes whatever msgobs holds, so a second call
        // leaves only the newer observer removable.
        msgobs = new UnReadMessageManager.IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int i) {
                callBack.onCount(i);
            }
        };
    }

//    查询系統消息数目
    public void getUnReadMsgSystem(UnreadCountCallback callBack) {
        // Same pattern as getUnReadMsgNum but stored in systemNum, so the two counts can be
        // observed and removed independently.
        systemNum = new UnReadMessageManager.IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int i) {
                callBack.onCount(i);
            }
        };
    }


    private void refreshServerTime(Context context, IMAction1 action, Message message, IMActionCallback callBack) {
        // A new server time is fetched when none is cached or when checkLongInterval(15000)
        // returns true; otherwise the cached value is reused at once. In the fetch branch
        // imCallAction runs only after the response arrives, so call handling there is
        // asynchronous.
        if (serverTime == 0 || AppUtils.checkLongInterval(15000)) {
            Map<String, Object> params = new HashMap<String, Object>();
            Observable<CommonResponse<ServerTimeResp>> observable = ApiClient.INSTANCE.getService().getServerInfo(params);
            ApiClient.INSTANCE.subscribe(observable, new RxBusSubscriber<CommonResponse<ServerTimeResp>>() {
                @Override
                protected void onEvent(CommonResponse<ServerTimeResp> commonResponse) {
                    if (commonResponse.isOk()) {
                        // On success the cache takes the value of getA() from the response data
                        // before the action is checked.
                        serverTime = commonResponse.getData().getA();
                        imCallAction(context, action, message, callBack);
                        KLog.d("----server time--="+App.gson.toJson(commonResponse));
                    } else {
                        // On a failed response the received time is cached, the action is
                        // measured against it, and later messages are measured against it too.
                        serverTime = message.getReceivedTime();
                        imCallAction(context, action, message, callBack);
                    }
                }
            });
        } else {
            imCallAction(context, action, message, callBack);
            KLog.d("----server time222--=");
        }
    }

    private void imCallAction(Context context, IMAction1 action, Message message, IMActionCallback callBack) {
        // Messages whose sent time is more than 30,000 behind serverTime are dropped. For example,
        // serverTime 1,000,050,000 and sentTime 1,000,000,000 give 50,000, so the action is
        // ignored. A sent time later than serverTime gives a negative result and always passes.
        // serverTime is not advanced between fetches, so the difference is taken against the last
        // fetched value.
        long result = serverTime - message.getSentTime();
        KLog.d("----time result--=" + result);
        if (result > 30 * 1000)
            return;
//            主叫方发起视频通话
        if (action.getAction() == IMCallEm.CALL.getType()) {
            receiveCallVideo(context, action, message, callBack);
        }
//            被叫方（接听）
        else if (action.getAction() == IMCallEm.ACCEPT.getType()) {
            KLog.e("callvideo_log", "接通");
            // With live type 1, an accept from a normal call posts CallBack. An accept from a
            // match message, or under any other live type, posts VideoStart with code 2. ACCEPT is
            // the only handled action that never reaches callBack.onAction.
            if (UserPrefs.INSTANCE.getLiveType2() == 1 && !message.getObjectName().equals("spark:callMsg:match"))
                EventBus.getDefault().post(new CallBack(action.getSenderUserId()));
            else
                EventBus.getDefault().post(new VideoStart(action.getSenderUserId(), 2));
        }
//            被叫方（拒绝）
        else if (action.getAction() == IMCallEm.DECLINE.getType()) {
            KLog.e("callvideo_log", "拒绝");
            // Decline and cancel share a pattern: live type 1 gets its own live event, otherwise
            // VideoStart is posted with 4 for decline or 5 for cancel. Both then hand the action
            // to the callback.
            if (UserPrefs.INSTANCE.getLiveType2() == 1)
                EventBus.getDefault().post(new LiveCallReject(action.getSenderUserId()));
            else
                EventBus.getDefault().post(new VideoStart(action.getSenderUserId(), 4));
            callBack.onAction(action, message);
        }
//            主叫方（取消）
        else if (action.getAction() == IMCallEm.CANCEL.getType()) {
            KLog.e("callvideo_log", "取消");
            if (UserPrefs.INSTANCE.getLiveType2() == 1)
                EventBus.getDefault().post(new LiveCallCancel(action.getSenderUserId()));
            else
                EventBus.getDefault().post(new VideoStart(action.getSenderUserId(), 5));
            callBack.onAction(action, message);
        }
        else if (action.getAction() == IMCallEm.MATCH.getType()) {

            // BeautyClose is posted on the main thread only while the app is in the foreground,
            // but the callback runs either way.
            if (AppUtils.isAppForeground(context)) {
                sHandler.post(() -> {
                    EventBus.getDefault().post(new BeautyClose());
                });
            }
            callBack.onAction(action, message);
        }
        else if (action.getAction() == IMCallEm.HANGUP.getType()) {
            // Hangup posts CallHangup on the calling thread without the handler, then passes the
            // action to the callback.
            EventBus.getDefault().post(new CallHangup());
            callBack.onAction(action, message);
        }
    }

    private void receiveCallVideo(Context context, IMAction1 action, Message message, IMActionCallback callBack) {
        // In the foreground the incoming call is shown inside the app; in the background it is
        // only handed to callBack.onAction.
        if (AppUtils.isAppForeground(context)) {
            KLog.i("trtcallaa", ("前台来电" + UserPrefs.INSTANCE.getLiveType2()));
            // With live type 0 and a non-zero anchor id, setLiveType(1) is called before the
            // live-type check below.
            if (UserPrefs.INSTANCE.getLiveType2() == 0) {
                if (UserPrefs.INSTANCE.getAnchorId2() != 0) {
                    UserPrefs.INSTANCE.setLiveType(1);
                }
            }

            // Live type 1 shows the call as an in-app dialog event built from the caller's name,
            // avatar, level and VIP flag. Any other type closes the beauty effect and opens
            // CallVideoActivity with type 2 and the room, call type and order id taken from the
            // action.
            if (UserPrefs.INSTANCE.getLiveType2() == 1) {
                CustomMessage content = (CustomMessage) message.getContent();
                //                                   触发弹出来电dlg
                sHandler.post(() -> {
                    EventBus.getDefault().post(new AddLiveCall(action.getSenderUserId(), content.getCallUserName(), content.getCallUserHead(), content.getCallUserLev(), content.isCallUserIsVip()));
                });
            } else {
                sHandler.post(() -> {
                    EventBus.getDefault().post(new BeautyClose());
                });
                Intent resultIntent = new Intent(context, CallVideoActivity.class);
//                被叫方处理来电视频接听挂断
                resultIntent.putExtra("userid", action.getSenderUserId());
                resultIntent.putExtra("type", 2);
                resultIntent.putExtra("call_type", action.getCallType());
                resultIntent.putExtra("room_id", action.getRoomId());
                resultIntent.putExtra("matchId", action.getOrderId());
                context.startActivity(resultIntent);
            }
        } else {
            KLog.i("trtcallaa", "后台来电");
//                                接收push
            callBack.onAction(action, message);
        }
        // Runs in both the foreground and background paths: for match calls, a SoundPlayer sound
        // that is still playing is released.
        if (action.getCallType() == IMCallTypeEm.MATCH.getType() && SoundPlayer.getInstance(context).isPlaying()) {
            SoundPlayer.getInstance(context).release();
        }
    }

    private void receiveEffectVideo(Context context, VideoEffectMessage content) {
//                    仅男性收到视频特效后，打开视频通话界面
        if (!MatchFragment.Companion.isMatching()) {
            if (content != null) {
                if (!TextUtils.isEmpty(content.getRoomId())) {
                    if (!UserPrefs.INSTANCE.isShowCallAct2()) {
                        if (UserPrefs.INSTANCE.getMSex2() == GenderEm.MALE.getSex()) {
                            Intent resultIntent = new Intent(context, CallVideoActivity.class);
//                被叫方处理来电视频接听挂断
                            resultIntent.putExtra("userid", content.getCallUserId() + "");
                            resultIntent.putExtra("type", 2);
                            resultIntent.putExtra("call_type", IMCallTypeEm.EFFECT.getType());
                            resultIntent.putExtra("room_id", content.getRoomId());
                            resultIntent.putExtra("effectPrice", content.getCallUserVideoPrice());
                            context.startActivity(resultIntent);
                        }
                    }
                }
            }
        }
        KLog.d("----视频特效----sex=" + UserPrefs.INSTANCE.getMSex2());
    }

    private void refreshNotifyMsg(Message message) {
        // shouldNotify is asked with 0 and two false flags. High-priority messages are notified at
        // once. The rest wait for the conversation's notification status and are notified only
        // when it equals NOTIFY.
        boolean isNotify = RongNotificationManager.getInstance().shouldNotify(message, 0, false, false);
        KLog.d("------>" + isNotify);
        if (isNotify) {
            if (RongNotificationManager.getInstance().isHighPriorityMessage(message)) {
                RongNotificationManager.getInstance().preToNotify(message);
                KLog.d("----->isHighPriorityMessage");
            } else {
                RongNotificationManager.getInstance().getConversationNotificationStatus(message.getConversationType(), message.getTargetId(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        if (conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.NOTIFY)) {
                            RongNotificationManager.getInstance().preToNotify(message);
                            KLog.d("--notify-->onSuccess");
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // A failed status lookup is only logged, so no notification is shown for
                        // that message.
                        KLog.d("--notify-->errorCode" + App.gson.toJson(errorCode));
                    }
                });
            }
        }
    }

    private void backgroundRefreshInfo(Context context, Message message) {
        // Works only when the app is in the background, the message is not a system notify, and
        // the target id passes isNumeric, which is checked before the Long.parseLong below.
        boolean isForeground = AppUtils.isAppForeground(context);
        if (!isForeground && !message.getObjectName().equals("spark:systemCustomNotify") && AppUtils.isNumeric(message.getTargetId())) {
            Observable<CommonResponse<UserInfoResp>> observable = ApiClient.INSTANCE.getService().getUserData(new UserInfoReq(UserPrefs.INSTANCE.getMUserId2(), Long.parseLong(message.getTargetId())));
            ApiClient.INSTANCE.subscribe(observable, new RxBusSubscriber<CommonResponse<UserInfoResp>>() {
                @Override
                protected void onEvent(CommonResponse<UserInfoResp> userInfoResp) {
                    if (userInfoResp.isOk()) {
                        // The fetched nickname and avatar refresh the IM user cache before
                        // refreshNotifyMsg runs. A response that is not ok skips both steps, so
                        // this path raises no notification.
                        UserInfoResp data = userInfoResp.getData();
                        KLog.d("----后台通知刷新缓存--" + App.gson.toJson(data));
                        UserInfo info = new UserInfo(data.getTagUserId() + "", data.getNickname(), Uri.parse(data.getAvatar()));
                        RongUserInfoManager.getInstance().refreshUserInfoCache(info);
                        refreshNotifyMsg(message);
                    }

                }
            }
            );
        }
    }
}
