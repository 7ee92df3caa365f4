package com.mivilor.main.product.sift;

import android.content.Intent;
import android.view.View;

import com.prinevo.mobile.vo.bussiness.FacetValue;

/**
 * The Class FacetValueClickListener.
 */
final class FacetValueClickListener implements View.OnClickListener{
	
	/** The Activity. */
	final ProductSiftDetailActivity activity;

	/**
	 * Instantiates a new facet value click listener.
	 *
	 * @param activity the activity
	 */
	FacetValueClickListener(final ProductSiftDetailActivity activity){
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		final FacetValue facet = (FacetValue) v.getTag();
		final Intent data = new Intent();
		data.putExtra("TYPE_SIFT_INTENT_FACETVALUE", facet);
		activity.returnResult(data);
	}
}
