/*
 * Listener for header clicks in a StickyListHeadersListView, holding the province switch fragment;
 * its callback is empty, so clicking a header triggers nothing.
 */
package com.mivilor.main.app.province;

import android.view.View;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

final class StickyHeaderClickListener implements StickyListHeadersListView.OnHeaderClickListener {
    final ProvinceSwitchFragment fragment;

    StickyHeaderClickListener(ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onHeaderClick(StickyListHeadersListView l, View v, int p, long header, boolean current) {
    }
}
