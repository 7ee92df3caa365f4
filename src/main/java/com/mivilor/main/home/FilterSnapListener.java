package com.mivilor.main.home;

import com.mivilor.main.view.SlideLayout;
import com.prinevo.mobile.vo.bussiness.FacetValue;

/**
 * When the filter panel closes, this recomputes the summaries shown for the current conditions.
 */
final class FilterSnapListener implements SlideLayout.OnSnap {

  final GiftPromotionActivity activity;

  FilterSnapListener(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void onSnap(int paramInt) {
    // The value 8 is View.GONE and 0 is View.VISIBLE. The tick icon shows only when some filter
    // has changed.
    int i = 8;
    if (paramInt == 0) {
      activity.siftCheckedIcon.setVisibility(i);

      activity.siftState.priceRangeText = GiftPromotionActivity.formatPriceRange(activity.siftState.priceRange);

      FacetValue facetValue = activity.siftState.selectedFacets.get(
          activity.siftState.siftNames.get(0));
      // When the first filter has no selection, firstFacetId keeps its earlier value.
      if (facetValue != null) {
        activity.siftState.firstFacetId = facetValue.getId();
      }
      activity.siftState.facetSummary = activity.buildFacetSummary(activity.siftState.selectedFacets);

      if (activity.siftChangeCount > 0) {
        i = 0;
        activity.siftCheckedIcon.setVisibility(i);
      }
      activity.filterState.setLevel(0);
      activity.refreshConditionViews();
    }
  }
}
