/*
 * Holds the detail fragment for the size selection listener and adds no methods of its own.
 */
package com.mivilor.main.app.flashbuy.fragment;

/**
 * 商品详情对底部规格选择（尺寸）的监听。
 */
final class DetailDataCallback implements FlashBuyChooseSerialsFragment.SerialSelectionListener {
    final FlashBuyProductDetailFragment fragment;

    DetailDataCallback(FlashBuyProductDetailFragment fragment) {
        this.fragment = fragment;
    }
}
