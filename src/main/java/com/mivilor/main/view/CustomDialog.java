/*
 * Builds a dialog from R.layout.dialog_base. It uses the R.style.Dialog theme. Callers fill a
 * Builder and call create(), which inflates the layout and hides the title when the title is
 * empty. It also wires or hides each button and picks a message, a content view or neither for the
 * body. The dialog is not shown by create(); the caller shows it.
 */
package com.mivilor.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;

/**
 * The older screens' message dialog, laid out like component.dialog.CustomDialog: a title, then
 * a message or a content view, then up to two buttons. It closes when touched outside.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        // Applies to every instance, including those made by the Builder.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Collects the parts; create() shows only those that were set. A button whose text is set
     * calls its listener (if any) and then closes the dialog.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private View contentView;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The resource-id overloads read the string from the builder's context and then use the
         * String setter.
         */
        public Builder setTitle(int titleId) {
            return setTitle(context.getString(titleId));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(textId), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(textId), listener);
        }

        public CustomDialog create() {
            // Every dialog gets the R.style.Dialog theme; callers cannot pass another through the
            // Builder.
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            final View layout = LayoutInflater.from(context).inflate(R.layout.dialog_base, null);
            TextView titleView = (TextView) layout.findViewById(R.id.title);
            // A null or empty title hides the title view entirely.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
            // Both buttons go through bindButton. A button without text is hidden and so is the
            // divider, so when only one button remains it stands without a line beside it.
            bindButton(dialog, (Button) layout.findViewById(R.id.positiveButton), positiveText,
                    positiveListener, DialogInterface.BUTTON_POSITIVE, layout);
            bindButton(dialog, (Button) layout.findViewById(R.id.negativeButton), negativeText,
                    negativeListener, DialogInterface.BUTTON_NEGATIVE, layout);
            // When both a message and a content view are set, the message wins and the content
            // view is not added.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                layout.findViewById(R.id.message).setVisibility(View.GONE);
                LinearLayout content = (LinearLayout) layout.findViewById(R.id.content);
                // Clears whatever the inflated layout had in the content area before adding the
                // caller's view.
                content.removeAllViews();
                content.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // Neither a message nor a content view was given, so the dialog shows only its
                // title and buttons.
                layout.findViewById(R.id.message).setVisibility(View.GONE);
                layout.findViewById(R.id.content).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            return dialog;
        }

        private static void bindButton(final CustomDialog dialog, Button button, String text,
                final DialogInterface.OnClickListener listener, final int which, View layout) {
            // Only null hides the button; an empty string still shows an empty button.
            if (text == null) {
                button.setVisibility(View.GONE);
                // Hiding either button also hides middle_line.
                layout.findViewById(R.id.middle_line).setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener still gets the dialog dismissed.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    // Runs after the listener, so the listener can still use the dialog.
                    dialog.dismiss();
                }
            });
        }
    }
}
