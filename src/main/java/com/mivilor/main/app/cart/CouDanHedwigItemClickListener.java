/*
 * Opens the detail screen for a tapped product in the cou dan list, first recording the tap with
 * CartTracker.trackPackage under the fragment's current filter.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;

import java.util.HashMap;

final class CouDanHedwigItemClickListener implements AdapterView.OnItemClickListener {
  final CartCouDanFragment fragment;

  CouDanHedwigItemClickListener(final CartCouDanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
    // The list position includes the header views
    final PmsHedwigProduct product = (PmsHedwigProduct) this.fragment.products.get(position - this.fragment.listView.getHeaderViewsCount());
    final Long pmId = product.getPmId();
    // The tracked position is id plus one, so id 0 is sent as "1", which trackPackage stores as
    // "1_0".
    CartTracker.trackPackage(String.valueOf(this.fragment.selectedFilter), String.valueOf(1L + id), product.getTcCode(), product.getTceCode());
    final HashMap<String, String> params = new HashMap<>();
    // A null pmId is passed on as the text "null" by String.valueOf.
    params.put("pmId", String.valueOf(pmId));
    final Intent intent = this.fragment.getUrlIntent("yhd://productdetail", "cart", params);
    this.fragment.startActivity(intent);
  }
}
