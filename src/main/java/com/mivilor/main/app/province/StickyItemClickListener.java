/*
 * Listens for sticky-header changes, not item clicks, in a StickyListHeadersListView and holds the
 * province switch fragment; its callback is empty, so these changes trigger nothing.
 */
package com.mivilor.main.app.province;

import android.view.View;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

final class StickyItemClickListener implements StickyListHeadersListView.OnStickyHeaderChangedListener {
    final ProvinceSwitchFragment fragment;

    StickyItemClickListener(ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStickyHeaderChanged(StickyListHeadersListView l, View v, int p, long h) {
    }
}
