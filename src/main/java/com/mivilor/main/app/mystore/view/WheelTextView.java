/*
 * TextView whose setTextSize takes the size in sp. It converts the size to pixels with the display
 * metrics of the context's resources, or of system resources when there is no context, and sets it
 * straight on the paint.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * @title：WheelTextView - 轮子文本显示 View-内部使用
 */
public class WheelTextView extends TextView {
	
	public WheelTextView(Context context) {
		super(context);
	}
	
	public WheelTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/** 
	 *  设置字体大小（单位 sp）
	 *  @see android.widget.TextView#setTextSize(float)
	 */
	@Override
	public void setTextSize(float size) {
		Context c = getContext();
		Resources r;
		
		if (c == null) {
			r = Resources.getSystem();
		} else {
			r = c.getResources();
		}
		
		int unit = TypedValue.COMPLEX_UNIT_SP;
		size = TypedValue.applyDimension(
				unit, size, r.getDisplayMetrics());
		
		// The paint changes only when the pixel size differs, and invalidate runs only once a
		// layout exists.
		if (size != getPaint().getTextSize()) {
			getPaint().setTextSize(size);
			
			if(getLayout() != null) {
				invalidate();
			}
		}
	}
}
