/*
 * Scroll view that, on every touch, looks for a descendant tagged "com.wx.wheelview" and lets that
 * wheel's parent intercept touches again.
 */
package com.pridanor.commonlib.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView{


	public NestedScrollView(Context context) {
		super(context);
		onCreate();
	}

	private void onCreate() {
		this.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				WheelView wheelView  = (WheelView)NestedScrollView.this.findViewWithTag("com.wx.wheelview");
				// Without such a tagged descendant, the touch passes through unchanged.
				if(null!=wheelView){
					wheelView.getParent().requestDisallowInterceptTouchEvent(false);
				}
				// Returning false leaves the event to ScrollView's normal scrolling.
				return false;
			}
		});
	}

	public NestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		onCreate();
	}

	public NestedScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		onCreate();
	}

}
