/*
 * Singleton that drives a notification banner from the shared static list pendingMessages, with
 * two display modes. showNextMessage gives each message a CountDownTimer2 lasting its timeout in
 * seconds, removes it when the timer finishes and shows the next. showMessageLoop rotates through
 * the list every 5 s without removing anything. Entries can also be dropped by scheduleDeletion's
 * timed chain or by removeMessageByUserId, and each index is checked against the list size before
 * use. Both handlers use the main looper, so their callbacks touch views on the main thread.
 */
package com.pridanor.chat.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridanor.chat.R;
import com.pridanor.chat.im.FemaleNotifyMessage;
import com.pridanor.commonlib.entity.event.CloseNotify;
import com.pridanor.commonlib.utils.AppUtils;
import com.pridanor.commonlib.utils.ImageLoader;
import com.pridanor.commonlib.utils.ViewAnimUtils;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;

public class MessageNotifier {


    /**
     * Static and public, so every caller of the singleton shares it. All display, click and
     * deletion paths index into it.
     */
    public static List<FemaleNotifyMessage> pendingMessages = new ArrayList<>();
    /**
     * Only ever set to 0 in this class, so the countdown path always shows and removes the head of
     * the list.
     */
    private static int currentIndex = 0;
    public static int showIndex = 0;
    public static int deleteIndex = 0;
    private CountDownTimer2 countDownTimer;

    /**
     * Separate handlers let cancelShowCallbacks clear only the rotation and removeMessageByUserId
     * clear only pending timed deletions.
     */
    private Handler showHandler = new Handler(Looper.getMainLooper());

    private Handler deleteHandler = new Handler(Looper.getMainLooper());



    public static MessageNotifier getInstance() {
        return MessageNotifier.InstanceHolder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and JVM class initialisation makes that creation thread-safe.
     */
    private static class InstanceHolder {

        private static MessageNotifier instance = new MessageNotifier();

    }

    public void setViewVisible(View view, boolean show) {
        if (show) {
            ViewAnimUtils.showView(view);
        } else {
            ViewAnimUtils.hideView(view);
        }
    }

    /**
     * Fills the views from the message at currentIndex and starts a countdown for it. The
     * countdown's onFinish removes the message and calls this method again, until the list runs
     * out and the banner is hidden.
     */
    public void showNextMessage(Context context, ImageView iv, TextView name_tv, TextView info_tv, View view) {

        if (pendingMessages.size() > 0 && pendingMessages.size() > currentIndex) {
            ImageLoader.loadImage(context, iv, pendingMessages.get(currentIndex).getHeadImg(), R.drawable.default_avatar1);
            name_tv.setText(pendingMessages.get(currentIndex).getUsername());
            info_tv.setText(pendingMessages.get(currentIndex).getTip());
            // Timeout is in seconds. For example, getTimeOut 8 gives an 8000 ms countdown with
            // 1000 ms ticks that only log.
            long timeout = pendingMessages.get(currentIndex).getTimeOut() * 1000;
            countDownTimer = new CountDownTimer2(timeout, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    super.onTick(millisUntilFinished);
                    KLog.d("---msg=" + (currentIndex + 1) + "------" + (millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // The list may have shrunk through another removal path while the timer ran,
                    // hence the size check before removing.
                    if (pendingMessages.size() > currentIndex) {
                        pendingMessages.remove(currentIndex);
                    }
                    KLog.d("notifyMessages---- "+pendingMessages.size());
                    if (pendingMessages.size() == 0) {
                        cancel();
                        setViewVisible(view, false);
                    } else {
                        // start posts the first tick instead of running it, so chaining through
                        // here does not deepen the stack. The exception is a timeout of 0 or less,
                        // which finishes at once inside start, removing that message in the same
                        // call.
                        showNextMessage(context, iv, name_tv, info_tv, view);
                    }
                }
            }.start(timeout);
            // Replaced on every call. The message is looked up at click time, so a click routes to
            // whatever sits at currentIndex then.
            view.setOnClickListener(v -> {
                KLog.d("-----消息--" + pendingMessages.size());
                if (pendingMessages.size() > currentIndex && AppUtils.checkClickInterval(1000)) {
                    RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, "" + pendingMessages.get(currentIndex).getUserId());
                }
            });
        } else {
            // Reached on an empty list. Hides the banner and stops any running countdown.
            currentIndex = 0;
            if (countDownTimer != null) countDownTimer.cancel();
            setViewVisible(view, false);
        }
    }

    /**
     * Shows the message at showIndex and posts one 5000 ms callback that advances the index and
     * calls this method again. cancelShowCallbacks is what breaks the chain.
     */
    public void showMessageLoop(Context context, ImageView iv, TextView name_tv, TextView info_tv, View view) {


        if (pendingMessages.size() > 0 && pendingMessages.size() > showIndex) {
            ImageLoader.loadImage(context, iv, pendingMessages.get(showIndex).getHeadImg(), R.drawable.default_avatar1);
            name_tv.setText(pendingMessages.get(showIndex).getUsername());
            info_tv.setText(pendingMessages.get(showIndex).getTip());
            pendingMessages.get(showIndex).getTimeOut();
            KLog.d("------notifyMessages----???--"+pendingMessages.size());
            showHandler.postDelayed(() -> {
                showIndex++;
                KLog.d("-----显示消息--" + showIndex + "结束 ---- "+pendingMessages.size());
                // Wraps around. With 3 messages, showIndex goes 2 to 3, fails the size check and
                // restarts at 0.
                if (pendingMessages.size() <= showIndex) {
                    KLog.d("---又开始--");
                    showIndex = 0;

                }
                showMessageLoop(context, iv, name_tv, info_tv, view);
            }, 5000);
            view.setOnClickListener(v -> {
                KLog.d("-----消息--" + pendingMessages.size());
                if (pendingMessages.size() > showIndex && AppUtils.checkClickInterval(1000)) {
                    RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, "" + pendingMessages.get(showIndex).getUserId());
                }
            });
        } else {
            // An empty list ends the loop because no further callback is posted.
            showIndex = 0;
            setViewVisible(view, false);
        }
    }

