/*
 * Filters the province list as the search box changes. A trimmed, upper-cased keyword is matched
 * by the fragment and the result is shown; an empty box restores the full list from the array
 * resource.
 */
package com.mivilor.main.app.province;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mivilor.main.app.home.ResourceIds;

import java.util.Arrays;
import java.util.List;

final class SearchTextWatcher implements TextWatcher {
    final ProvinceSwitchFragment fragment;

    SearchTextWatcher(ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Filtering runs only in afterTextChanged; this callback and onTextChanged are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String keyword = editable.toString();
        keyword = keyword.trim();
        if (!TextUtils.isEmpty(keyword)) {
            keyword = keyword.toUpperCase();
            List<String> list = ProvinceSwitchFragment.matchProvinces(fragment, keyword);
            fragment.refreshSections(list, false);
        } else {
            // Whitespace-only input counts as empty after trimming, and the flag passed here is
            // true, unlike in the filtered case.
            fragment.refreshSections(Arrays.asList(fragment.getResources().getStringArray(ResourceIds.ArrayRes.province_list_for_select)), true);
        }
    }
}
