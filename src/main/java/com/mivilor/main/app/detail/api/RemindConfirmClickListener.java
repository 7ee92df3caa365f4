/*
 * Confirm-button handler of the remind dialog. After calling ProductDetailTracker.trackEvent42
 * with 3, it works out the remind way and the phone number. When a price limit is set it checks
 * the expected price, then validates through RemindDialogs.checkRemindInput. Only after that does
 * it hand the results to the submit listener.
 */
package com.mivilor.main.app.detail.api;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.component.dialog.UiUtils;

final class RemindConfirmClickListener implements View.OnClickListener {
    final CheckBox storeCheckBox;
    final CheckBox phoneCheckBox;
    final EditText phoneInput;
    final String phone;
    final Double limitPrice;
    final EditText priceInput;
    final TextView tipView;
    final RemindDialogs.RemindSubmitListener callback;

    RemindConfirmClickListener(CheckBox storeCheckBox, CheckBox phoneCheckBox, EditText phoneInput, String phone,
            Double limitPrice, EditText priceInput, TextView tipView, RemindDialogs.RemindSubmitListener callback) {
        this.storeCheckBox = storeCheckBox;
        this.phoneCheckBox = phoneCheckBox;
        this.phoneInput = phoneInput;
        this.phone = phone;
        this.limitPrice = limitPrice;
        this.priceInput = priceInput;
        this.tipView = tipView;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.trackEvent42(3);
        int remindWay = RemindDialogs.getRemindWay(storeCheckBox, phoneCheckBox);
        String phoneNo = phoneInput.getText().toString();
        // With the phone box checked, an empty field falls back to the stored phone, which the
        // field only shows as a hint; with the box unchecked the number sent is "0".
        if (phoneCheckBox.isChecked()) {
            if (TextUtils.isEmpty(phoneNo)) {
                phoneNo = phone;
            }
        } else {
            phoneNo = "0";
        }

        // A non-null limit means price-drop mode: the expected price must be present and strictly
        // lower, so with a limit of 100 "100" is refused and "99.9" goes on to the phone check.
        if (limitPrice != null) {
            String expectPrice = priceInput.getText().toString();
            if (TextUtils.isEmpty(expectPrice)) {
                UiUtils.showToastMessage("请输入期望价格");
            } else if (Double.valueOf(expectPrice) >= limitPrice) {
                UiUtils.showToastMessage("期望价格需低于限价,请重新输入");
            } else if (RemindDialogs.checkRemindInput(remindWay, phoneNo, tipView)) {
                callback.onSubmit(phoneNo, expectPrice);
            }
        } else {
            if (RemindDialogs.checkRemindInput(remindWay, phoneNo, tipView)) {
                callback.onSubmit(phoneNo, null);
            }
        }
    }
}
