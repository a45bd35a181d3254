/* Stand-in for RongCloud IMKit ConversationListConfig (not served here): the row provider registry of the conversation list. */
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;

public class ConversationListConfig {
    private final ProviderManager<BaseUiConversation> providers = new ProviderManager<>();

    public ConversationListConfig() {
        providers.addProvider(new PrivateConversationProvider());
        providers.addProvider(new BaseConversationProvider());
    }

    public ProviderManager<BaseUiConversation> getProviderManager() { return providers; }
}
