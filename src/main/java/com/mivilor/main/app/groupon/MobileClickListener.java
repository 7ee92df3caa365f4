/*
 * Handles a tap on a product cell: it reports the click to the tracker, then starts the product
 * summary screen with the product id and site type as parameters, through the adapter's context.
 */
package com.mivilor.main.app.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class MobileClickListener
  implements View.OnClickListener
{
  final GrouponHomeAdapter adapter;
  /**
   * The constructor sets this to false, so its clicks are tracked through trackProductClick with
   * the tab index and a position counted from one.
   */
  final boolean positionOnly;
  final int position;
  final GrouponMobileOut mobile;

  MobileClickListener(GrouponHomeAdapter adapter, int position, GrouponMobileOut mobile)
  {
    this.adapter = adapter;
    this.positionOnly = false;
    this.position = position;
    this.mobile = mobile;
  }

  @Override
  public final void onClick(View v)
  {
    // position is the index in the product list, so index 0 is sent as 1.
    if (this.positionOnly)
      GrouponTracker.trackProductPosition(String.valueOf(this.position + 1));
    else
      GrouponTracker.trackProductClick(String.valueOf(this.adapter.tabIndex), String.valueOf(this.position + 1), "0");
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("grouponid", String.valueOf(this.mobile.getId()));
    params.put("sitetype", String.valueOf(this.mobile.getSiteType()));
    Intent intent = AppContext.getIntent("yhd://grouponsummary", "grouponhome", params);
    this.adapter.context.startActivity(intent);
  }
}
