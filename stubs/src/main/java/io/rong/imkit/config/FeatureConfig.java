/* Stand-in for RongCloud IMKit io.rong.imkit.config.FeatureConfig (not served here): kit feature switches and the portrait loader. */
package io.rong.imkit.config;

import java.util.*;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imlib.model.Conversation;

public class FeatureConfig {
    /** Sound for messages that arrive while the app is in the foreground. */
    public boolean rc_sound_in_foreground = true;
    private final Set<Conversation.ConversationType> readReceipt = new HashSet<>();
    private boolean destruct;
    private GlideKitImageEngine imageEngine = new GlideKitImageEngine();

    public void enableReadReceipt(Conversation.ConversationType... types) { readReceipt.addAll(Arrays.asList(types)); }

    public void enableDestruct(boolean enable) { destruct = enable; }

    public void setKitImageEngine(GlideKitImageEngine engine) { if (engine != null) imageEngine = engine; }

    public GlideKitImageEngine getKitImageEngine() { return imageEngine; }
}
