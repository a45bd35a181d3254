/* Stand-in for RongCloud IMKit AndroidEmoji (not served here): emoji text for display; the platform font draws the emoji. */
package io.rong.imkit.conversation.extension.component.emoticon;

import android.text.SpannableStringBuilder;

public class AndroidEmoji {
    public static CharSequence ensure(String input) {
        return input == null ? null : new SpannableStringBuilder(input);
    }
}
