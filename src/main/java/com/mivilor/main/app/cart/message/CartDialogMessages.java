/*
 * Despite the dialog-style names, no dialog is drawn: each method only forwards to trackPage or
 * trackEvent, inherited from StatTracker, with fixed empty strings and nulls, and with the
 * caller's message in one argument slot where one is taken.
 */
package com.mivilor.main.app.cart.message;

import com.mivilor.main.core.tracker.StatTracker;

public final class CartDialogMessages extends StatTracker {
    public static void showDefaultError() {
        trackPage("");
    }

    public static void showErrorMessage(String message) {
        // The message fills the third argument, and showWarningMessage makes the identical call.
        trackEvent("", "", message, null, null, null, null, null, null, null, null, null, null, null);
    }

    public static void showWarning() {
        trackEvent("", "", "", null, null, null, null, null, null, null, null, null, null, null);
    }

    public static void showWarningMessage(String message) {
        trackEvent("", "", message, null, null, null, null, null, null, null, null, null, null, null);
    }

    public static void showConfirm() {
        // This is the same call as showInfo, with empty strings in the first and last three slots.
        trackEvent("", null, null, null, null, null, null, null, null, null, null, "", "", "");
    }

    public static void showConfirmMessage(String message) {
        // Here the message goes in the ninth slot, not the third as in showErrorMessage.
        trackEvent("", null, null, null, null, null, null, null, message, null, null, null, null, null);
    }

    public static void showInfo() {
        trackEvent("", null, null, null, null, null, null, null, null, null, null, "", "", "");
    }

    public static void showNotice() {
        // This is identical to showWarning, showPrompt and showTip.
        trackEvent("", "", "", null, null, null, null, null, null, null, null, null, null, null);
    }

    public static void showPrompt() {
        trackEvent("", "", "", null, null, null, null, null, null, null, null, null, null, null);
    }

    public static void showTip() {
        trackEvent("", "", "", null, null, null, null, null, null, null, null, null, null, null);
    }

    public static void showAlert() {
        // This is the same call as showDefaultError and showHint.
        trackPage("");
    }

    public static void showHint() {
        trackPage("");
    }
}
