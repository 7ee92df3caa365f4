package com.mivilor.util;

import com.mivilor.main.core.logging.Logger;

/**
 * The log under the name some older screens import; the calls are those of {@link Logger}.
 */
public class LogUtil extends Logger {

    protected LogUtil() {
    }
}
