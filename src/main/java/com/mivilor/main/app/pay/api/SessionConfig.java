package com.mivilor.main.app.pay.api;

import com.mivilor.main.core.datastorage.location.CoreSettings;

public interface SessionConfig {
    /**
     * Read at each call, so a session that CoreSettings renews after a day is the one sent.
     */
    static String sessionId() {
        return CoreSettings.getSessionId();
    }
}
