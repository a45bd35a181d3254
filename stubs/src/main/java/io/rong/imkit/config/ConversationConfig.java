/* Stand-in for RongCloud IMKit io.rong.imkit.config.ConversationConfig (not served here): the message provider registry of the conversation screen. */
package io.rong.imkit.config;

import android.content.Context;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.MessageContent;

public class ConversationConfig {
    private final ProviderManager<UiMessage> providers = new ProviderManager<>();
    private ConversationClickListener clickListener;

    /**
     * Only the text provider is registered by default in this stub, whereas IMKit's own config
     * also registers providers for its other built-in message kinds, such as images, voice and
     * files.
     */
    public ConversationConfig() { providers.addProvider(new TextMessageItemProvider()); }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) { providers.addProvider(provider); }

    public void replaceMessageProvider(Class<?> oldProviderClass, BaseMessageItemProvider<?> provider) {
        providers.replaceProvider(oldProviderClass, provider);
    }

    public boolean isExistProvider(Class<?> providerClass) { return providers.isExist(providerClass); }

    public void removeMsgProvider(Class<?> providerClass) { providers.removeProvider(providerClass); }

    public ProviderManager<UiMessage> getMessageListProvider() { return providers; }

    public ConversationClickListener getConversationClickListener() { return clickListener; }

    public void setConversationClickListener(ConversationClickListener l) { clickListener = l; }

    /** The list summary of a body, from the first provider that shows it (the object name when none does). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CharSequence getSummary(Context context, MessageContent content, String objectName) {
        if (content == null) return "";
        for (IViewProvider<UiMessage> p : providers.getProviders())
            if (p instanceof BaseMessageItemProvider && ((BaseMessageItemProvider) p).isSummaryType(content)) {
                CharSequence s = ((BaseMessageItemProvider) p).getSummarySpannable(context, content);
                return s == null ? "" : s;
            }
        return objectName == null ? "" : objectName;
    }
}
