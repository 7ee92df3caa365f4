package com.mivilor.main.product.sift;

import android.view.View;

/**
 * 隐藏字母提示框
 * 
 *
 */
final class TypeOverlayHider implements Runnable {
	
	/** The Activity. */
	final TypeSiftDetailActivity activity;
		
	/**
	 * Instantiates a new overlay hider.
	 *
	 * @param activity the activity
	 */
	TypeOverlayHider(final TypeSiftDetailActivity activity){
		this.activity = activity;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		if(activity.overlayView != null){
			activity.overlayView.setVisibility(View.GONE);
		}
	}
}
