package com.mivilor.main.core.log;

/**
 * The app's log under the name that part of the code imports; the calls are those of
 * {@link com.mivilor.main.core.logging.Logger}.
 */
public class Logger extends com.mivilor.main.core.logging.Logger {

    protected Logger() {
    }
}
