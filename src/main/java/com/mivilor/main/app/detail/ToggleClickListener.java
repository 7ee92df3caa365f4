/*
 * Click handler that flips the tag layout's expanded flag and then re-applies the state, so the
 * layout renders the new value.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    final ProductDetailTagLayout layout;

    ToggleClickListener(final ProductDetailTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(final View v) {
        layout.expanded = !layout.expanded;
        layout.updateExpandState();

    }
}
