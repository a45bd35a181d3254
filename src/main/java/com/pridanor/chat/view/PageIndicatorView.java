/*
 * A centred horizontal row of dot views used as a page indicator. setPageCount rebuilds the dots
 * and marks the first one with the selection drawable. setSelectedPage then swaps each dot's
 * background so that only the chosen index uses the visible drawable. Dot size and margin start as
 * dp numbers and are converted once in init.
 */
package com.pridanor.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.pridanor.chat.R;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorView extends LinearLayout {

    private Context context = null;
    private int dotSize = 6;
    private int dotMargin = 4;
    /**
     * Stays null until setPageCount runs, so setSelectedPage must not be called before it.
     */
    private List<View> dots = null;
    private int selectedPage = 0; //当前页


    public PageIndicatorView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        this.context = context;
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        // Both fields are overwritten with the converted values and then used directly as
        // LayoutParams sizes.
        dotSize = DisplayUtils.INSTANCE.dpToPx(dotSize);
        dotMargin = DisplayUtils.INSTANCE.dpToPx(dotMargin);
    }

    public int getSelectedPage() {
        return this.selectedPage;
    }

    public void setSelectedPage(int selectedPage) {

        this.selectedPage = selectedPage;

        String msg = "select=" + selectedPage;

        // An index outside 0 to size-1 leaves every dot showing the unselected drawable.
        for (int j = 0; j < dots.size(); j++) {
            if (j == selectedPage) {
                dots.get(j).setBackgroundResource(R.drawable.indicator_visible);  //选中状态
            } else {
                dots.get(j).setBackgroundResource(R.drawable.indicator_gone);  //非选中状态
            }

        }
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setPageCount(int count) {
        //若集合为空，则创建一个空集合
        if (dots == null) {
            dots = new ArrayList<View>();
        } else {
            dots.clear();  //否则，清空集合
            this.removeAllViews();
        }

        //定义小圆点属性
        LayoutParams lp = new LayoutParams(dotSize, dotSize);
        lp.setMargins(dotMargin, dotMargin, dotMargin, dotMargin); //设置外边距

        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            //设置默认样式
            dot.setBackgroundResource(R.drawable.dialog_gift_indicator_normal);
            //添加到线性布局中
            this.addView(dot, lp);
            //指示器数据维护
            dots.add(dot);
        }
        if(dots.size()>0) {
            //循环结束后，基本完成了指示器小圆点的添加。默认让初始指示器选中
            dots.get(0).setBackgroundResource(R.drawable.dialog_gift_indicator_select);
        }
    }

}
