/*
 * Item click listener whose handler is empty, so tapping a list item through it triggers no action
 * at all.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.AdapterView;

final class EmptyItemClickListener implements AdapterView.OnItemClickListener {
    final HeroGrouponActivity activity;

    EmptyItemClickListener(final HeroGrouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
