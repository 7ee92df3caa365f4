package com.mivilor.main.app.cart;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;

import java.util.HashMap;

final class CouDanHedwigItemClickListener implements AdapterView.OnItemClickListener {
  final CartCouDanFragment fragment;

  CouDanHedwigItemClickListener(final CartCouDanFragment paramCartCouDanFragment) {
    this.fragment = paramCartCouDanFragment;
  }

  /**
   * Example: with one header view, list position 3 reads hedwigProducts index 2. The product id
   * reaches the detail page as the "pmId" parameter.
   */
  @Override
  public final void onItemClick(final AdapterView<?> paramAdapterView, final View paramView, final int paramInt, final long paramLong) {
    // The list position includes the header views
    final PmsHedwigProduct localPmsHedwigProduct = (PmsHedwigProduct) this.fragment.products.get(paramInt - this.fragment.listView.getHeaderViewsCount());
    final Long localLong = localPmsHedwigProduct.getPmId();
    // The reported rank is the row id plus one, so id 0 is sent as "1"; unlike the list index, it
    // is not reduced by the header count.
    CartTracker.trackPackage(String.valueOf(this.fragment.selectedFilter), String.valueOf(1L + paramLong), localPmsHedwigProduct.getTcCode(), localPmsHedwigProduct.getTceCode());
    final HashMap<String, String> localHashMap = new HashMap<>();
    // A null pmId becomes the text "null".
    localHashMap.put("pmId", String.valueOf(localLong));
    final Intent localIntent = this.fragment.getUrlIntent("yhd://productdetail", "cart", localHashMap);
    this.fragment.startActivity(localIntent);
  }
}
