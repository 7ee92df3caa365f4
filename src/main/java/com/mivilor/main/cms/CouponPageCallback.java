/*
 * Appends a returned page of coupon activities to its section, updates the current page and total,
 * and refreshes the adapter. A null reply changes nothing and skips the refresh.
 */
package com.mivilor.main.cms;

import com.mivilor.net.ResponseCallBack;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.coupon.CouponActivityVO;

final class CouponPageCallback extends ResponseCallBack {
  final CMSActivity activity;

  CouponPageCallback(CMSActivity activity, CmsSection section) {
    this.activity = activity;
    this.section = section;
  }

  final CmsSection section;

  @Override
  public final void callBack(Object obj) {
    if (obj != null) {
      Page<CouponActivityVO> page = (Page<CouponActivityVO>) obj;
      section.setCurrentPage(page.getCurrentPage());
      // Appending means repeated pages accumulate, and CmsAdapter compares this growing list
      // against totalSize.
      section.getCoupons().addAll(page.getObjList());
      section.setTotalSize(page.getTotalSize());
      activity.adapter.notifyDataSetChanged();
    }
  }
}
