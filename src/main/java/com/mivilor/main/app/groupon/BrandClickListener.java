/*
 * Handles a tap on a brand row: it records the click with the current tab and the brand's position
 * counted from one, then opens the brand detail screen with the brand id as its only parameter,
 * starting it through the adapter's context.
 */
package com.mivilor.main.app.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponBrandOut;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class BrandClickListener
  implements View.OnClickListener
{
  final GrouponHomeAdapter adapter;
  final GrouponHomeAdapter.ListItem listItem;
  final GrouponBrandOut brand;

  BrandClickListener(GrouponHomeAdapter adapter, GrouponHomeAdapter.ListItem listItem, GrouponBrandOut brand)
  {
    this.adapter = adapter;
    this.listItem = listItem;
    this.brand = brand;
  }

  @Override
  public final void onClick(View v)
  {
    // brandIndex counts from zero, so the first brand row is reported as position 1.
    GrouponTracker.trackBrandClick(String.valueOf(this.adapter.tabIndex), String.valueOf(this.listItem.brandIndex + 1));
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("brandId", String.valueOf(this.brand.getId()));
    Intent intent = AppContext.getIntent("yhd://brandgroupondetail", "grouponhome", params);
    this.adapter.context.startActivity(intent);
  }
}
