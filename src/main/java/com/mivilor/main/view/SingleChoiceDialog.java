package com.mivilor.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Arrays;
import java.util.List;

/**
 * The older screens' list picker: the same dialog as component.dialog.SingleChoiceDialog, which
 * this Builder fills. A tap on a row calls the item listener with the row's index and closes the
 * dialog.
 */
public final class SingleChoiceDialog {

    private SingleChoiceDialog() {
    }

    public static class Builder {
        private final com.mivilor.main.component.dialog.SingleChoiceDialog.SingleChoiceDialogBuilder builder;

        public Builder(Context context) {
            builder = new com.mivilor.main.component.dialog.SingleChoiceDialog.SingleChoiceDialogBuilder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setSingleChoiceItems(List<String> items, int checkedIndex,
                DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(items, checkedIndex, listener);
            return this;
        }

        public Builder setSingleChoiceItems(String[] items, int checkedIndex,
                DialogInterface.OnClickListener listener) {
            return setSingleChoiceItems(Arrays.asList(items), checkedIndex, listener);
        }

        public Dialog create() {
            return builder.create();
        }
    }
}
