/*
 * Text watcher on the quantity field that enables the fragment's decrease button only when the
 * text parses to an integer above 1.
 */
package com.mivilor.main.app.groupon.detail;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mivilor.main.core.log.Logger;

final class CartQuantityEnableWatcher implements TextWatcher {

    CartQuantityEnableWatcher(GrouponDetailCartFragment fragment) {
        this.fragment=fragment;
    }

    final GrouponDetailCartFragment fragment;

    public void afterTextChanged(Editable s) {
        // An empty field leaves the button as it was.
        if(s == null || TextUtils.isEmpty(s.toString()))
        {
        } else
        {
            Integer quantity;
            try
            {
                quantity = Integer.valueOf(s.toString());
            }
            catch(NumberFormatException e)
            {
                // Text that is not an integer, e.g. a lone "-" while typing, is logged and leaves
                // the button unchanged.
                Logger.e(e);
                return;
            }
            // The decrease button is disabled at a quantity of 1 or less
            if(quantity.intValue() <= 1)
            {
                // e.g. 1, 0 or -3 all disable the button, while 2 enables it below.
                fragment.subNumButton.setEnabled(false);
            } else
            {
                fragment.subNumButton.setEnabled(true);
            }
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