    /**
     * Stops only the countdown path. showIndex and callbacks on the rotation and deletion handlers
     * are left as they are.
     */
    public void clearMessages() {
        pendingMessages.clear();
        currentIndex = 0;
        if (countDownTimer != null) countDownTimer.cancel();

    }

    public void resetIndex() {

        currentIndex = 0;
        if (countDownTimer != null) countDownTimer.cancel();

    }

    public void cancelShowCallbacks() {
        showHandler.removeCallbacksAndMessages(null);
        showIndex = 0;
    }

    /**
     * Removes only the first entry whose user id, compared as a string, matches. Any match also
     * drops all pending timed deletions, and nothing here reschedules them. It then posts
     * CloseNotify 1, 2 or 3 for 0, 1 or more remaining messages.
     */
    public void removeMessageByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        if (pendingMessages.size() > 0) {
            for (int i = 0; i < pendingMessages.size(); i++) {
                if (userId.equals("" + pendingMessages.get(i).getUserId())) {
                    pendingMessages.remove(i);
                    deleteHandler.removeCallbacksAndMessages(null);
                    break;
                }
            }
            KLog.d("-----zuowanle--" + pendingMessages.size());
            if (pendingMessages.size() == 0) {
                EventBus.getDefault().post(new CloseNotify(1));
            } else if (pendingMessages.size() == 1) {
                EventBus.getDefault().post(new CloseNotify(2));
            } else {
                EventBus.getDefault().post(new CloseNotify(3));
            }
        }


    }
    /**
     * Waits for the head message's timeout, removes the entry at deleteIndex, then calls itself
     * again with the new head's timeout. Example: timeouts 5 and 3 remove one entry after 5 s and
     * the next 3 s later. The chain stops when the list has no element at deleteIndex.
     */
    public void scheduleDeletion() {
        long delayMillis;
        if (pendingMessages.size() > 0) {
            KLog.d("-----开始删除");
             delayMillis = pendingMessages.get(0).getTimeOut() * 1000;
            KLog.d("-----删除延迟" + delayMillis);
            deleteHandler.postDelayed(() -> {
                if (pendingMessages.size() > deleteIndex) {
                    pendingMessages.remove(deleteIndex);
                    KLog.d("-----已删除---" + pendingMessages.size());
                    scheduleDeletion();
                }
            }, delayMillis);
        }
    }

}
