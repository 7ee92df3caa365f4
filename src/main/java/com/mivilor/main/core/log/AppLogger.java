package com.mivilor.main.core.log;

/**
 * The log under the name some screens import; the calls are those of
 * {@link com.mivilor.main.core.logging.Logger}.
 */
public class AppLogger extends com.mivilor.main.core.logging.Logger {

    protected AppLogger() {
    }
}
