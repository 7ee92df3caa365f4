/*
 * LinearLayout that, after clearNeedsFocus, pulls focus onto itself on the next touch down and
 * then resets the flag. Interception itself is always left to LinearLayout.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class GrouponDetailView extends LinearLayout  {

	private boolean needsFocus=true;
	
	public GrouponDetailView(Context context) {
		super(context);
	}

	public GrouponDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void clearNeedsFocus(){
		needsFocus=false;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch(ev.getAction()){
			case MotionEvent.ACTION_DOWN:
				// Only the first ACTION_DOWN after each clearNeedsFocus call grabs focus.
				if(!needsFocus){
					setFocusable(true);
					setFocusableInTouchMode(true);
					requestFocus();
					needsFocus=true;
				}
		}
		return super.onInterceptTouchEvent(ev);
	}
}
