/*
 * Keeps the invoice title clear button visible only while the title field holds text, checking the
 * field on each text change.
 */
package com.mivilor.main.app.pay.giftcard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class InvoiceTitleTextWatcher implements TextWatcher {
    
    final GiftCardOrderConfirmFragment fragment;

    InvoiceTitleTextWatcher(GiftCardOrderConfirmFragment fragment){
        this.fragment = fragment;
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s; TextUtils.isEmpty treats null and zero length
        // alike, so an empty field hides the button.
        if(TextUtils.isEmpty(fragment.invoiceTitleEdit.getText())){
            fragment.invoiceTitleEditButton.setVisibility(View.GONE);
        }else{
            fragment.invoiceTitleEditButton.setVisibility(View.VISIBLE);
        }
    }

}
