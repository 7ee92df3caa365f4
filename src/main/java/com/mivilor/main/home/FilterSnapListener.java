/*
 * Applies the filter panel's choices when GiftPromotionActivity's SlideLayout snaps back to screen
 * 0. It rebuilds the price text, brand id and attribute ids in filterState, then resets the
 * category mode and redraws the conditions.
 */
package com.mivilor.main.home;

import com.mivilor.main.view.SlideLayout;
import com.prinevo.mobile.vo.bussiness.FacetValue;

final class FilterSnapListener implements SlideLayout.OnSnap {

  final GiftPromotionActivity activity;

  FilterSnapListener(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void onSnap(int screen) {
    // 8 and 0 are View.GONE and View.VISIBLE. The checked marker is hidden first and shown again
    // only while filterChangeCount is above 0, a count that InvoiceSwitchListener raises and
    // lowers.
    int visibility = 8;
    if (screen == 0) {
      activity.titleSiftCheckedView.setVisibility(visibility);

      activity.filterState.priceRangeText = GiftPromotionActivity.formatPriceRange(activity.filterState.priceRange);

      // The first facet name is the key for the brand choice in facetValues.
      FacetValue facetValue = activity.filterState.facetValues.get(
          activity.filterState.facetNames.get(0));
      // When the first filter has no selection, brandId keeps its earlier value.
      if (facetValue != null) {
        activity.filterState.brandId = facetValue.getId();
      }
      activity.filterState.attributes = GiftPromotionActivity.buildAttributeIds(activity, activity.filterState.facetValues);

      if (activity.filterChangeCount > 0) {
        visibility = 0;
        activity.titleSiftCheckedView.setVisibility(visibility);
      }
      activity.categoryState.setMode(0);
      activity.refreshConditionViews();
    }
  }
}
