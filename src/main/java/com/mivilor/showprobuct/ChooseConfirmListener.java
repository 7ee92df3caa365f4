/*
 * Confirms the selection by turning the adapter's checked row keys into products. It returns them
 * to the caller under "choose_product" with RESULT_OK (-1), then finishes.
 */
package com.mivilor.showprobuct;

import android.content.Intent;
import android.view.View;

import com.prinevo.mobile.vo.product.DisplayProduct;

import java.util.ArrayList;
import java.util.Iterator;

final class ChooseConfirmListener implements View.OnClickListener {
    final ProductListChooseActivity activity;

    ChooseConfirmListener(ProductListChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> listKeys = activity.adapter.getCheckedKeys();
        ArrayList<DisplayProduct> products = new ArrayList<DisplayProduct>();
        Iterator<String> iterator = listKeys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // Keys are row numbers as strings, and a non-numeric key throws NumberFormatException.
            // Row k maps back to productsData index size - k - 1, the same reversal used when rows
            // are checked.
            int k = Integer.valueOf(key).intValue();
            products.add((DisplayProduct) activity.productsData.get(activity.productsData.size() - k - 1));
        }
        Intent intent = new Intent();
        intent.putExtra("choose_product", products);
        activity.setResult(-1, intent);
        activity.finish();
    }

}
