package com.mivilor.main.core.ar;

import android.content.Context;

import com.mivilor.main.core.ar.database.ArDao;
import com.mivilor.main.core.logging.Logger;

import java.io.File;
import java.util.List;

/**
 * The local cache of the AR resources: enabled, the entries not yet downloaded are fetched, each
 * on its own thread; disabled, the cached files and their records go.
 */
public final class ArCacheManager {

    private final ArDao dao;

    public ArCacheManager(Context context) {
        this.dao = new ArDao(context);
    }

    public final void enable() {
        try {
            List<ARVO> pending = dao.queryUndownloaded();
            if (pending != null) {
                for (ARVO arvo : pending) {
                    new Thread(new ArLoadRunnable(arvo)).start();
                }
            }
        } catch (Exception e) {
            Logger.error("ArCacheManager.enable", e);
        }
    }

    public final void disable() {
        try {
            ArResources.deleteRecursively(new File(ArResources.getArDirPath()));
            dao.deleteAll();
        } catch (Exception e) {
            Logger.error("ArCacheManager.disable", e);
        }
    }
}
