/*
 * Passes FloorStore's products-loaded notice to FloorManager.rebuildFloorItems with the same
 * column index and style.
 */
package com.mivilor.main.app.nativecms.babel.page;

final class StyleChangeForwarder implements FloorStore.StyleChangeListener {
    final FloorManager manager;

    StyleChangeForwarder(FloorManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStyleChanged(int position, String style) {
        manager.rebuildFloorItems(position, style);
    }
}
