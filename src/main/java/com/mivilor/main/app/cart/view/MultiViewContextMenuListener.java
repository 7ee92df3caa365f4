/*
 * Context menu callback for a multi-item row. It forwards the menu, view and menu info to the
 * owner's listener together with the owner's item, reading both when the menu opens.
 */
package com.mivilor.main.app.cart.view;

import android.view.ContextMenu;
import android.view.View;

final class MultiViewContextMenuListener implements View.OnCreateContextMenuListener {
  final CartItemMultiView owner;

  MultiViewContextMenuListener(final CartItemMultiView owner) {
    this.owner = owner;
  }

  @Override
  public void onCreateContextMenu(final ContextMenu menu, final View v,
                                  final ContextMenu.ContextMenuInfo menuInfo) {
    owner.listener.onItemContextMenu(menu, v, menuInfo, owner.item);
  }
}
