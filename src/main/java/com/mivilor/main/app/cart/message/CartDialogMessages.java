package com.mivilor.main.app.cart.message;

import com.mivilor.main.core.tracker.StatTracker;

public final class CartDialogMessages extends StatTracker {
    public static void showDefaultError() {
        trackPage("");
    }

    public static void showErrorMessage(String message) {
        trackEvent("", "", message);
    }

    public static void showWarning() {
        trackEvent("", "", "");
    }

    public static void showWarningMessage(String message) {
        trackEvent("", "", message);
    }

    public static void showConfirm() {
        trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
    }

    public static void showConfirmMessage(String message) {
        trackEventWithParams("", null, null, null, null, null, null, null, message, null, null, null, null, null);
    }

    public static void showInfo() {
        trackEventWithParams("", null, null, null, null, null, null, null, null, null, null, "", "", "");
    }

    public static void showNotice() {
        trackEvent("", "", "");
    }

    public static void showPrompt() {
        trackEvent("", "", "");
    }

    public static void showTip() {
        trackEvent("", "", "");
    }

    public static void showAlert() {
        trackPage("");
    }

    public static void showHint() {
        trackPage("");
    }
}
