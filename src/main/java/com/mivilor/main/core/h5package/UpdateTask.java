/*
 * Runnable that passes its map to updateH5Packages; startUpdate runs it on a new thread.
 */
package com.mivilor.main.core.h5package;

import java.util.HashMap;

final class UpdateTask implements Runnable {
    final HashMap map;

    UpdateTask(HashMap map) {
        this.map = map;
    }

    @Override
    public final void run() {
        H5PackageManager.updateH5Packages(this.map);
    }
}
