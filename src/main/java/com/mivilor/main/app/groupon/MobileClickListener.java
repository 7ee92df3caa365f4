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
  final boolean positionOnly;
  final int position;
  final GrouponMobileOut mobile;

  MobileClickListener(GrouponHomeAdapter paramGrouponHomeAdapter, int paramInt, GrouponMobileOut paramGrouponMobileOut)
  {
    this.adapter = paramGrouponHomeAdapter;
    this.positionOnly = false;
    this.position = paramInt;
    this.mobile = paramGrouponMobileOut;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (this.positionOnly)
      GrouponTracker.trackProductPosition(String.valueOf(this.position + 1));
    else
      GrouponTracker.trackProductClick(String.valueOf(this.adapter.tabIndex), String.valueOf(this.position + 1), "0");
    HashMap<String, String> localHashMap = new HashMap<String, String>();
    localHashMap.put("grouponid", String.valueOf(this.mobile.getId()));
    localHashMap.put("sitetype", String.valueOf(this.mobile.getSiteType()));
    Intent localIntent = AppContext.getIntent("yhd://grouponsummary", "grouponhome", localHashMap);
    this.adapter.context.startActivity(localIntent);
  }
}
