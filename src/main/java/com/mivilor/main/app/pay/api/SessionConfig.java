package com.mivilor.main.app.pay.api;

import com.mivilor.main.core.datastorage.location.CoreSettings;

public interface SessionConfig {
    /**
     * An interface field is constant. It is read once when the interface loads, and later session
     * changes are not seen.
     */
    String sessionId = CoreSettings.getSessionId();
}
