package com.mivilor.main.app.search.component;

import android.view.View;

/**
 * Collapses the hot filter panel when the expanded layout is tapped.
 */
final class HotFilterCollapseListener implements View.OnClickListener {
    final HotFilterController owner;

    HotFilterCollapseListener(HotFilterController controller) {
        this.owner = controller;
    }

    @Override
    public final void onClick(View view) {
        // Hide the anchor row, reset the tabs and hide the expanded panel
        owner.anchorLayout.setVisibility(View.GONE);
        // Clears selectedIndex so the next tab click opens a tab instead of toggling it closed.
        owner.highlightTab(-1);
        view.setVisibility(View.GONE);
    }
}
