/*
 * Click listener holding a RecommendAdapter, a position and a product: on tap it logs a
 * search-group event, then opens that product's detail page.
 */
package com.mivilor.main.app.search.adapter;

import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.ProductVO;

final class ProductClickStat2B implements android.view.View.OnClickListener {

    final RecommendAdapter outer;
    final int position;
    final ProductVO product;

    ProductClickStat2B(RecommendAdapter recommendAdapter, int i, ProductVO productVO) {
        outer = recommendAdapter;
        position = i;
        product = productVO;
    }

    public final void onClick(View view) {
        // The id is "11_" followed by the position, so position 1 gives 11_1; the second argument
        // is "2", as in ProductClickStat2.
        SearchTracker.putSearchGroup((new StringBuilder()).append("11_").append(position).toString(), "2", product.getTc(),
                product.getTcExt());
        RecommendAdapter.openProductDetail(outer, product);
    }
}
