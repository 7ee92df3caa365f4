/*
 * Forwards an add-to-cart tap on a product row to the owning adapter's handler as a message that
 * carries the product, but only for products that can be bought.
 */
package com.mivilor.main.app.search.adapter;

import android.os.Message;
import android.view.View;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.vo.ProductVO;

final class AddCartClickListener implements View.OnClickListener {

    private final ProductVO product;
    final ProductListAdapter adapter;

    AddCartClickListener(ProductListAdapter productListAdapter, ProductVO vo) {
        this.adapter = productListAdapter;
        product = vo;
    }

    @Override
    public final void onClick(View view) {
        // A product that cannot be bought sends nothing, so the tap is ignored.
        if (this.product.getCanBuy()) {
            Message message = new Message();
            message.what = SearchResourceIds.Id.add_promotion_message_id;
            message.obj = this.product;
            adapter.handler.sendMessage(message);
        }
    }
}
