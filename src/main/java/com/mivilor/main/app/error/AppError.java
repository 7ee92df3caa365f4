package com.mivilor.main.app.error;

import com.mivilor.main.core.log.Logger;

/**
 * What a screen does with the error code of an answer it can't use before it closes: the code
 * goes to the log (the messages for the codes are not in the tree).
 */
public final class AppError {

    private AppError() {
    }

    public static void handleError(String rtnCode) {
        Logger.error("AppError", "rtn_code " + rtnCode);
    }
}
