/*
 * Holds the detail fragment for the color selection listener and adds no methods of its own.
 */
package com.mivilor.main.app.flashbuy.fragment;

/**
 * 商品详情对底部规格选择（颜色）的监听。
 */
final class DetailListener implements FlashBuyChooseSerialsFragment.SerialSelectionListener {
    final FlashBuyProductDetailFragment fragment;

    DetailListener(FlashBuyProductDetailFragment fragment) {
        this.fragment = fragment;
    }
}
