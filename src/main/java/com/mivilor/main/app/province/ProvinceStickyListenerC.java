/*
 * Stores the owning ProvinceSwitchFragment for the StickyListHeadersListView interface c that it
 * implements.
 */
package com.mivilor.main.app.province;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

final class ProvinceStickyListenerC implements StickyListHeadersListView.c {

    final ProvinceSwitchFragment fragment;

    ProvinceStickyListenerC(final ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }
}
