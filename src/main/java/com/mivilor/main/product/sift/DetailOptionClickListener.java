/*
 * Turns a tapped row of the sift option list into the screen's result. onItemClick records the
 * choice on the activity's facet, priceRange, filter or merchantType field and puts it into the
 * result intent under that type's key. isChange is worked out from the activity's field before it
 * is overwritten. The intent also carries isChange, siftName and the sift type. setResult is
 * called before finish, so the calling screen receives the intent. For sift types other than 0, 1,
 * 3 and 4, only these three common extras are returned.
 */
package com.mivilor.main.product.sift;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;

/**
 * A row of the sift list. Row 0 ("全部") clears the choice of this sift type, row i + 1 chooses
 * option i (type 0 a facet value, 1 a price range, 3 the gift filter "02", 4 the merchant type:
 * row 1 type 2, row 2 type 1). The result carries the choice, isChange (1 chosen where nothing
 * was, -1 cleared, 0 otherwise), the sift name and type.
 */
final class DetailOptionClickListener implements AdapterView.OnItemClickListener {

	final TypeSiftDetailActivity2 activity;
	private final int siftType;

	DetailOptionClickListener(TypeSiftDetailActivity2 activity, int siftType) {
		this.activity = activity;
		this.siftType = siftType;
	}

	/**
	 * Counts as "nothing chosen" when there is no facet, its id is null, or its id is 0, so the
	 * id-0 value that row 0 stores also reads as nothing chosen.
	 */
	private boolean noFacet() {
		return activity.facet == null || activity.facet.getId() == null || activity.facet.getId() == 0;
	}

	/**
	 * A range counts as unset only when both ends are null or 0; for example, start 0 and end 100
	 * is a real choice.
	 */
	private boolean noPriceRange() {
		PriceRange range = activity.priceRange;
		return range == null || ((range.getStart() == null || range.getStart() == 0) && (range.getEnd() == null || range.getEnd() == 0));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		int isChange = 0;
		if (position == 0) {
			switch (siftType) {
			case 0:
				// Clearing gives -1 only if something was chosen before; clearing an already empty
				// choice gives 0.
				isChange = noFacet() ? 0 : -1;
				// The cleared facet is a real object with id 0 and an empty name, not null, so
				// later noFacet checks and the receiver see "none".
				FacetValue none = new FacetValue();
				none.setId(0L);
				none.setName("");
				none.setNum(0L);
				activity.facet = none;
				intent.putExtra("TYPE_SIFT_INTENT_FACETVALUE", none);
				break;
			case 1:
				isChange = noPriceRange() ? 0 : -1;
				PriceRange all = new PriceRange();
				all.setStart(0L);
				all.setEnd(0L);
				activity.priceRange = all;
				intent.putExtra("TYPE_SIFT_INTENT_PRICERANGE", all);
				break;
			case 3:
				// Only "02" counts as the gift filter being on; clearing writes "0".
				isChange = "02".equals(activity.filter) ? -1 : 0;
				activity.filter = "0";
				intent.putExtra("TYPE_SIFT_INTENT_FILTER", "0");
				break;
			case 4:
				// A merchant type of 0 means "all", so any other stored value makes clearing a
				// change.
				isChange = activity.merchantType != 0 ? -1 : 0;
				activity.merchantType = 0;
				intent.putExtra("TYPE_PRODUCT_INTENT_MERCHANT_TYPE", 0);
				break;
			default:
				break;
			}
		} else {
			switch (siftType) {
			case 0:
				isChange = noFacet() ? 1 : 0;
				// Row i + 1 maps to list index i because row 0 is "全部"; for example, position 3
				// picks facets.get(2).
				activity.facet = activity.facets.get(position - 1);
				intent.putExtra("TYPE_SIFT_INTENT_FACETVALUE", activity.facet);
				break;
			case 1:
				isChange = noPriceRange() ? 1 : 0;
				activity.priceRange = activity.priceRanges.get(position - 1);
				intent.putExtra("TYPE_SIFT_INTENT_PRICERANGE", activity.priceRange);
				break;
			case 3:
				isChange = "02".equals(activity.filter) ? 0 : 1;
				activity.filter = "02";
				intent.putExtra("TYPE_SIFT_INTENT_FILTER", activity.filter);
				break;
			case 4:
				isChange = activity.merchantType == 0 ? 1 : 0;
				// Position 1 gives merchant type 2 and every later position gives 1; any earlier
				// non-zero value yields isChange 0.
				activity.merchantType = position == 1 ? 2 : 1;
				intent.putExtra("TYPE_PRODUCT_INTENT_MERCHANT_TYPE", activity.merchantType);
				break;
			default:
				break;
			}
		}
		// Only the isChange extra tells the caller whether the set of active sifts grew, shrank or
		// only changed value.
		intent.putExtra("isChange", isChange);
		intent.putExtra("siftName", activity.siftName);
		intent.putExtra("type", siftType);
		// The result must be set before finish for the caller to receive it.
		activity.setResult(Activity.RESULT_OK, intent);
		activity.dismissOverlay();
		activity.finish();
	}
}
