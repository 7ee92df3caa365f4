package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

/** Told which row of a list dialog was picked. */
public interface ItemClickCallback {
    void onItemSelected(DialogInterface dialog, int which);
}
