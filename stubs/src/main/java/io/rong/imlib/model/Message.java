/* Stand-in for RongCloud io.rong.imlib.model.Message (not served here): one message of a conversation with its direction, times and states. */
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

/**
 * One message with its conversation, direction, times and states; unlike the SDK class, this one
 * is not Parcelable and keeps only the fields shown here.
 */
public class Message {
    public enum MessageDirection { SEND, RECEIVE }

    /**
     * Only three states here, with no int values; the SDK's SentStatus also has further states
     * such as RECEIVED and READ.
     */
    public enum SentStatus { SENDING, FAILED, SENT }

    public static class ReceivedStatus {
        private int flag;

        public ReceivedStatus(int flag) { this.flag = flag; }

        public int getFlag() { return flag; }
        public boolean isRead() { return (flag & 1) != 0; }
        public void setRead() { flag |= 1; }
        public void setRetrieved() { flag |= 8; }
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private MessageDirection messageDirection;
    private String senderUserId;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private String objectName;
    private MessageContent content;
    private String uId;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.setContent(content);
        return m;
    }

    /** The @MessageTag of a content class (null when it has none). */
    public static MessageTag tagOf(MessageContent content) {
        return content == null ? null : content.getClass().getAnnotation(MessageTag.class);
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType t) { conversationType = t; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String s) { targetId = s; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int id) { messageId = id; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection d) { messageDirection = d; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String s) { senderUserId = s; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(ReceivedStatus s) { receivedStatus = s; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus s) { sentStatus = s; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long t) { receivedTime = t; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long t) { sentTime = t; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String s) { objectName = s; }
    public MessageContent getContent() { return content; }
    public String getUId() { return uId; }
    public void setUId(String s) { uId = s; }

    /** Sets the body; the object name follows the body's @MessageTag. */
    public void setContent(MessageContent c) {
        content = c;
        MessageTag tag = tagOf(c);
        if (tag != null) objectName = tag.value();
    }
}
