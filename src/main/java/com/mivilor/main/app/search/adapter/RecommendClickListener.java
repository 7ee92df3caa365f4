/*
 * Click handler for the product slot of a single-product row: it records a search-group tracking
 * event, then opens that product's detail page.
 */
package com.mivilor.main.app.search.adapter;

import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.ProductVO;

final class RecommendClickListener implements View.OnClickListener {
	final RecommendAdapter adapter;
	final int position;
	final ProductVO product;

	RecommendClickListener(RecommendAdapter recommendAdapter, int i, ProductVO product) {
		adapter = recommendAdapter;
		position = i;
		this.product = product;
	}

    @Override
    public final void onClick(View view) {
        // 后台埋点
        // 对应的是点击除了“更多”之外的单品
        SearchTracker.putSearchGroup("11_" + String.valueOf(position), "1", product.getTc(), product.getTcExt());
        RecommendAdapter.openProductDetail(adapter, product);
    }
}
