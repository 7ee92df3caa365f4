package com.mivilor.main.component.ui;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * The dialog callbacks under the name the settings screens implement.
 */
public final class DialogUtils {

    /** Told when the positive button is pressed. */
    public interface PositiveCallback extends DialogHelper.PositiveCallback {
    }

    private DialogUtils() {
    }
}
