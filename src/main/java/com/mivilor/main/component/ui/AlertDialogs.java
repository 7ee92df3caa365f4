package com.mivilor.main.component.ui;

/**
 * The confirm dialogs under the name this package's callers import; see
 * com.mivilor.main.component.dialog.AlertDialogs.
 */
public class AlertDialogs extends com.mivilor.main.component.dialog.AlertDialogs {

    protected AlertDialogs() {
    }
}
