/*
 * Handles the hot filter panel's clear button. It clears the current adapter's selection if an
 * adapter exists, writes the result back through the controller's applySiftSelection, then posts
 * an attribute-click message on the controller's handler.
 */
package com.mivilor.main.app.search.component;

import android.os.Message;
import android.view.View;

import com.mivilor.main.app.search.SearchResourceIds;

final class FilterCleanListener implements View.OnClickListener {
    final HotFilterController owner;

    FilterCleanListener(HotFilterController controller) {
        this.owner = controller;
    }

    @Override
    public final void onClick(View view) {
        if (owner.filterAdapter != null) {
            owner.filterAdapter.clearSelection();
        }
        owner.applySiftSelection();
        Message msg = owner.handler.obtainMessage(SearchResourceIds.Id.interface_type_attri_click);
        owner.handler.sendMessage(msg);
    }
}
