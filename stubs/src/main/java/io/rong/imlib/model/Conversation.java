/* Stand-in for RongCloud io.rong.imlib.model.Conversation (not served here): a snapshot of one stored conversation. */
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType { PRIVATE, CHATROOM, SYSTEM }

    public enum ConversationNotificationStatus { DO_NOT_DISTURB, NOTIFY }

    private ConversationType conversationType;
    private String targetId;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private String objectName;
    private long sentTime;

    /**
     * The title argument is dropped in this stub; RongCloud's Conversation.obtain keeps it as the
     * conversation title.
     */
    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation c = new Conversation();
        c.conversationType = type;
        c.targetId = targetId;
        return c;
    }

    public ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int n) { unreadMessageCount = n; }
    public MessageContent getLatestMessage() { return latestMessage; }
    public void setLatestMessage(MessageContent m) { latestMessage = m; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String s) { objectName = s; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long t) { sentTime = t; }
}
