/*
 * Click handler for an order's electronic gift card action. On click it shows a toast naming the
 * gift-card top-up screen and reads the order's gift-card flag, but it starts no screen.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.core.util.UiHelper;

final class EleGiftCardClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final MyMobileOrderVo orderVo;

    EleGiftCardClickListener(OrderListAdapter adapter, MyMobileOrderVo orderVo) {
        this.adapter = adapter;
        this.orderVo = orderVo;
    }

    @Override
    public final void onClick(View view) {
        UiHelper.showToast("跳转到电子礼品卡充值界面");
        Boolean isEleGiftCardOrder=orderVo.getIsEleGitfCardOrder();//是否是礼品卡
    }
}
