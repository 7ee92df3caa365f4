package com.mivilor.util;

/**
 * Told when a dialog's positive button is pressed, under the name the older screens import; the
 * dialogs are those of {@link com.mivilor.main.component.dialog.DialogHelper}.
 */
public interface PositiveCallback extends com.mivilor.main.component.dialog.DialogHelper.PositiveCallback {
}
