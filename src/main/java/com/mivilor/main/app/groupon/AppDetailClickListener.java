package com.mivilor.main.app.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.app.AppContext;

final class AppDetailClickListener
  implements View.OnClickListener
{
  final GrouponHomeAdapter adapter;
  final GrouponMobileOut mobile;

  AppDetailClickListener(GrouponHomeAdapter paramGrouponHomeAdapter, GrouponMobileOut paramGrouponMobileOut)
  {
    this.adapter = paramGrouponHomeAdapter;
    this.mobile = paramGrouponMobileOut;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = AppContext.getIntent(this.mobile.getAppDetailUrl(), "grouponhome", null);
    this.adapter.context.startActivity(localIntent);
  }
}
