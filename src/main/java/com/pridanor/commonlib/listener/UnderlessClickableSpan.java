/*
 * A ClickableSpan whose click and draw-state hooks are empty. The superclass's draw styling is
 * never applied, so the text gets no underline or link colour. The context argument is ignored.
 */
package com.pridanor.commonlib.listener;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 确保空间可点击且无下划线
 */
public class UnderlessClickableSpan extends ClickableSpan {

    public UnderlessClickableSpan(Context context) {
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
