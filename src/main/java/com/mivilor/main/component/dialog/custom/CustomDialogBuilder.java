package com.mivilor.main.component.dialog.custom;

import android.content.Context;
import android.view.View;

import com.mivilor.main.component.dialog.DialogBuilder;

/**
 * The message dialog of the checkout screens: DialogBuilder on the base dialog layout, with
 * setView as the name for its content view.
 */
public class CustomDialogBuilder extends DialogBuilder {

    public CustomDialogBuilder(Context context) {
        super(context);
    }

    public CustomDialogBuilder setView(View view) {
        setContentView(view);
        return this;
    }
}
