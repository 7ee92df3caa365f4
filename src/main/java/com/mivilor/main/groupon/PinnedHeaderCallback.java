package com.mivilor.main.groupon;

import android.view.View;

/**
 * What CmsPinnedHeaderListView asks its adapter about the pinned header.
 */
public interface PinnedHeaderCallback {
    /** 0 hidden, 1 pinned at the top, 2 being pushed up by the next section. */
    int getPinnedHeaderState(int position);

    void configurePinnedHeader(View header, int position);
}
