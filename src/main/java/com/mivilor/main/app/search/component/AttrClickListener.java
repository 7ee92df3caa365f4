/*
 * Collapses the hot filter panels and then posts an attribute-click message to the controller's
 * handler, which acts on it from there.
 */
package com.mivilor.main.app.search.component;

import android.os.Message;
import android.view.View;

import com.mivilor.main.R;

final class AttrClickListener implements View.OnClickListener {
    final HotFilterController owner;

    AttrClickListener(HotFilterController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.collapseFilters();
        Message msg = owner.handler.obtainMessage(R.id.interface_type_attri_click);
        owner.handler.sendMessage(msg);
    }
}
