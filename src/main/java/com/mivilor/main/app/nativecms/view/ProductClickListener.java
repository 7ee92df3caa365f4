/*
 * Opens a product's detail screen when its cell is tapped, sending pmId, the promotion ID when
 * present and an open-source marker to the URL intent built by MainActivity.
 */
package com.mivilor.main.app.nativecms.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;
import java.util.Map;

final class ProductClickListener implements View.OnClickListener {
    final ProductPairView pairView;
    final ProductVO productVO;

    ProductClickListener(ProductPairView pairView, ProductVO productVO) {
        this.pairView = pairView;
        this.productVO = productVO;
    }

    @Override
    public final void onClick(View v) {
        // Needs the pair view's context to be a MainActivity; a null product makes the tap do
        // nothing.
        MainActivity activity = (MainActivity) pairView.context;
        ProductVO vo = productVO;
        if (vo != null) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("pmId", vo.getPmId() + "");
            // A null promotion ID is left out, but an empty one is still sent.
            if (vo.getPromotionId() != null) {
                map.put("promotionId", vo.getPromotionId());
            }
            map.put("openSource ", "nativecms");
            Intent i = activity.getUrlIntent("yhd://productdetail", "nativecms", map);
            activity.startActivity(i);
        }
    }
}
