/* Stand-in for RongCloud IMKit MessageItemProviderConfig (not served here): how a message row is laid out. */
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean showContentBubble = true;
    public boolean showReadState = false;
    public boolean centerInHorizontal = false;
    public boolean showWarning = true;
}
