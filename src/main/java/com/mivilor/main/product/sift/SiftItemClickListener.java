package com.mivilor.main.product.sift;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.search.SearchAttributeVO;

import java.util.List;

/**
 * A row of the sift screen opens the option list for it (request 90): the brand row and each
 * attribute row their facet values (type 0), then the price ranges (type 1), the gift filter
 * (type 3) and the merchant type (type 4), with the current choice. The category row, first when
 * there are categories, has no option list on the detail screen and opens nothing.
 */
final class SiftItemClickListener implements AdapterView.OnItemClickListener {

	final TypeSiftActivity activity;

	SiftItemClickListener(TypeSiftActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position < 0 || position >= activity.names.size()) {
			return;
		}
		String siftName = activity.names.get(position);
		int row = position;
		if (activity.categories != null && activity.categories.size() > 0) {
			if (row == 0) {
				return;
			}
			row--;
		}
		Intent intent = new Intent(activity, TypeSiftDetailActivity.class);
		intent.putExtra("siftName", siftName);
		List<SearchAttributeVO> attributes = activity.attributes;
		int attributeCount = attributes == null ? 0 : attributes.size();
		int type;
		if (row == 0) {
			type = 0;
			if (activity.brand != null) {
				intent.putExtra("listFaces", activity.gson.toJson(activity.brand.getBrandChilds()));
			}
			intent.putExtra("map", activity.facetMap.get(siftName));
			activity.currentFacetKey = siftName;
		} else if (row - 1 < attributeCount) {
			type = 0;
			intent.putExtra("listFaces", activity.gson.toJson(attributes.get(row - 1).getAttrChilds()));
			intent.putExtra("map", activity.facetMap.get(siftName));
			activity.currentFacetKey = siftName;
		} else if (row - 1 == attributeCount) {
			type = 1;
			if (activity.priceVO != null) {
				intent.putExtra("listPriceRange", activity.gson.toJson(activity.priceVO.getChilds()));
			}
			intent.putExtra("priceRange", activity.priceRange);
		} else if (row - 1 == attributeCount + 1) {
			type = 3;
			intent.putExtra("filter", activity.filter);
		} else {
			type = 4;
			intent.putExtra("merchantType", activity.merchantType);
		}
		intent.putExtra("type", type);
		activity.siftType = type;
		activity.startActivityForResult(intent, 90);
	}
}
