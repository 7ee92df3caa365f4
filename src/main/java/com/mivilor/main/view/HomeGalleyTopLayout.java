/*
 * A LinearLayout that, once setDegaleteView is given a view, passes each of its own touch events
 * to that view's onTouchEvent and returns its result; otherwise it handles them as a normal
 * LinearLayout.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class HomeGalleyTopLayout extends LinearLayout {

	public HomeGalleyTopLayout(Context context) {
		super(context);
	}

	public HomeGalleyTopLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private View degaleteView = null;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (degaleteView != null) {
			return degaleteView.onTouchEvent(event);
		}
		return super.onTouchEvent(event);
	}

	public void setDegaleteView(View degaleteView) {
		this.degaleteView = degaleteView;
	}
}
