/*
 * Wraps RongIM and RongIMClient calls for private conversations. It deletes a message both locally
 * and on the server, inserts outgoing tip and user-card messages, marks messages read and plays
 * unread gift animations. A card is inserted only when a history lookup returns an empty list:
 * getRemoteHistoryMessages asks the server and, on error, falls back to getHistoryMessages, which
 * checks local "spark:cardMsg" messages. getHistoryMsgToChat fills the shared static giftMessages
 * list and starts playSVGA, which plays entries one at a time through currentMsg and svgaLoader;
 * stopSVGA halts the current loader. Outcomes are only logged, and callers get nothing back.
 */
package com.pridanor.chat.im;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pridanor.chat.app.App;
import com.pridanor.commonlib.entity.im.UserCardData;
import com.pridanor.commonlib.entity.resp.ImpageinfoResp;
import com.pridanor.commonlib.widget.im.SvgaLoader;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class IMHelper {

    /**
     * Shared, mutable queue of gifts waiting to play; it is public and static, so every
     * getHistoryMsgToChat result replaces its contents for all callers.
     */
    public static List<GiftMessage> giftMessages = new ArrayList<>();
    /**
     * Index of the next giftMessages entry to play; it is set to 0 when a queue starts and again
     * after the last entry finishes.
     */
    private static int currentMsg = 0;
    /**
     * Loader for the animation step in progress, or null once the queue has finished; stopSVGA
     * reads it.
     */
    private static SvgaLoader svgaLoader;
    /**
     * Bound to the main looper, so animation steps posted from SDK callbacks run on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private final static Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

    /**
     * 同时删除服务器和本地消息
     */
    public static void deleteMsgByLocation(String conversationTargetId, Message message) {
        // Local deletion takes message ids while remote deletion takes Message objects, so both
        // forms are built from the same single message.
        Message[] messages = new Message[]{message};
        int[] messageIds = new int[]{message.getMessageId()};
        // Both deletions are issued back to back without waiting for each other, so one can
        // succeed while the other fails; each outcome is only logged.
        RongIM.getInstance().deleteMessages(
                Conversation.ConversationType.PRIVATE, conversationTargetId, messageIds, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean bool) {
                        KLog.d("已删除-->");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        KLog.d("删除失败-->" + errorCode.getMessage());
                    }
                }
        );
        RongIM.getInstance().deleteRemoteMessages(
                Conversation.ConversationType.PRIVATE, conversationTargetId, messages, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        KLog.d("已删除-->");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        KLog.d("删除失败-->" + new Gson().toJson(errorCode));
                    }
                }
        );
    }

    public static void getHistoryMessages(Activity activity, String target_id, ImpageinfoResp sourceBean, long timestamp) {
        KLog.d("chat_history--资料卡插入消息参数--targetId= " + target_id);
        // Looks back from the newest message (-1) for up to 100 messages with the object name
        // "spark:cardMsg".
        RongIMClient.getInstance().getHistoryMessages(conversationType, target_id, "spark:cardMsg", -1, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // Only a non-null empty list means no card exists yet; an existing card, a null
                // list or an error leaves the conversation unchanged.
                if (messages != null && messages.size() == 0) {
                    KLog.d("chat_history--获取历史消息成功");
                    insertOutgoingMessage(target_id, timestamp, sourceBean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                KLog.d("chat_history--获取历史消息失败--errCode= " + e.code + "--errMsg= " + e.msg);
            }
        });
    }

    public static void getHistoryMsgToChat(String target_id, SVGAImageView svgaImageView, Activity activity) {
        // An empty id returns before giftMessages is cleared, so any earlier queue is kept.
        if (TextUtils.isEmpty(target_id)) return;
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // Reads the 10 newest messages of any type; only gifts among them are considered.
        RongIM.getInstance().getHistoryMessages(conversationType, target_id, -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // The queue is cleared before the null check, so a null result still leaves it
                // empty.
                giftMessages.clear();
                if (messages == null) return;
                for (Message message : messages) {
                    if (message.getContent() instanceof GiftMessage) {
                        GiftMessage giftMessage = (GiftMessage) message.getContent();
                        KLog.d("-img:" + App.gson.toJson(giftMessage) + "\n---状态---" + message.getReceivedStatus().isRead());
                        if (giftMessage.getGift_type().equals("2") && !message.getReceivedStatus().isRead()) {
                            // Replaces the last three characters of the image URL with "svga": for
                            // example, "x/a.png" becomes "x/a." plus "svga", giving "x/a.svga".
                            // This changes the message content object itself.
                            giftMessage.setGift_img(giftMessage.getGift_img().substring(0, giftMessage.getGift_img().length() - 3) + "svga");
                            giftMessages.add(giftMessage);
                        }
                    }
                }
                KLog.d("礼物消息：" + App.gson.toJson(giftMessages));
                if (giftMessages.size() > 0) {
                    // Resetting the index makes playback start at the first queued gift.
                    currentMsg = 0;
                    playSVGA(svgaImageView, activity);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    public static void getRemoteHistoryMessages(Activity activity, String target_id, ImpageinfoResp sourceBean, long timestamp) {
        KLog.d("chat_history--远端--资料卡插入消息参数--targetId= " + target_id);
        // This lookup has no object-name filter, so any message the server returns prevents the
        // card from being inserted.
        RongIMClient.getInstance().getRemoteHistoryMessages(conversationType, target_id, 0, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages != null && messages.size() == 0) {
                    KLog.d("chat_history--远端--获取历史消息成功");
                    insertOutgoingMessage(target_id, timestamp, sourceBean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                KLog.d("chat_history--远端--获取历史消息失败--errCode= " + e.code + "--errMsg= " + e.msg);
                // A failed remote fetch falls back to the local card lookup.
                getHistoryMessages(activity, target_id, sourceBean, timestamp);
            }
        });
    }

    public static void insertMsgToChat(String target_id, String chatTips, boolean isSpecialCharges) {
        // If either argument is empty, the call does nothing.
        if (TextUtils.isEmpty(chatTips) || TextUtils.isEmpty(target_id)) return;
        Message.SentStatus sentStatus = Message.SentStatus.SENT;
        // The tip is inserted as an outgoing message already marked SENT and stamped with the
        // current time.
        ChatTipsMessage messageContent = ChatTipsMessage.obtain(chatTips, isSpecialCharges);
        long timestamp = System.currentTimeMillis();
        RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, target_id, sentStatus, messageContent, timestamp, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                KLog.d("插入error-----" + errorCode.msg + "\n" + errorCode.code);
            }

            @Override
            public void onSuccess(Message message) {
                KLog.d("插入成功-----");
            }
        });
    }

    public static void insertOutgoingMessage(String target_id, long timestamp, ImpageinfoResp sourceBean) {
        // The card content is copied field by field from sourceBean. The caller's timestamp, not
        // the current time, sets where the card falls in the conversation.
        UserCardMessage messageContent = UserCardMessage.obtain(new UserCardData(sourceBean.getPhotoUrl(), sourceBean.getTName(), sourceBean.getAge(), sourceBean.getCountryIcon(), sourceBean.getCountry(), sourceBean.getTInterest(), sourceBean.getSign(), sourceBean.getUserStatus()));
        Message.SentStatus sentStatus = Message.SentStatus.SENT;
        RongIM.getInstance().insertOutgoingMessage(conversationType, target_id, sentStatus, messageContent, timestamp, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                KLog.d("chat_ins--插入消息失败--errCode = " + errorCode.code + "--errMsg= " + errorCode.msg);
            }

            @Override
            public void onSuccess(Message message) {
                KLog.d("chat_ins--插入消息成功");
            }
        });
    }

    private static void playSVGA(SVGAImageView svgaImageView, Activity activity) {
        // Each step is posted to the main thread, so the recursive call from the finish listener
        // also runs there and not inside the loader's callback.
        handler.post(() -> {
            // A new loader is created for each step, so stopSVGA only reaches the one for the
            // current gift.
            svgaLoader = new SvgaLoader(svgaImageView, activity);
            // With 3 queued gifts, steps play indexes 0, 1 and 2; at index 3 the else branch ends
            // the queue. The size check is already implied by the index check.
            if (giftMessages.size() > 0 && giftMessages.size() > currentMsg) {
                KLog.d("--size:" + giftMessages.size() + "--currentMsg:" + currentMsg + "---img:" + giftMessages.get(currentMsg).getGift_img());
                // The finish listener advances the index and schedules the next step, so the gifts
                // play strictly one after another.
                svgaLoader.loadUrlWithListener(giftMessages.get(currentMsg).getGift_img(), () -> {
                    KLog.d("----end--" + currentMsg);
                    currentMsg++;
                    playSVGA(svgaImageView, activity);
                });
            } else {
                // Ending the queue resets the index and drops the loader, so stopSVGA then does
                // nothing; the list itself stays filled.
                currentMsg = 0;
                svgaLoader = null;
            }
        });
    }


    public static void setMsgIsRead(Message message) {
        // Marks the in-memory status as retrieved and read first, then saves that same status
        // object under the message id.
        message.getReceivedStatus().setRetrieved();
        message.getReceivedStatus().setRead();
        RongIMClient.getInstance().setMessageReceivedStatus(message.getMessageId(), message.getReceivedStatus(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                KLog.e("gifthomemsg", "已读成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                KLog.e("gifthomemsg", "已读失败");
            }
        });
    }

    public static void stopSVGA(){
        // Does nothing when no loader is set; stopping neither advances currentMsg nor clears
        // giftMessages.
        if(svgaLoader!=null){
            svgaLoader.getSvgaView().stopAnimation(true);
        }
    }
}
