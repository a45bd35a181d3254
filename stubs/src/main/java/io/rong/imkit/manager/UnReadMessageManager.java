/* Stand-in for RongCloud IMKit io.rong.imkit.manager.UnReadMessageManager (not served here): tells each observer
 * the unread total of its conversation types whenever that total changes (on the main looper). */
package io.rong.imkit.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();
    private final Map<IUnReadMessageObserver, Integer> told = new LinkedHashMap<>();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    public static UnReadMessageManager getInstance() { return INSTANCE; }

    /** Adds (or re-types) an observer; it hears the current count at once. */
    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        if (observer == null) return;
        synchronized (this) {
            observers.put(observer, types);
            told.remove(observer);
        }
        refresh();
    }

    public synchronized void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
        told.remove(observer);
    }

    /** Recomputes the totals; observers whose total changed are told. */
    public void refresh() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<IUnReadMessageObserver, Integer> changed = new LinkedHashMap<>();
            synchronized (this) {
                for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : observers.entrySet()) {
                    int n = RongIMClient.getInstance().getUnreadCount(e.getValue());
                    Integer last = told.put(e.getKey(), n);
                    if (last == null || last != n) changed.put(e.getKey(), n);
                }
            }
            for (Map.Entry<IUnReadMessageObserver, Integer> e : changed.entrySet()) e.getKey().onCountChanged(e.getValue());
        });
    }
}
