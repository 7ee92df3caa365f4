/*
 * Shows the O2O search box's clear button only while the input holds text, checking after each
 * edit. The before-change and on-change callbacks do nothing. The text is read from
 * fragment.mO2OInputText, not from the Editable passed in.
 */
package com.mivilor.main.app.web;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class O2OInputTextWatcher implements TextWatcher {

    private final WebContainerFragment fragment;    
    
    O2OInputTextWatcher(final WebContainerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
        fragment.mO2OInputClearn.setVisibility(TextUtils.isEmpty(fragment.mO2OInputText.getText().toString()) ? View.INVISIBLE
                : View.VISIBLE);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }

}
