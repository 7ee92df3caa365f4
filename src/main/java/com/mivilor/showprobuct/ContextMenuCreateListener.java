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

    public final void onCreateContextMenu(ContextMenu contextmenu, View view, android.view.ContextMenu.ContextMenuInfo contextmenuinfo)
    {
        contextmenu.add(0, 0, 0, "删除");
    }
}
