/* Stand-in for the RongCloud IM service (not reachable here): the in-process server that holds tokens,
 * routes messages between users and chat rooms, keeps offline inboxes and a log of every message sent.
 * The backend stand-in calls it the way the real server API is called (tokens at login, pushes). */
package io.rong.imlib;

import android.os.Parcel;

import java.lang.reflect.Constructor;
import java.util.*;

import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.*;

public final class InProcessImServer {
    static final Object LOCK = new Object();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, List<Envelope>> inbox = new HashMap<>();
    private static final Map<String, Set<String>> rooms = new HashMap<>();
    private static final Map<String, List<Envelope>> roomLog = new HashMap<>();
    private static final List<Message> sent = new ArrayList<>();
    private static final Set<String> blacklist = new HashSet<>(); // "user>blocked"

    private InProcessImServer() {
    }

    /** A message on the wire: the body as encoded JSON plus routing data. */
    static final class Envelope {
        final String uid = UUID.randomUUID().toString();
        String from, target, objectName;
        ConversationType type;
        byte[] bytes;
        UserInfo user;
        long sentTime;

        /** The conversation the receiver files it under: the room, or the sender for private/system. */
        String receiverTarget() { return type == ConversationType.CHATROOM ? target : from; }
    }

    /** Body of a message whose object name no registered type decodes. */
    public static class RawContent extends MessageContent {
        public final String objectName;
        public final byte[] data;

        public RawContent(String objectName, byte[] data) {
            this.objectName = objectName;
            this.data = data;
        }

