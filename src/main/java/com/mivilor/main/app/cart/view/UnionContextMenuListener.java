/*
 * Forwards context-menu creation on the bundle row's warning view to the row's listener, passing
 * the bundle item rather than any nested item.
 */
package com.mivilor.main.app.cart.view;

import android.view.ContextMenu;
import android.view.View;

final class UnionContextMenuListener implements View.OnCreateContextMenuListener {
    final UnionItemView unionView;

    UnionContextMenuListener(UnionItemView unionView) {
        this.unionView = unionView;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        unionView.listener.onItemContextMenu(menu, v,
                menuInfo, unionView.item);
    }
}
