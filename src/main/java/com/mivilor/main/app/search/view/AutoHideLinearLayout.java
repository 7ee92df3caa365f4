/*
 * A LinearLayout whose children must all be TextViews: before each layout pass it sets GONE on any
 * visible child whose first line is ellipsized, so text that does not fit is dropped rather than
 * shown cut.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AutoHideLinearLayout extends LinearLayout {

	public AutoHideLinearLayout(Context context) {
		super(context);
	}

	public AutoHideLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoHideLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			TextView tv = (TextView) getChildAt(i);
			if (tv.getVisibility() != GONE) {
				Layout layout = tv.getLayout();
				int lineCount = layout.getLineCount();
				if (lineCount > 0 && layout.getEllipsisCount(0) > 0) {
					tv.setVisibility(GONE);
				}
			}
		}
		// Called after the loop so LinearLayout skips the children set GONE here when positioning.
		super.onLayout(changed, l, t, r, b);
	}
}
