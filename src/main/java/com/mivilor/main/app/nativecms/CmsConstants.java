package com.mivilor.main.app.nativecms;

import com.mivilor.main.core.datastorage.location.CoreSettings;

public interface CmsConstants {

    /**
     * Static final: holds the session id read when the interface initialises.
     */
    String storageKey = CoreSettings.getSessionId();
}
