package com.pridanor.chat;

/** The R.styleable arrays that chat views read (declared in res/values/chat_attrs.xml). */
public final class StyleableIds {
    public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;

    private StyleableIds() {
    }
}
