package com.mivilor.main;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * Opens the soft keyboard for the barcode field once the barcode screen has been built.
 */
final class ShowKeyboardTask extends TimerTask {

    private final BarCode activity;

    ShowKeyboardTask(BarCode activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(activity.barcodeEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
