/*
 * Shows a share-success toast when shareReturned is false, and opens the remind dialog when it is
 * true.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.component.toast.ToastUtil;

class FlashBuyProductDetailFragment$4 implements Runnable {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$4(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        if (!this.this$0.shareReturned) {
            ToastUtil.show("微信分享成功");
            return;
        }
        this.this$0.showRemindDialog();
    }
}
