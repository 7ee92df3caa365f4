/*
 * Handles taps on GiftPromotionActivity's product list. It records the click through
 * activityHelper, then opens ProductSummary with the product id, the mall flag and, when present,
 * the promotion details.
 */
package com.mivilor.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.product.ProductSummary;
import com.prinevo.mobile.vo.product.ProductVO;

final class ProductItemClickListener implements AdapterView.OnItemClickListener {

  final GiftPromotionActivity activity;

  ProductItemClickListener(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is read from the adapter the AdapterView holds, so the position is resolved against
    // that adapter; a null item is ignored.
    ProductVO product = (ProductVO) parent.getAdapter().getItem(position);
    if (product != null) {
      // A null isPrinevo value counts as not mall, both here and in the extra below.
      activity.activityHelper.trackProductClick(product, false, product.getIsPrinevo() != null
          && product.getIsPrinevo() != 1, false, 0, 0L, 0, 0L);

      // An isPrinevo of 1 also gives false; any other value, such as 0, gives is_mall true.
      boolean isMall = product.getIsPrinevo() != null && product.getIsPrinevo() != 1;
      Intent intent = new Intent(activity, ProductSummary.class);
      intent.putExtra("is_mall", isMall);
      intent.putExtra("PRODUCT_ID", product.getProductId());
      // The promotion price is sent only together with a non-null promotion id.
      if (product.getPromotionId() != null) {
        intent.putExtra("PROMOTION_ID", product.getPromotionId());
        intent.putExtra("PROMOTION_PRICE", product.getPromotionPrice());
      }
      activity.startActivity(intent);
    }
  }
}
