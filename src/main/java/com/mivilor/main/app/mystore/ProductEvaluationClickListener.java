/*
 * Opens the product detail page from the waiting-evaluation list when a product is tapped, passing
 * its pmInfoId when present; one fixed product id shows a toast instead of navigating.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.app.mystore.vo.PeProduct;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;
import java.util.Map;

final class ProductEvaluationClickListener implements View.OnClickListener {
    final WaitingEvaluationAdapter owner;
    final PeProduct product;

    ProductEvaluationClickListener(final WaitingEvaluationAdapter owner, final PeProduct product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public final void onClick(final View view) {
        // Calling equals on the constant keeps a null product id from throwing; a null id simply
        // takes the navigation branch.
        if (Long.valueOf(53244804L).equals(product.getProductId())) {
            UiUtils.showToastMessage("");

        } else {
            HashMap<String, String> p = new HashMap<String, String>();
            if (product.getPmInfoId() != null) {
                p.put("", product.getPmInfoId().toString());
            }
            // The adapter's context must be a MainActivity, or this cast throws
            // ClassCastException.
            MainActivity m = (MainActivity) owner.context;
            m.startActivity(m.getUrlIntent("yhd://productdetail", "EvaluationCenter", p));
        }
    }
}
