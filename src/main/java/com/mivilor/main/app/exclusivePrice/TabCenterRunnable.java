package com.mivilor.main.app.exclusivePrice;

import android.view.View;

/**
 * Scrolls the strip so the selected tab stands in its middle (HorizontalScrollView clamps the
 * ends), then clears the pending request.
 */
final class TabCenterRunnable implements Runnable {
  final VipPriceTabPageIndicator indicator;
  final View tab;

  TabCenterRunnable(VipPriceTabPageIndicator indicator, View tab) {
    this.indicator = indicator;
    this.tab = tab;
  }

  @Override
  public final void run() {
    if (tab != null) {
      indicator.smoothScrollTo(tab.getLeft() - (indicator.getWidth() - tab.getWidth()) / 2, 0);
    }
    indicator.pendingRunnable = null;
  }
}
