/*
 * After each edit, keeps the typed quantity between 1 and max. Max is 999, or the view's maxNum
 * when that is smaller.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.component.dialog.UiUtils;

final class NumTextWatcher implements TextWatcher {

    NumTextWatcher(O2OCartNumView numView) {
        this.numView = numView;
    }

    final O2OCartNumView numView;

    @Override
    public final void afterTextChanged(Editable s) {
        int max = 999;
        if (this.numView.maxNum != null) {
            max = Math.min(max, this.numView.maxNum.intValue());
        }

        int value = this.numView.getNum();
        // Zero stays as typed only when the view allows zero; otherwise it is replaced by 1.
        if (value == 0 && this.numView.allowZero) {
            return;
        }
        if (value == 0) {
            this.numView.updateNum(1);
        }
        // For example, with maxNum 5 an input of 12 shows a stock-limit toast naming 5 and resets
        // the field to 5. With maxNum 2000 the cap stays at 999.
        if (value > max) {
            UiUtils.showToastMessage("该商品库存有限，您最多只能购买" + max + "件");
            this.numView.updateNum(max);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
            int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start,
            int before, int count) {
    }
}
