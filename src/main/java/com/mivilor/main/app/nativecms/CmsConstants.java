package com.mivilor.main.app.nativecms;

import com.mivilor.main.core.datastorage.location.CoreSettings;

public interface CmsConstants {

    /**
     * The session id, read at each call (CoreSettings renews it after a day).
     */
    static String storageKey() {
        return CoreSettings.getSessionId();
    }
}
