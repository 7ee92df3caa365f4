/*
 * Sets an empty view on a list directly, bypassing an overridden setEmptyView.
 */
package com.mivilor.main.app.groupon.view;

import android.view.View;

public interface EmptyViewSetter
{
  void applyEmptyView(View emptyView);
}
