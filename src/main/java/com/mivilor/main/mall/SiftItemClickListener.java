/*
 * Handles a tap on a filter row by building an intent for the detail filter page and starting it
 * for a result. It reads the activity's last search result to learn which rows exist, and the
 * filter state for row names and current choices. It then maps the tapped position to a row kind
 * by counting past the optional brand row and the attribute rows.
 */
package com.mivilor.main.mall;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.product.sift.TypeSiftDetailActivity2;
import com.prinevo.mobile.vo.search.SearchAttributeVO;

import java.util.List;

/**
 * Opens the detail filter page for the tapped filter row (answer: request 90). The rows are, in
 * order: the brand (when the result has one), the attributes, the price (when present), the gift
 * filter and the merchant type; the "type" extra tells the page which: 0 facet, 1 price, 3 gift
 * filter, 4 merchant type.
 */
final class SiftItemClickListener implements AdapterView.OnItemClickListener {
    final MallShopGiftPromotionActivity activity;

    SiftItemClickListener(MallShopGiftPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FilterState state = activity.filterState;
        // Positions outside the name list start nothing, since every row needs a name to pass on.
        if (position < 0 || position >= state.selectedNames.size()) {
            return;
        }
        String siftName = state.selectedNames.get(position);
        Intent intent = new Intent(activity, TypeSiftDetailActivity2.class);
        intent.putExtra("siftName", siftName);
        // row is the position with the brand row taken out. For example, with a brand and 3
        // attributes, position 2 becomes row 1, the second attribute.
        int row = position;
        if (activity.searchResultVO.getSearchBrandVO() != null) {
            if (row == 0) {
                intent.putExtra("listFaces", activity.gson.toJson(activity.searchResultVO.getSearchBrandVO().getBrandChilds()));
                intent.putExtra("map", state.facetValues.get(siftName));
                intent.putExtra("type", 0);
                activity.startActivityForResult(intent, 90);
                return;
            }
            row--;
        }
        List<SearchAttributeVO> attributes = activity.searchResultVO.getSearchAttributes();
        // A null attribute list counts as zero attributes, so with no brand, row 0 goes straight
        // to the price check.
        int attributeCount = attributes == null ? 0 : attributes.size();
        if (row < attributeCount) {
            intent.putExtra("listFaces", activity.gson.toJson(attributes.get(row).getAttrChilds()));
            intent.putExtra("map", state.facetValues.get(siftName));
            intent.putExtra("type", 0);
        } else if (row == attributeCount && activity.searchResultVO.getSearchPriceVO() != null) {
            intent.putExtra("listPriceRange", activity.gson.toJson(activity.searchResultVO.getSearchPriceVO().getChilds()));
            intent.putExtra("priceRange", state.priceRange);
            intent.putExtra("type", 1);
        } else if (position == state.selectedNames.size() - 2) {
            intent.putExtra("filter", state.filterText);
            intent.putExtra("type", 3);
        } else {
            intent.putExtra("merchantType", state.merchantType);
            intent.putExtra("type", 4);
        }
        activity.startActivityForResult(intent, 90);
    }
}
