/*
 * Opens TypeSiftDetailActivity2 for the filter row tapped in GiftPromotionActivity, with request
 * code 90 for the reply. It passes the row's name from filterState.facetNames and that row's
 * choices. The row position decides what is sent: type 0 with brand or attribute values as JSON
 * plus the current selection, type 1 with price ranges and the current range, type 3 with the
 * current filter, or type 4 with the merchant type.
 */
package com.mivilor.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.product.sift.TypeSiftDetailActivity2;
import com.prinevo.mobile.vo.search.SearchAttributeVO;

final class SiftItemClickListener implements AdapterView.OnItemClickListener {

  final GiftPromotionActivity activity;

  SiftItemClickListener(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity, TypeSiftDetailActivity2.class);
    try {
      // The branches are tried in order. With 6 names, position 0 is brands, 1 is an attribute or
      // price, 3 (size - 3) is price or an attribute, 4 is the filter and 5 the merchant type when
      // the flags allow, and 2 falls to the last branch as attribute index 1.
      String siftName = activity.filterState.facetNames.get(position);
      if (position == 0) {
        intent.putExtra("siftName", siftName);
        intent.putExtra("listFaces", activity.gson.toJson(
            activity.searchResult.getSearchBrandVO().getBrandChilds()));
        intent.putExtra("map", activity.filterState.facetValues.get(siftName));
        intent.putExtra("type", 0);
        activity.startActivityForResult(intent, 90);
      } else if (position == 1 && activity.filterState.facetNames.size() > 3) {
        // Position 1 reads attribute index 0 because position 0 holds brands; with no attributes,
        // this row shows price ranges instead.
        if (activity.searchResult.getSearchAttributes() != null
            && activity.searchResult.getSearchAttributes().size() > 0) {
          intent.putExtra("siftName", siftName);
          intent.putExtra("listFaces", activity.gson.toJson(((SearchAttributeVO) activity.searchResult.getSearchAttributes()
              .get(position - 1)).getAttrChilds()));
          intent.putExtra("map", activity.filterState.facetValues.get(siftName));
          intent.putExtra("type", 0);
          activity.startActivityForResult(intent, 90);
        } else {
          intent.putExtra("siftName", siftName);
          intent.putExtra("listPriceRange",
              activity.gson.toJson(activity.searchResult.getSearchPriceVO().getChilds()));
          intent.putExtra("priceRange", activity.filterState.priceRange);
          intent.putExtra("type", 1);
          activity.startActivityForResult(intent, 90);
        }
      } else if (position == activity.filterState.facetNames.size() - 3) {

        // price range when present, otherwise an attribute
        if (activity.searchResult.getSearchPriceVO() != null) {
          intent.putExtra("siftName", siftName);
          intent.putExtra("listPriceRange",
              activity.gson.toJson(activity.searchResult.getSearchPriceVO().getChilds()));
          intent.putExtra("priceRange", activity.filterState.priceRange);
          intent.putExtra("type", 1);
          activity.startActivityForResult(intent, 90);
        } else {

          if (activity.searchResult.getSearchAttributes() != null
              && activity.searchResult.getSearchAttributes().size() >= position) {
            intent.putExtra("siftName", siftName);
            intent.putExtra("listFaces", activity.gson.toJson(((SearchAttributeVO) activity.searchResult.getSearchAttributes()
                .get(position - 1)).getAttrChilds()));
            intent.putExtra("map", activity.filterState.facetValues.get(siftName));
            intent.putExtra("type", 0);
            activity.startActivityForResult(intent, 90);
          }
        }
      } else if (position == activity.filterState.facetNames.size() - 2 && activity.isNonMall) {
        intent.putExtra("siftName", siftName);
        intent.putExtra("filter", activity.filterState.filter);
        intent.putExtra("type", 3);
        activity.startActivityForResult(intent, 90);
      } else if (position == activity.filterState.facetNames.size() - 1 && activity.isNonMall && activity.needsReset) {
        intent.putExtra("siftName", siftName);
        intent.putExtra("merchantType", activity.filterState.merchantType);
        intent.putExtra("type", 4);
        activity.startActivityForResult(intent, 90);
      } else {
        intent.putExtra("siftName", siftName);
        intent.putExtra("listFaces", activity.gson.toJson(((SearchAttributeVO) activity.searchResult.getSearchAttributes()
            .get(position - 1)).getAttrChilds()));
        intent.putExtra("map", activity.filterState.facetValues.get(siftName));
        intent.putExtra("type", 0);
        activity.startActivityForResult(intent, 90);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
