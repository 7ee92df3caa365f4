package com.mivilor.util;

/**
 * Told when a dialog's negative button is pressed, under the name the older screens import.
 */
public interface NegativeCallback extends com.mivilor.main.component.dialog.DialogHelper.NegativeCallback {
}
