/*
 * Refilters the province list as the search text changes, acting only once editing is done; the
 * two earlier callbacks are left empty.
 */
package com.mivilor.main.app.province;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.List;

final class ProvinceSearchWatcher implements TextWatcher {

    final ProvinceSwitchFragment fragment;

    ProvinceSearchWatcher(final ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        String input = s.toString().trim();
        List result;
        // Non-blank input is trimmed and upper-cased before matching. Blank input restores the
        // fragment's full list, and it is the only case that passes true to refreshSections.
        if (!TextUtils.isEmpty(input)) {
            result = ProvinceSwitchFragment.matchProvinces(fragment, input.toUpperCase());
            fragment.refreshSections(result, false);
        } else {
            result = fragment.getProvinceList();
            fragment.refreshSections(result, true);
        }
    }
}
