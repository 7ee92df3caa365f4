package com.mivilor.main;

import android.text.Editable;
import android.text.TextWatcher;

/** The province search box: each change filters the provinces by the typed pinyin or initials. */
final class SearchTextWatcher implements TextWatcher {
    final ProvinceActivity activity;

    SearchTextWatcher(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ProvinceActivity.filterProvinces(activity, s.toString().trim());
    }
}
