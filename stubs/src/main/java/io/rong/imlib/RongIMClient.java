/* Stand-in for RongCloud IMLib 5.x RongIMClient (not served here): an in-process IM client with the
 * members the app calls. Connects with a token issued through InProcessImServer, sends through it,
 * keeps each user's conversations and messages in memory; callbacks arrive on the main looper. */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.*;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.message.TextMessage;

/**
 * Keeps each user's conversations as Conv records keyed by type and target, and shares the
 * server's LOCK so routing and local storage change together. connect binds currentUserId, then on
 * the main looper switches to CONNECTED, answers the callback and drains the offline inbox through
 * deliver. deliver decodes, stores and counts each message before the receive listeners see it.
 * sendMessage stores a persisted message that is not in a chat room before routing it, so a failed
 * send still stays in the conversation. Callbacks and status listeners run later on the main
 * looper, not inside the call.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Object LOCK = InProcessImServer.LOCK;
    private static final AtomicInteger ids = new AtomicInteger();
    private static final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static final Map<String, Class<? extends MessageContent>> types = new ConcurrentHashMap<>();
    /** owner user id -> conversation key -> conversation: each user's local store. */
    private static final Map<String, Map<String, Conv>> stores = new HashMap<>();
    private static volatile ConnectionStatus status = ConnectionStatus.UNCONNECTED;
    private static volatile String currentUserId;
    static volatile String appKey, naviServer, fileServer;
    static volatile PushLanguage pushLanguage;

    static {
        types.put("RC:TxtMsg", TextMessage.class);
    }

    private static final class Conv {
        final ConversationType type;
        final String targetId;
        final List<Message> msgs = new ArrayList<>();
        boolean listed;
        int unread;
        Conversation.ConversationNotificationStatus notify = Conversation.ConversationNotificationStatus.NOTIFY;

        Conv(ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    public static RongIMClient getInstance() { return INSTANCE; }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    // ---- setup and connection ----

    public static void init(Context ctx, String key) { appKey = key; }

    public static void setServerInfo(String navi, String file) {
        naviServer = navi;
        fileServer = file;
    }

    public void switchAppKey(String key) { appKey = key; }

    public static void registerMessageType(List<Class<? extends MessageContent>> classes) {
        for (Class<? extends MessageContent> c : classes) {
            MessageTag tag = c.getAnnotation(MessageTag.class);
            if (tag != null) types.put(tag.value(), c);
        }
    }

    static Class<? extends MessageContent> registeredType(String objectName) {
        return objectName == null ? null : types.get(objectName);
    }

    /** Connects as the user the token names. A refused connect answers after a one-second round trip. */
    public static void connect(String token, int timeLimit, final ConnectCallback callback) {
        // timeLimit is never read here, while in the RongCloud SDK it bounds how long the connect
        // keeps trying.
        final String uid = InProcessImServer.userIdForToken(token);
        final ConnectionErrorCode error;
        synchronized (LOCK) {
            if (status == ConnectionStatus.CONNECTED
                    || status == ConnectionStatus.CONNECTING) error = ConnectionErrorCode.RC_CONNECTION_EXIST;
            else if (appKey == null || uid == null) error = ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT;
            else error = null;
            if (error == null) currentUserId = uid;
        }
        if (error != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> { if (callback != null) callback.onError(error); }, 1000);
            return;
        }
        setStatus(ConnectionStatus.CONNECTING);
        post(() -> {
            if (!uid.equals(currentUserId) || status != ConnectionStatus.CONNECTING) return;
            setStatus(ConnectionStatus.CONNECTED);
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(uid);
            }
            List<InProcessImServer.Envelope> offline = InProcessImServer.takeInbox(uid);
            for (int i = 0; i < offline.size(); i++) deliver(offline.get(i), true, offline.size() - 1 - i);
            UnReadMessageManager.getInstance().refresh();
        });
    }

    static void setStatus(final ConnectionStatus s) {
        status = s;
        post(() -> { for (ConnectionStatusListener l : statusListeners) l.onChanged(s); });
    }

    static boolean isConnectedAs(String userId) {
        return status == ConnectionStatus.CONNECTED && userId != null && userId.equals(currentUserId);
    }

    public ConnectionStatus getCurrentConnectionStatus() { return status; }

    public String getCurrentUserId() { return currentUserId; }

    public void disconnect() {
        if (status != ConnectionStatus.UNCONNECTED && status != ConnectionStatus.SIGN_OUT)
            setStatus(ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        disconnect();
        setStatus(ConnectionStatus.SIGN_OUT);
        currentUserId = null;
    }

    public static void addConnectionStatusListener(ConnectionStatusListener l) {
        if (l != null && !statusListeners.contains(l)) statusListeners.add(l);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener l) {
        if (l != null && !receiveListeners.contains(l)) receiveListeners.add(l);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener l) { receiveListeners.remove(l); }

    public void setPushLanguage(PushLanguage language, final OperationCallback callback) {
        final boolean ok = status == ConnectionStatus.CONNECTED;
        if (ok) pushLanguage = language;
        done(callback, ok);
    }

    static void resetClient() {
        synchronized (LOCK) {
            stores.clear();
            statusListeners.clear();
            receiveListeners.clear();
            status = ConnectionStatus.UNCONNECTED;
            currentUserId = null;
        }
    }

    // ---- sending and receiving ----

    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        MessageContent body = message.getContent();
        MessageTag tag = Message.tagOf(body);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        if (message.getMessageId() == 0) message.setMessageId(ids.incrementAndGet());
        boolean connected = status == ConnectionStatus.CONNECTED;
        if (tag != null && (tag.flag() & MessageTag.ISPERSISTED) != 0 && message.getConversationType() != ConversationType.CHATROOM)
            store(currentUserId, message, true);
        ErrorCode error = null;
        if (!connected) error = ErrorCode.RC_NET_CHANNEL_INVALID;
        else if (body == null || message.getTargetId() == null) error = ErrorCode.PARAMETER_ERROR;
        else {
            InProcessImServer.Envelope e = new InProcessImServer.Envelope();
            e.from = currentUserId;
            e.target = message.getTargetId();
            e.type = message.getConversationType();
            e.objectName = message.getObjectName();
            e.bytes = body.encode();
            e.user = body.getUserInfo();
            e.sentTime = message.getSentTime();
            error = InProcessImServer.route(e, message, true);
            if (error == null) message.setUId(e.uid);
        }
        message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        final ErrorCode err = error;
        post(() -> {
            if (callback == null) return;
            callback.onAttached(message);
            if (err == null) callback.onSuccess(message);
            else callback.onError(message, err);
        });
    }

    /** Hands a routed message to this client (on the main looper): stored, counted, then given to the listeners. */
    static void deliver(final InProcessImServer.Envelope e, final boolean offline, final int left) {
        post(() -> {
            Message m = new Message();
            MessageContent body = InProcessImServer.decode(e.objectName, e.bytes);
            if (body.getUserInfo() == null) body.setUserInfo(e.user);
            m.setContent(body);
            m.setObjectName(e.objectName);
            m.setConversationType(e.type);
            m.setTargetId(e.receiverTarget());
            m.setSenderUserId(e.from);
            m.setMessageDirection(Message.MessageDirection.RECEIVE);
            m.setSentStatus(Message.SentStatus.SENT);
            m.setSentTime(e.sentTime);
            m.setReceivedTime(System.currentTimeMillis());
            m.setUId(e.uid);
            m.setMessageId(ids.incrementAndGet());
            MessageTag tag = Message.tagOf(body);
            int flag = tag == null ? MessageTag.ISPERSISTED : tag.flag();
            if ((flag & MessageTag.ISPERSISTED) != 0 && e.type != ConversationType.CHATROOM) {
                Conv c = store(currentUserId, m, true);
                if ((flag & 2) != 0 && c != null && !e.from.equals(currentUserId)) synchronized (LOCK) { c.unread++; }
            }
            for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(m, left, false, offline);
            UnReadMessageManager.getInstance().refresh();
        });
    }

    private static Conv conv(String owner, ConversationType type, String targetId, boolean create) {
        if (owner == null) return null;
        Map<String, Conv> s = stores.get(owner);
        if (s == null) {
            if (!create) return null;
            stores.put(owner, s = new HashMap<>());
        }
        String key = type + "|" + targetId;
        Conv c = s.get(key);
        if (c == null && create) s.put(key, c = new Conv(type, targetId));
        return c;
    }

    private static Conv store(String owner, Message m, boolean list) {
        synchronized (LOCK) {
            Conv c = conv(owner, m.getConversationType(), m.getTargetId(), true);
            if (c == null) return null;
            if (m.getMessageId() == 0) m.setMessageId(ids.incrementAndGet());
            c.msgs.add(m);
            c.listed |= list;
            return c;
        }
    }

    public void insertOutgoingMessage(ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content,
                                      long sentTime, final ResultCallback<Message> callback) {
        final Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(currentUserId);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(sentStatus);
        m.setSentTime(sentTime);
        final boolean ok = currentUserId != null && content != null;
        if (ok) store(currentUserId, m, true); // local only: no uid, never routed
        post(() -> {
            if (callback == null) return;
            if (ok) callback.onSuccess(m);
            else callback.onError(ErrorCode.PARAMETER_ERROR);
        });
        if (ok) UnReadMessageManager.getInstance().refresh();
    }

    // ---- stored conversations and messages ----

    /** Newest first: messages before oldestMessageId (-1: from the newest), at most count, optionally of one object name. */
    public void getHistoryMessages(ConversationType type, String targetId, String objectName, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        synchronized (LOCK) {
            List<Message> all = sorted(conv(currentUserId, type, targetId, false));
            int from = 0;
            for (int i = 0; i < all.size(); i++) if (all.get(i).getMessageId() == oldestMessageId) from = i + 1;
            for (Message m : all.subList(from, all.size()))
                if (out.size() < count && (objectName == null || objectName.equals(m.getObjectName()))) out.add(m);
        }
        answer(callback, out);
    }

    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, null, oldestMessageId, count, callback);
    }

    /** Newest first: messages that went through the server (not locally inserted) sent before dateTime (0: now). */
    public void getRemoteHistoryMessages(ConversationType type, String targetId, long dateTime, int count, ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        final boolean ok = currentUserId != null && status == ConnectionStatus.CONNECTED;
        synchronized (LOCK) {
            // Unlike the SDK, which fetches this history from the server, this stub reads the
            // user's own local store and keeps only messages that have a uid, so a message deleted
            // locally is not returned.
            for (Message m : sorted(conv(currentUserId, type, targetId, false)))
                if (out.size() < count && m.getUId() != null && (dateTime <= 0 || m.getSentTime() < dateTime)) out.add(m);
        }
        if (ok) answer(callback, out);
        else post(() -> { if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID); });
    }

    private static List<Message> sorted(Conv c) {
        List<Message> all = c == null ? new ArrayList<Message>() : new ArrayList<>(c.msgs);
        Collections.sort(all, new Comparator<Message>() {
            @Override public int compare(Message a, Message b) {
                int t = Long.compare(b.getSentTime(), a.getSentTime());
                return t != 0 ? t : Integer.compare(b.getMessageId(), a.getMessageId());
            }
        });
        return all;
    }

    private static <T> void answer(final ResultCallback<T> callback, final T value) {
        post(() -> { if (callback != null) callback.onSuccess(value); });
    }

    /** Listed conversations of the given types, newest first (for the conversation list). */
    public void getConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        List<Conversation> out = new ArrayList<>();
        synchronized (LOCK) {
            Map<String, Conv> s = currentUserId == null ? null : stores.get(currentUserId);
            if (s != null) for (Conv c : s.values()) {
                if (!c.listed || c.msgs.isEmpty() || (types.length > 0 && !java.util.Arrays.asList(types).contains(c.type))) continue;
                Message last = sorted(c).get(0);
                Conversation v = Conversation.obtain(c.type, c.targetId, null);
                v.setUnreadMessageCount(c.unread);
                v.setLatestMessage(last.getContent());
                v.setObjectName(last.getObjectName());
                v.setSentTime(last.getSentTime());
                out.add(v);
            }
        }
        Collections.sort(out, new Comparator<Conversation>() {
            @Override public int compare(Conversation a, Conversation b) { return Long.compare(b.getSentTime(), a.getSentTime()); }
        });
        answer(callback, out);
    }

    /** Total unread of the conversations of these types (for the unread observers). */
    public int getUnreadCount(ConversationType... types) {
        int n = 0;
        synchronized (LOCK) {
            Map<String, Conv> s = currentUserId == null ? null : stores.get(currentUserId);
            if (s != null) for (Conv c : s.values())
                if (c.listed && java.util.Arrays.asList(types).contains(c.type)) n += c.unread;
        }
        return n;
    }

    /** Marks a conversation read: unread count 0 and each received message read. */
    public void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (LOCK) {
            Conv c = conv(currentUserId, type, targetId, false);
            found = c != null;
            if (found) {
                c.unread = 0;
                for (Message m : c.msgs) if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) m.getReceivedStatus().setRead();
            }
        }
        answer(callback, found);
        UnReadMessageManager.getInstance().refresh();
    }

    /** Takes the conversation off the list (its unread count with it); a new message lists it again. */
    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (LOCK) {
            Conv c = conv(currentUserId, type, targetId, false);
            found = c != null && c.listed;
            if (c != null) {
                c.listed = false;
                c.unread = 0;
            }
        }
        answer(callback, found);
        UnReadMessageManager.getInstance().refresh();
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        boolean found = false;
        synchronized (LOCK) {
            Map<String, Conv> s = currentUserId == null ? null : stores.get(currentUserId);
            if (s != null) for (Conv c : s.values())
                for (Message m : c.msgs)
                    if (m.getMessageId() == messageId) {
                        m.setReceivedStatus(new Message.ReceivedStatus(receivedStatus.getFlag()));
                        found = true;
                    }
        }
        answer(callback, found);
    }

    /** Deletes these local messages of the conversation. */
    public void deleteMessages(ConversationType type, String targetId, int[] messageIds, ResultCallback<Boolean> callback) {
        boolean any = false;
        synchronized (LOCK) {
            Conv c = conv(currentUserId, type, targetId, false);
            if (c != null) for (int id : messageIds)
                for (int i = c.msgs.size() - 1; i >= 0; i--)
                    if (c.msgs.get(i).getMessageId() == id) {
                        c.msgs.remove(i);
                        any = true;
                    }
        }
        answer(callback, any);
    }

    /** Deletes these messages from the conversation's server history (matched by uid). */
    public void deleteRemoteMessages(ConversationType type, String targetId, Message[] messages, final OperationCallback callback) {
        final boolean ok = status == ConnectionStatus.CONNECTED;
        if (ok) synchronized (LOCK) {
            // Only the current user's local copy is changed here, whereas the SDK deletes the
            // messages from the server's history.
            Conv c = conv(currentUserId, type, targetId, false);
            if (c != null) for (Message del : messages)
                for (int i = c.msgs.size() - 1; i >= 0; i--) {
                    String uid = c.msgs.get(i).getUId();
                    if (uid != null && uid.equals(del.getUId())) c.msgs.remove(i);
                }
        }
        done(callback, ok);
    }

    /** Answers an operation: success when connected, else RC_NET_CHANNEL_INVALID. */
    private static void done(final OperationCallback callback, final boolean connected) {
        post(() -> {
            if (callback == null) return;
            if (connected) callback.onSuccess();
            else callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
        });
    }

    public Conversation.ConversationNotificationStatus getConversationNotificationStatus(ConversationType type, String targetId) {
        synchronized (LOCK) {
            Conv c = conv(currentUserId, type, targetId, false);
            return c == null ? Conversation.ConversationNotificationStatus.NOTIFY : c.notify;
        }
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId, Conversation.ConversationNotificationStatus s,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (LOCK) {
            // The setting is kept only in this in-memory conversation, while the SDK also sends it
            // to the server.
            Conv c = conv(currentUserId, type, targetId, currentUserId != null);
            if (c != null) c.notify = s;
        }
        answer(callback, s);
    }

    // ---- nested types ----

    public enum PushLanguage { EN_US, ZH_CN }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECTION_EXIST(34001);

        private final int code;

        ConnectionErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }
    }

    public enum ErrorCode {
        REJECTED_BY_BLACKLIST(405, "Rejected by the receiver's blacklist."),
        NOT_IN_CHATROOM(23406, "Not in the chat room."),
        RC_NET_CHANNEL_INVALID(30001, "Not connected."),
        PARAMETER_ERROR(33003, "Invalid parameter.");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }

        public String getMessage() { return msg; }
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus { UNCONNECTED, CONNECTING, CONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT, SIGN_OUT }
    }

    public static abstract class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
}