        @Override public byte[] encode() { return data; }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel p, int flags) { p.writeString(objectName); p.writeByteArray(data); }
    }

    /** Makes token valid for userId (the backend calls this at login). */
    public static void registerToken(String token, String userId) {
        synchronized (LOCK) { tokens.put(token, userId); }
    }

    public static String userIdForToken(String token) {
        synchronized (LOCK) { return token == null ? null : tokens.get(token); }
    }

    /** The name/portrait attached to messages the backend sends from info.getUserId(). */
    public static void putUserInfo(UserInfo info) {
        synchronized (LOCK) { users.put(info.getUserId(), info); }
    }

    /** Sends content from user `from` to user `to` (PRIVATE/SYSTEM) or to chat room `to` (CHATROOM). */
    public static Message send(String from, String to, ConversationType type, MessageContent content) {
        Message probe = Message.obtain(to, type, content);
        return send(from, to, type, probe.getObjectName(), content.encode(), content.getUserInfo(), content);
    }

    /** Sends an object name with its encoded JSON, decoded through the registered type's byte[] constructor. */
    public static Message send(String from, String to, ConversationType type, String objectName, byte[] json) {
        return send(from, to, type, objectName, json, null, null);
    }

    private static Message send(String from, String to, ConversationType type, String objectName, byte[] json,
                                UserInfo user, MessageContent body) {
        Envelope e = new Envelope();
        e.from = from;
        e.target = to;
        e.type = type;
        e.objectName = objectName;
        e.bytes = json;
        e.sentTime = System.currentTimeMillis();
        synchronized (LOCK) { e.user = user != null ? user : users.get(from); }
        if (body == null) body = decode(objectName, json);
        if (body.getUserInfo() == null) body.setUserInfo(e.user);
        Message record = Message.obtain(to, type, body);
        record.setObjectName(objectName);
        record.setSenderUserId(from);
        record.setMessageDirection(Message.MessageDirection.SEND);
        record.setSentTime(e.sentTime);
        record.setSentStatus(Message.SentStatus.SENT);
        record.setUId(e.uid);
        route(e, record, false);
        return record;
    }

    /** Puts other on (or takes it off) userId's blacklist: other's private messages to userId are no longer delivered. */
    public static void setBlocked(String userId, String other, boolean on) {
        synchronized (LOCK) { if (on) blacklist.add(userId + ">" + other); else blacklist.remove(userId + ">" + other); }
    }

    /** Routes a message; returns an error (and delivers nothing) when a client sends to a room it is not in, or to a user who blocked it. */
    static RongIMClient.ErrorCode route(Envelope e, Message record, boolean fromClient) {
        List<String> to = new ArrayList<>();
        synchronized (LOCK) {
            if (e.type == ConversationType.CHATROOM) {
                Set<String> members = rooms.get(e.target);
                if (fromClient && (members == null || !members.contains(e.from)))
                    return RongIMClient.ErrorCode.NOT_IN_CHATROOM;
                if (members != null) for (String m : members) if (!m.equals(e.from)) to.add(m);
                List<Envelope> log = roomLog.get(e.target);
                if (log == null) roomLog.put(e.target, log = new ArrayList<>());
                log.add(e);
            } else if (blacklist.contains(e.target + ">" + e.from)) {
                return RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST;
            } else {
                to.add(e.target);
            }
            sent.add(record);
            for (String u : to) {
                if (RongIMClient.isConnectedAs(u)) RongIMClient.deliver(e, false, 0);
                else {
                    List<Envelope> box = inbox.get(u);
                    if (box == null) inbox.put(u, box = new ArrayList<>());
                    box.add(e);
                }
            }
        }
        return null;
    }

    /** Takes (and clears) what arrived for userId while it was not connected. */
    static List<Envelope> takeInbox(String userId) {
        synchronized (LOCK) {
            List<Envelope> box = inbox.remove(userId);
            return box == null ? new ArrayList<Envelope>() : box;
        }
    }

    /** Decodes a body through the registered type's byte[] constructor (RawContent when none). */
    public static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> c = RongIMClient.registeredType(objectName);
        if (c != null) {
            try {
                Constructor<? extends MessageContent> k = c.getDeclaredConstructor(byte[].class);
                k.setAccessible(true);
                return k.newInstance((Object) data);
            } catch (Exception ex) {
                io.rong.common.RLog.e("InProcessImServer", "decode " + objectName + ": " + ex);
            }
        }
        return new RawContent(objectName, data);
    }

    /** Adds userId to the room (made on first join); the connected client also gets the last
     *  historyCount messages (-1: none, 0: up to 10). */
    public static void joinChatRoom(String roomId, String userId, int historyCount) {
        synchronized (LOCK) {
            Set<String> members = rooms.get(roomId);
            if (members == null) rooms.put(roomId, members = new LinkedHashSet<>());
            members.add(userId);
            List<Envelope> log = roomLog.get(roomId);
            int n = historyCount == 0 ? 10 : Math.max(historyCount, 0);
            if (log == null || n == 0 || !RongIMClient.isConnectedAs(userId)) return;
            List<Envelope> last = log.subList(Math.max(0, log.size() - n), log.size());
            for (int i = 0; i < last.size(); i++) RongIMClient.deliver(last.get(i), false, last.size() - 1 - i);
        }
    }

    /** Removes userId from the room; false when it was not a member. */
    public static boolean quitChatRoom(String roomId, String userId) {
        synchronized (LOCK) {
            Set<String> members = rooms.get(roomId);
            return members != null && members.remove(userId);
        }
    }

    public static Set<String> getChatRoomMembers(String roomId) {
        synchronized (LOCK) {
            Set<String> members = rooms.get(roomId);
            return members == null ? Collections.<String>emptySet() : new LinkedHashSet<>(members);
        }
    }

    /** Ends a room: members are dropped and a connected member hears onDestroyed. */
    public static void destroyChatRoom(String roomId) {
        boolean tell;
        synchronized (LOCK) {
            Set<String> members = rooms.remove(roomId);
            roomLog.remove(roomId);
            tell = members != null && members.contains(RongIMClient.getInstance().getCurrentUserId());
        }
        if (tell) RongChatRoomClient.notifyDestroyed(roomId);
    }

    /** Every message sent through this server so far (app and backend), oldest first, as the sender's copy. */
    public static List<Message> getSentMessages() {
        synchronized (LOCK) { return new ArrayList<>(sent); }
    }

    /** Signs userId in elsewhere: its connected client goes KICKED_OFFLINE_BY_OTHER_CLIENT. */
    public static void kickOffline(String userId) {
        if (RongIMClient.isConnectedAs(userId))
            RongIMClient.setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    /** Forgets everything (server and client state), e.g. between tests. */
    public static void reset() {
        synchronized (LOCK) {
            tokens.clear();
            users.clear();
            inbox.clear();
            rooms.clear();
            roomLog.clear();
            sent.clear();
            blacklist.clear();
        }
        RongIMClient.resetClient();
        RongChatRoomClient.setChatRoomAdvancedActionListener(null);
    }
}
