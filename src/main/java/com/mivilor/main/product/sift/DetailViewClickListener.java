/*
 * Handles a tap on one of the hot-brand views by finding which one it is. The view's id is matched
 * against activity.hotBrandIds, and the facet at the same index in brandFacets is used. That facet
 * is stored on the activity and returned with RESULT_OK before the screen closes.
 */
package com.mivilor.main.product.sift;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinevo.mobile.vo.bussiness.FacetValue;

/**
 * A hot brand: returns it as the chosen facet value (isChange 1 when nothing was chosen before).
 */
final class DetailViewClickListener implements View.OnClickListener {

	final TypeSiftDetailActivity2 activity;
	private final int siftType;

	DetailViewClickListener(TypeSiftDetailActivity2 activity, int siftType) {
		this.activity = activity;
		this.siftType = siftType;
	}

	@Override
	public void onClick(View v) {
		// Worked out before the loop overwrites activity.facet, so it reflects the choice held
		// before this tap.
		int isChange = activity.facet == null || activity.facet.getId() == null || activity.facet.getId() == 0 ? 1 : 0;
		// The loop stops at the shorter of the two lists, so an id past the last brand facet
		// matches nothing and the tap does nothing.
		for (int i = 0; i < activity.hotBrandIds.length && i < activity.brandFacets.size(); i++) {
			if (v.getId() == activity.hotBrandIds[i]) {
				FacetValue chosen = activity.brandFacets.get(i);
				activity.facet = chosen;
				Intent intent = new Intent();
				intent.putExtra("TYPE_SIFT_INTENT_FACETVALUE", chosen);
				intent.putExtra("isChange", isChange);
				intent.putExtra("siftName", activity.siftName);
				intent.putExtra("type", siftType);
				activity.setResult(Activity.RESULT_OK, intent);
				activity.dismissOverlay();
				activity.finish();
				// Stops at the first matching id; the screen is already finishing.
				return;
			}
		}
	}
}
