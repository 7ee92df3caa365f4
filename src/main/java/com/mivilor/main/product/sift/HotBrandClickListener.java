/*
 * Handles a tap on one of the hot-brand text views of TypeSiftDetailActivity. It finds the view's
 * slot by matching its id against activity.hotBrandIds, takes the facet at the same index of
 * activity.facetValueCache, and returns that facet as the activity's result before closing it.
 */
package com.mivilor.main.product.sift;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The Class HotBrandClickListener.
 */
final class HotBrandClickListener implements View.OnClickListener{
	
	/** The Activity. */
	final TypeSiftDetailActivity activity;
    final int siftType;
	
	/**
	 * Instantiates a new hot brand click listener.
	 *
	 * @param activity the activity
	 * @param siftType the sift type
	 */
	HotBrandClickListener(final TypeSiftDetailActivity activity, int siftType){
		this.activity = activity;
		this.siftType = siftType;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		
		// This is computed before selectedFacet is replaced: 1 when nothing was chosen before (id
		// 0), otherwise 0.
		final int isChange = activity.selectedFacet.getId() == 0 ? 1 : 0;
		
		for(int i=0; i<activity.hotBrandIds.length; i++){
			if(v.getId() == activity.hotBrandIds[i]){
				activity.selectedFacet = activity.facetValueCache.get(i);
				intent.putExtra("TYPE_SIFT_INTENT_FACETVALUE", activity.selectedFacet);
				intent.putExtra("isChange", isChange);
				intent.putExtra("siftName", activity.siftName);
				intent.putExtra("type", siftType);
				activity.setResult(Activity.RESULT_OK, intent);
				
				activity.dismissOverlay();
				activity.finish();
				
				break;
			}
		}
	}

}
