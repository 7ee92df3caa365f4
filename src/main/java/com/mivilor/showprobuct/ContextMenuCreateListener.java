/*
 * Builds the context menu for a view on the show-product screen with a single item whose group, id
 * and order are all 0.
 */
package com.mivilor.showprobuct;

import android.view.ContextMenu;
import android.view.View;

final class ContextMenuCreateListener
        implements View.OnCreateContextMenuListener
{
    final ShowProductMainActivity activity;

    ContextMenuCreateListener(ShowProductMainActivity activity)
    {
        this.activity = activity;
    }

    public final void onCreateContextMenu(ContextMenu menu, View view, android.view.ContextMenu.ContextMenuInfo menuInfo)
    {
        menu.add(0, 0, 0, "删除");
    }
}
