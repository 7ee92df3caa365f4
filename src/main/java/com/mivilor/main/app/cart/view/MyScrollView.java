/*
 * A ScrollView that calls one optional listener after each scroll position change, passing itself
 * so the listener can read the scroll offsets.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 带有滚动状态的scrollview
 */
public class MyScrollView extends ScrollView {

	private OnScrollListener scrollListener;
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setOnScrollListener(OnScrollListener listener) {
    	scrollListener = listener;
    }
    
    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
    	super.onScrollChanged(x, y, oldX, oldY);
    	// Only one listener is held; setting another replaces it, and setting null stops the
    	// callbacks.
    	if(scrollListener != null) {
    		scrollListener.onScrolled(this);
    	}
    }
    
    public interface OnScrollListener {
    	public void onScrolled(ScrollView view);
    }

}
