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

  BrandClickListener(GrouponHomeAdapter paramGrouponHomeAdapter, GrouponHomeAdapter.ListItem paramListItem, GrouponBrandOut paramGrouponBrandOut)
  {
    this.adapter = paramGrouponHomeAdapter;
    this.listItem = paramListItem;
    this.brand = paramGrouponBrandOut;
  }

  @Override
  public final void onClick(View paramView)
  {
    GrouponTracker.trackBrandClick(String.valueOf(this.adapter.tabIndex), String.valueOf(this.listItem.brandIndex + 1));
    HashMap<String, String> localHashMap = new HashMap<String, String>();
    localHashMap.put("brandId", String.valueOf(this.brand.getId()));
    Intent localIntent = AppContext.getIntent("yhd://brandgroupondetail", "grouponhome", localHashMap);
    this.adapter.context.startActivity(localIntent);
  }
}
