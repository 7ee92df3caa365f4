package com.mivilor.main.product.sift;

import android.view.View;

/**
 * 品牌弹出提示框
 * 
 *
 */
final class ProductOverlayHider implements Runnable {
	
	/** The Activity. */
	final ProductSiftDetailActivity activity;
		
	/**
	 * Instantiates a new brand overlay hider.
	 *
	 * @param activity the activity
	 */
	ProductOverlayHider(final ProductSiftDetailActivity activity){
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
