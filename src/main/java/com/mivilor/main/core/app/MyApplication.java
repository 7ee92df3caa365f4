package com.mivilor.main.core.app;

import android.app.Application;

import com.mivilor.main.core.patch.PatchManager;

/**
 * The application type of the core layer, which AppContext holds: it keeps the hot-fix patch
 * manager that the patch settings load patches into.
 */
public class MyApplication extends Application {

    private PatchManager patchManager;

    public synchronized PatchManager getPatchManager() {
        if (patchManager == null) {
            patchManager = new PatchManager(this);
        }
        return patchManager;
    }
}
