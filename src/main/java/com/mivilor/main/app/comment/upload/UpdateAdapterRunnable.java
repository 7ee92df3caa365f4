/*
 * Runs on the UI thread with the list that a LoadImagesThread produced.
 */
package com.mivilor.main.app.comment.upload;

import java.util.ArrayList;

final class UpdateAdapterRunnable implements Runnable {

    final LoadImagesThread loader;

    final ArrayList list;

    UpdateAdapterRunnable(LoadImagesThread loader, ArrayList list) {
        this.loader = loader;
        this.list = list;
    }

    @Override
    public final void run() {
        // Photos are added before onImagesLoaded and updateSelection run, so both see the loaded
        // list.
        loader.activity.adapter.addPhotos(list);
        loader.activity.onImagesLoaded();
        loader.activity.updateSelection();
    }

}
