package com.mivilor.main.app.cart.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.component.dialog.UiUtils;

final class CartNumTextWatcher implements TextWatcher {
    final CartNumView numView;

    CartNumTextWatcher(CartNumView numView) {
        this.numView = numView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // at most 999, or the stock if it is lower
        int limit = 999;
        if (numView.stockLimit != null) {
            limit = Math.min(limit, numView.stockLimit.intValue());
        }
        final int num = numView.getNum();
        // Zero is kept only when zeroAllowed; otherwise it is replaced by 1.
        if (num != 0 || !numView.zeroAllowed) {
            if (num == 0) {
                numView.setNumText(1);
            }
            // Over-limit input is clamped to the limit with a toast, unless zero is allowed.
            if (num > limit && !numView.zeroAllowed) {
                UiUtils.showToastMessage("该商品库存有限，您最多只能购买" + limit + "件");
                numView.setNumText(limit);
            }
        }
    }
}
