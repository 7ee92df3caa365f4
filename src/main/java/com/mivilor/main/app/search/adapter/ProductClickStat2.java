/*
 * Click listener holding a RecommendAdapter, a position and one product: a tap records a tracking
 * event and then opens the product's detail page.
 */
package com.mivilor.main.app.search.adapter;

import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.ProductVO;

final class ProductClickStat2 implements android.view.View.OnClickListener {

    final RecommendAdapter outer;
    final int position;
    final ProductVO product;

    ProductClickStat2(RecommendAdapter recommendAdapter, int i, ProductVO productVO) {
        outer = recommendAdapter;
        position = i;
        product = productVO;
    }

    public final void onClick(View view) {
        // The group id is built as "11_" plus position, so position 5 gives 11_5; the second
        // argument here is "2".
        SearchTracker.putSearchGroup((new StringBuilder()).append("11_").append(position).toString(), "2", product.getTc(),
                product.getTcExt());
        RecommendAdapter.openProductDetail(outer, product);
    }
}
