/*
 * Handles a tap on a product in a category page's list. It records a tracking value with 1-based
 * column and row numbers, then opens the product's detail link when one is set. Otherwise it
 * starts the product-detail page from the product id, or shows a toast when that id is null.
 */
package com.mivilor.main.app.exclusivePrice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sina.weibo.sdk.utils.UIUtils;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.HashMap;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
  final VipCategoryFragment fragment;

  CategoryItemClickListener(VipCategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    MobileProductVO product = (MobileProductVO)this.fragment.products.get(position);
    // Both numbers are 1-based: a tap on the third item (position 2) in the fragment with
    // columnIndex 1 reports "2" and "3".
    HomeTracker.cacheProductValue10(String.valueOf(this.fragment.columnIndex + 1), String.valueOf(position + 1),  product.getTc(), product.getTce());
    HashMap map = new HashMap();
    if (!TextUtils.isEmpty(product.getProductDetailUrl())) {
      AppLinkHelper.openAppLink(this.fragment.getActivity(),product.getProductDetailUrl(),"vipprice");
    } else {
      Long productId = product.getPmId();
      Intent intent;
      if (productId == null) {
        UIUtils.showToast(this.fragment.getActivity(), "该商品不存在", Toast.LENGTH_SHORT);
      } else {
        map.put("pmId", String.valueOf(productId));
        map.put("openSource", "VipCategoryFragment");
        intent = this.fragment.getUrlIntent("yhd://productdetail", "vipprice", map);
        this.fragment.startActivity(intent);
      }
    }
  }
}
