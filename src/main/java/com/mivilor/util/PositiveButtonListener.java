package com.mivilor.util;

/**
 * Told when a dialog's positive button is pressed, under the name some older screens import.
 */
public interface PositiveButtonListener extends com.mivilor.main.component.dialog.DialogHelper.PositiveCallback {
}
