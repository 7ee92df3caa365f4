/*
 * Listener for sticky-header offset changes of a StickyListHeadersListView, holding the province
 * switch fragment; its callback is empty, so offset changes trigger nothing.
 */
package com.mivilor.main.app.province;

import android.view.View;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

final class StickyHeaderChangeListener implements StickyListHeadersListView.OnStickyHeaderOffsetChangedListener {
    final ProvinceSwitchFragment fragment;

    StickyHeaderChangeListener(ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View v, int p) {
    }
}
