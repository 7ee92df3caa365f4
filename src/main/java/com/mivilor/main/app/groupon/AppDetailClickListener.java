/*
 * Handles a tap on an ad row's image: it builds an intent from the product's app-detail URL,
 * tagged with the same source used by the home list, and starts it through the adapter's context.
 */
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

  AppDetailClickListener(GrouponHomeAdapter adapter, GrouponMobileOut mobile)
  {
    this.adapter = adapter;
    this.mobile = mobile;
  }

  @Override
  public final void onClick(View v)
  {
    Intent intent = AppContext.getIntent(this.mobile.getAppDetailUrl(), "grouponhome", null);
    this.adapter.context.startActivity(intent);
  }
}
