/*
 * Keeps the history screen's search bar in step with its text and asks for auto-complete keywords
 * while text is present.
 */
package com.mivilor.main.app.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
    final SearchHistoryActivity activity;

    SearchTextWatcher(SearchHistoryActivity activitySearchHistoryActivity) {
        activity = activitySearchHistoryActivity;
    }

    /**
     * Each visibility or enabled check avoids setting a state the view already has.
     */
    public void afterTextChanged(Editable s) {
        if (activity.searchEditText.getText().toString().length() > 0) {
            if (activity.clearTextButton.getVisibility() == View.GONE) {
                activity.clearTextButton.setVisibility(View.VISIBLE);
            }

            // When opened from home, the search icon and the button state are left unchanged on
            // both branches.
            if (!activity.fromHome && activity.searchBarIcon.getVisibility() == View.VISIBLE) {
                activity.searchBarIcon.setVisibility(View.GONE);
            }

            if (activity.searchBarIconText.getVisibility() == View.VISIBLE) {
                activity.searchBarIconText.setVisibility(View.GONE);
            }

            if (!activity.fromHome && !activity.searchButton.isEnabled()) {
                activity.searchButton.setEnabled(true);
                // A non-empty box enables the search button with the darker gray text.
                activity.searchButton.setTextColor(activity.getResources().getColor(R.color.gray_7e7e7e));
            }
        } else {
            // Empty text reverses the changes: the clear button is hidden, the icon and hint text
            // are shown, and the button is disabled and grayed.
            if (activity.clearTextButton.getVisibility() == View.VISIBLE) {
                activity.clearTextButton.setVisibility(View.GONE);
            }

            if (!activity.fromHome && activity.searchBarIcon.getVisibility() == View.GONE) {
                activity.searchBarIcon.setVisibility(View.VISIBLE);
            }

            if (activity.searchBarIconText.getVisibility() == View.GONE) {
                activity.searchBarIconText.setVisibility(View.VISIBLE);
            }

            if (!activity.fromHome && activity.searchButton.isEnabled()) {
                activity.searchButton.setEnabled(false);
                activity.searchButton.setTextColor(activity.getResources().getColor(R.color.gray_bbbbbb));
            }

            // Passes nulls to the adapter and refreshes it, so suggestions for the old text are
            // not left on screen.
            activity.autoCompleteAdapter.update(null, null);
            activity.autoCompleteAdapter.notifyDataSetChanged();
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Sends an auto-complete request on each change while the text is non-empty; an empty box
     * sends none.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(activity.searchEditText.getText().toString())) {
            activity.requestService("getAutoCompleteKeyword", SearchResourceIds.Id.interface_type_autoComplete, activity.searchEditText.getText().toString());
        }
    }
}
