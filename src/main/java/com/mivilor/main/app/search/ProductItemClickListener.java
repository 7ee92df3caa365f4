/*
 * Opens the product detail page for a tapped product. It builds the intent through the fragment's
 * getUrlIntent, with the product-detail link, the search link as the second argument and the
 * product's pmId as the only parameter.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.search.vo.ProductVO;

import java.util.HashMap;

/**
 * 点击商品打开商品详情
 */
final class ProductItemClickListener implements AdapterView.OnItemClickListener {
    final NYuanNJianFragment fragment;

    ProductItemClickListener(NYuanNJianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past the size of the product list is ignored, and a product without a
        // pmId opens nothing.
        if (position < fragment.products.size()) {
            ProductVO product = fragment.products.get(position);
            if (product.getPmId() != null) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("pmId", product.getPmId().toString());
                Intent intent = fragment.getUrlIntent("yhd://productdetail", "yhd://search", params);
                fragment.startActivity(intent);
            }
        }
    }
}
