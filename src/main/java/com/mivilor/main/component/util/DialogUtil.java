package com.mivilor.main.component.util;

/**
 * The confirm dialogs under the name this package's callers import; see
 * com.mivilor.main.component.ui.DialogUtil.
 */
public class DialogUtil extends com.mivilor.main.component.ui.DialogUtil {

    protected DialogUtil() {
    }
}
