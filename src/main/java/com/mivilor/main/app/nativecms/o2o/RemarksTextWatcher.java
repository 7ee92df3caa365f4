/*
 * Watches the remark field on checkout: after each edit it warns at 40 or more characters and, for
 * non-blank text, builds a fresh pending delivery carrying the trimmed remark plus the delivery
 * method and order mark of the first package.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mivilor.main.app.nativecms.o2o.vo.ShoppingDeliveryGroup;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingMerchant;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPackage;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingSelectedDelivery;
import com.mivilor.main.component.dialog.UiUtils;

/**
 * Rebuilds pendingDelivery with the current remark after each edit.
 */
final class RemarksTextWatcher implements TextWatcher {
    final O2OCheckoutActivity activity;

    RemarksTextWatcher(O2OCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The warning fires on every edit while the length stays at or above 40, such as each
        // character typed past it; this watcher does not shorten the text.
        if (activity.remarkEdit.getText().length() >= 40) {
            UiUtils.showToastMessage("您已经达到40个字符上限了哦！");
        }
        // Empty or whitespace-only text keeps the previous pendingDelivery and remarkText.
        if (!TextUtils.isEmpty(UiUtils.getTrimmedText(activity.remarkEdit))) {
            activity.pendingDelivery = new ShoppingSelectedDelivery();
            activity.pendingDelivery.setRemarks(UiUtils.getTrimmedText(activity.remarkEdit));
            // remarkText keeps the untrimmed text, while the delivery gets the trimmed text.
            activity.remarkText = activity.remarkEdit.getText().toString();
            // Method id and order mark come from the first package of the first delivery group of
            // the first merchant.
            ShoppingMerchant merchant = activity.checkout.getMerchantList().getMerchants().get(0);
            // With no delivery groups the new pending delivery holds only the remark.
            if (merchant.getDeliveryGroups().size() > 0) {
                ShoppingSelectedDelivery oldDelivery = ((ShoppingPackage) ((ShoppingDeliveryGroup) merchant.getDeliveryGroups().get(0)).getPackages().get(0)).getSelectedDelivery();
                String orderMark = oldDelivery.getOrderMark();
                activity.pendingDelivery.setDeliveryMethodId(oldDelivery.getDeliveryMethodId());
                activity.pendingDelivery.setOrderMark(orderMark);
            }
        }
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
