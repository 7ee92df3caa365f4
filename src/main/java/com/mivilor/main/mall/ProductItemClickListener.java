/*
 * Opens the product page for a tapped item in the mall list. It reads the ProductVO from the
 * adapter, records the click through listScrollHelper, and starts ProductSummary with the product
 * id, an is_mall flag and, when present, promotion details. A null item makes the tap do nothing.
 */
package com.mivilor.main.mall;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.product.ProductSummary;
import com.prinevo.mobile.vo.product.ProductVO;

final class ProductItemClickListener implements AdapterView.OnItemClickListener {
    final MallShopGiftPromotionActivity activity;

    ProductItemClickListener(MallShopGiftPromotionActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProductVO selectProduct = (ProductVO) parent.getAdapter().getItem(position);
        if (selectProduct != null) {
            // isMall is true only when getIsPrinevo is non-null and not 1. Null or 1 gives false;
            // 0 gives true.
            boolean isMall = selectProduct.getIsPrinevo() == null || selectProduct.getIsPrinevo().intValue() == 1 ? false : true;
            activity.listScrollHelper.recordProductClick(selectProduct, false, isMall, false, 0, 0L, 0, ((long) 0));
            Intent intent = new Intent(activity, ProductSummary.class);
            intent.putExtra("is_mall", isMall);
            intent.putExtra("PRODUCT_ID", selectProduct.getProductId());
            // Promotion id and price are sent only when the product has a promotion id.
            if (selectProduct.getPromotionId() != null) {
                intent.putExtra("PROMOTION_ID", selectProduct.getPromotionId());
                intent.putExtra("PROMOTION_PRICE", selectProduct.getPromotionPrice());
            }
            activity.startActivity(intent);
        }
    }
}
