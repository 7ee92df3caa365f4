/*
 * Switches the search box decorations after every text change. With any text, the clear button
 * appears and the search icon and hint are hidden. When the box is empty, the reverse happens.
 * Only afterTextChanged does any work.
 */
package com.mivilor.main.app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

final class SearchInputWatcher implements TextWatcher {

    final SearchPromotionNewFragment fragment;
    final EditText searchEditText;
    final Button clearButton;
    final ImageView searchIcon;
    final TextView hintText;

    SearchInputWatcher(SearchPromotionNewFragment fragment,
                       EditText searchEditText, Button clearButton, ImageView searchIcon, TextView hintText) {
        this.fragment = fragment;
        this.searchEditText = searchEditText;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.hintText = hintText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is read back from searchEditText rather than from the Editable passed in.
        String keyword = searchEditText.getText().toString();
        // Any character counts, so a single space still shows the clear button and hides the hint.
        if (keyword.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
        }
    }
}
