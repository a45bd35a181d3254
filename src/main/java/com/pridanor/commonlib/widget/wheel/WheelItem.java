/*
 * Builds one wheel row: a centered horizontal strip of fixed height holding an icon and a text.
 * The icon stays hidden until setImage is called. The text is single-line, centered and black, and
 * ends in an ellipsis when too long. Tags 100 and 101 let the icon and text be found with
 * findViewWithTag.
 */
package com.pridanor.commonlib.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class WheelItem extends FrameLayout {
	private ImageView iv;
	private TextView tv;
	/**
	 * Row height in dp. It is converted to pixels once in initViews, so changing it afterwards
	 * does not resize a built row.
	 */
	private int itemHeight = 30;

	public WheelItem(Context context) {
		super(context);
		initViews();
	}
	private void initViews(){
		LinearLayout ll = new LinearLayout(getContext());
		FrameLayout.LayoutParams lLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(itemHeight));
		ll.setOrientation(LinearLayout.HORIZONTAL);
		ll.setPadding(10, 10, 10, 10);
		ll.setGravity(Gravity.CENTER);
		this.addView(ll,lLp);


		iv = new ImageView(getContext());
		iv.setTag(100);
		// GONE, so a text-only row gives the text the full width.
		iv.setVisibility(View.GONE);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.rightMargin = 10;
		ll.addView(iv,lp);

		tv = new TextView(getContext());
		tv.setTag(101);
		tv.setEllipsize(TextUtils.TruncateAt.END);
		tv.setSingleLine();
		tv.setIncludeFontPadding(false);
		tv.setGravity(Gravity.CENTER);
		tv.setTextColor(Color.BLACK);
		FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		ll.addView(tv,lp1);
	}

	/**
	 * Makes the icon visible; nothing here hides it again.
	 */
	public void setImage( int image) {
		iv.setVisibility(View.VISIBLE);
		iv.setImageResource(image);
	}

	public void setText(CharSequence text) {
		tv.setText(text);
	}


	public WheelItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public WheelItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}
}
