package com.mivilor.main.app.search.footmark.data;

import android.content.Intent;

import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FootPrintHelper {

	// For each of the first 20 entries of topProducts, picks the first entry of
	// products with the same product id, keeping the order of topProducts.
	public static List<ProductVO> intersectTopProducts(
			List<ProductVO> topProducts, List<ProductVO> products) {
		List<ProductVO> matches = new ArrayList<ProductVO>();
		// Does at most 20 × products.size() comparisons; top entries with no match are dropped.
		for (int i = 0; i < topProducts.size() && i < 20; i++)
			for (int j = 0; j < products.size(); j++)
				if (topProducts.get(i).getProductId().longValue() == products
						.get(j).getProductId().longValue()) {
					matches.add(products.get(j));
					break;
				}
		return matches;
	}

	public static void openProductDetail(MainActivity activity,
			Long productId) {
		HashMap<String, String> map = new HashMap<String, String>();
		// String.valueOf turns a null productId into the text "null".
		map.put("pmId", String.valueOf(productId));
		Intent intent = activity.getUrlIntent(
				"yhd://productdetail", "footprint", map);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

}
