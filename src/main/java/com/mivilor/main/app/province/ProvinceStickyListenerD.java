/*
 * Stores the owning ProvinceSwitchFragment for the StickyListHeadersListView interface d that it
 * implements.
 */
package com.mivilor.main.app.province;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

final class ProvinceStickyListenerD implements StickyListHeadersListView.d {

    final ProvinceSwitchFragment fragment;

    ProvinceStickyListenerD(final ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }
}
