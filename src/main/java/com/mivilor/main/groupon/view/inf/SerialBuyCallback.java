package com.mivilor.main.groupon.view.inf;

/**
 * 系列品被购买后回调
 *
 */
public interface SerialBuyCallback {
}
