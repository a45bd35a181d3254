/* Stand-in for RongCloud IMKit io.rong.imkit.config.RongConfigCenter (not served here): the kit's configuration objects. */
package io.rong.imkit.config;

public class RongConfigCenter {
    private static volatile ConversationConfig conversationConfig = new ConversationConfig();
    private static final ConversationListConfig conversationListConfig = new ConversationListConfig();
    private static final FeatureConfig featureConfig = new FeatureConfig();

    public static ConversationConfig conversationConfig() { return conversationConfig; }

    public static ConversationListConfig conversationListConfig() { return conversationListConfig; }

    public static FeatureConfig featureConfig() { return featureConfig; }

    /** Starts a fresh conversation config (default message providers only). */
    public static void newCreateConfigObject() { conversationConfig = new ConversationConfig(); }
}
