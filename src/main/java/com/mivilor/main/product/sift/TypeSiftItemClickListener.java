/*
 * Returns the user's choice from TypeSiftDetailActivity's option list. Row 0 resets the sift of
 * siftType to its empty value, and any other row selects an entry. The result intent carries the
 * chosen value together with isChange, siftName and type, and then the overlay is removed and the
 * activity finishes.
 */
package com.mivilor.main.product.sift;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;

/**
 * 筛选项点击
 * 
 */
class TypeSiftItemClickListener implements android.widget.AdapterView.OnItemClickListener{
	
	final TypeSiftDetailActivity activity;
    final int siftType;
	
	TypeSiftItemClickListener(TypeSiftDetailActivity activity, int siftType){
		this.activity = activity;
		this.siftType = siftType;
	}
	
    @Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final Intent intent = new Intent();
		// isChange is -1 when a set value is cleared, 1 when a value is set where none was, and 0
		// otherwise, including a move between two set values.
		int isChange = 0;
		
		if(position == 0) {
			switch(siftType)
			{
			case 0:
				isChange = activity.selectedFacet.getId() != 0 ? -1 : 0;
				activity.selectedFacet = new FacetValue();
				activity.selectedFacet.setId(0L);
				activity.selectedFacet.setName("");
				activity.selectedFacet.setNum(0L);
				intent.putExtra("TYPE_SIFT_INTENT_FACETVALUE", activity.selectedFacet);
				break;
			case 1:
				isChange = activity.selectedPriceRange.getStart() != 0 || activity.selectedPriceRange.getEnd() != 0 ? -1 : 0;
				activity.selectedPriceRange = new PriceRange();
				activity.selectedPriceRange.setStart(0L);
				activity.selectedPriceRange.setEnd(0L);
				intent.putExtra("TYPE_SIFT_INTENT_PRICERANGE", activity.selectedPriceRange);
				break;
			case 3:
				// "0" is the unfiltered value; tapping any non-zero row always picks "02".
				isChange = !"0".equals(activity.filter) ? -1 : 0;
				intent.putExtra("TYPE_SIFT_INTENT_FILTER", "0");
				break;
			case 4:
				isChange = activity.merchantType != 0 ? -1 : 0;
				intent.putExtra("TYPE_PRODUCT_INTENT_MERCHANT_TYPE", 0);
				break;
			}
		}else{
			
			switch(siftType)
			{
			case 0:
				isChange = activity.selectedFacet.getId() == 0 ? 1 : 0;
				// Row n maps to facet n-1 because row 0 is the reset row. For example, tapping row
				// 3 with nothing selected gives isChange 1 and facetValues.get(2).
				activity.selectedFacet = activity.facetValues.get(position -1);
				intent.putExtra("TYPE_SIFT_INTENT_FACETVALUE", activity.selectedFacet);
				break;
			case 1:
				isChange = activity.selectedPriceRange.getStart() == 0 && activity.selectedPriceRange.getEnd() == 0 ? 1 : 0;
				activity.selectedPriceRange = activity.priceRanges.get(position -1);
				intent.putExtra("TYPE_SIFT_INTENT_PRICERANGE", activity.selectedPriceRange);
				break;
			case 3:
				isChange = "0".equals(activity.filter) ? 1 : 0;
				activity.filter = "02";
				intent.putExtra("TYPE_SIFT_INTENT_FILTER", activity.filter);
				break;
			case 4:
				isChange = activity.merchantType == 0 ? 1 :0;
				// Row 1 gives merchant type 2, and any later row gives 1.
				if(position == 1){
					activity.merchantType = 2;
					intent.putExtra("TYPE_PRODUCT_INTENT_MERCHANT_TYPE",activity.merchantType);
				}else{
					activity.merchantType = 1;
					intent.putExtra("TYPE_PRODUCT_INTENT_MERCHANT_TYPE",activity.merchantType);
				}
				break;
			}
		}
		
		intent.putExtra("isChange", isChange);
		intent.putExtra("siftName", activity.siftName);
		intent.putExtra("type", siftType);

		activity.setResult(Activity.RESULT_OK, intent);
		
		// Removing the overlay before finish hides it immediately; the later onDestroy call then
		// finds overlayView null and does nothing.
		activity.dismissOverlay();
		activity.finish();
	}
	
}
