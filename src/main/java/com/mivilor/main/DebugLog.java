package com.mivilor.main;

/**
 * The log under the name some older screens import; the calls are those of
 * {@link com.mivilor.util.DebugLog}.
 */
public class DebugLog extends com.mivilor.util.DebugLog {

    protected DebugLog() {
    }
}
