/*
 * Wraps a Dialog around one inflated layout and offers lookups by view id to attach click
 * listeners, set text and fetch views. The constructor inflates the layout, so every helper works
 * right after construction. An id that is not in the layout is ignored, or makes findView return
 * null.
 */
package com.pridanor.commonlib.dialog.app;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pridanor.commonlib.ResStyle;

import me.goldze.mvvmhabit.utils.KLog;

public class YuJDialog extends Dialog {

    /**
     * 自定义弹窗，包含自定义布局
     */
    public YuJDialog(@NonNull Context context, int resId) {
        super(context, ResStyle.myVideoDialogThem);
        setContentLayout(resId);
    }

    /**
     * 这里设置自己需要的布局
     */
    private void setContentLayout(int id) {
        if (contentView != null) {
            contentView = null;
        }
        // Inflated with no parent and added at match-parent size, so the layout fills the dialog's
        // content area.
        contentView = LayoutInflater.from(getContext()).inflate(id, null);
        addContentView(contentView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * 设置按钮控件的点击事件
     */
    public void setOnClickListener(int id, View.OnClickListener listener){
        if (null != contentView) {
            View view = contentView.findViewById(id);
            if (view!=null){
                KLog.d("设置视图监听器");
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * 设置文字框的文本内容
     */
    public void setText(int id, String s){
        if (null != contentView) {
            View view = contentView.findViewById(id);
            // Buttons and other TextView subclasses pass this check; any other view is left
            // unchanged.
            if (view!=null&&view instanceof TextView){
                ((TextView)view).setText(s);
            }
        }
    }

    /**
     * 获取弹窗中的布局文件中的控件
     */
    public View findView(int id){
        if (null != contentView) {
            return contentView.findViewById(id);
        }

        return null;
    }

    private View contentView;

}
