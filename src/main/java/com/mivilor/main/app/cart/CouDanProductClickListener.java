/*
 * Records a tap on a duoShouJiaProducts row with CartTracker.trackPackage, then opens that
 * product's own detail URL as an app link tagged "cart".
 */
package com.mivilor.main.app.cart;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.MobileProductVO;
import com.mivilor.main.core.util.AppLinkHelper;

final class CouDanProductClickListener implements AdapterView.OnItemClickListener {
  final CartCouDanFragment fragment;

  CouDanProductClickListener(final CartCouDanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
    // The position indexes duoShouJiaProducts directly, with no header offset, so rows must line
    // up one to one with that list.
    final MobileProductVO product = (MobileProductVO) this.fragment.duoShouJiaProducts.get(position);
    CartTracker.trackPackage(String.valueOf(this.fragment.selectedFilter), String.valueOf(1L + id), product.getTc(), product.getTce());
    AppLinkHelper.openAppLink(this.fragment.getActivity(), product.getProductDetailUrl(), "cart");
  }
}
