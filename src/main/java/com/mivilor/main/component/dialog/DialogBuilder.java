/*
 * Collects a dialog's title, message, content view, button texts and listeners through chained
 * setters, and create() turns them into a Dialog. Each create() call inflates the layout afresh.
 * It fills the text views through show(), puts the content view in the content group or hides that
 * group, and sets up both buttons through bind(). The divider between the buttons is hidden unless
 * bind() reports both buttons shown. create() does not show the dialog; the caller does.
 */
package com.mivilor.main.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.component.R;

/**
 * Builds a message dialog on the base dialog layout, or on a layout of the caller's that holds
 * the same ids (title, message, content, positiveButton, negativeButton, middle_line). An empty
 * title or message is left out, and a button shows whenever its text was set (as CustomDialog's
 * do); a button calls its listener and then closes the dialog.
 */
public class DialogBuilder {
    private final Context context;
    private final int layoutId;
    private String title;
    private String message;
    private View contentView;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public DialogBuilder(Context context) {
        this(context, R.layout.dialog_base);
    }

    public DialogBuilder(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setContentView(View view) {
        this.contentView = view;
        return this;
    }

    public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public Dialog create() {
        // Uses the Dialog style theme; a touch outside the window cancels the dialog, as back does
        // by default.
        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View layout = LayoutInflater.from(context).inflate(layoutId, null);
        show(layout.findViewById(R.id.title), title);
        show(layout.findViewById(R.id.message), message);
        View content = layout.findViewById(R.id.content);
        // A layout with no ViewGroup under the content id ignores contentView. With one, the
        // caller's view replaces whatever the layout put there, at full width and its own height.
        if (content instanceof ViewGroup) {
            if (contentView != null) {
                ((ViewGroup) content).removeAllViews();
                ((ViewGroup) content).addView(contentView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                content.setVisibility(View.GONE);
            }
        }
        // The single & runs both bind calls even when the first returns false, so the negative
        // button is still set up or hidden. With && a null positive text would leave the negative
        // button untouched.
        boolean both = bind(dialog, layout.findViewById(R.id.positiveButton), positiveText,
                positiveListener, DialogInterface.BUTTON_POSITIVE)
                & bind(dialog, layout.findViewById(R.id.negativeButton), negativeText,
                negativeListener, DialogInterface.BUTTON_NEGATIVE);
        View line = layout.findViewById(R.id.middle_line);
        // The divider stays only when both buttons show; a layout without a divider is left as it
        // is.
        if (line != null && !both) {
            line.setVisibility(View.GONE);
        }
        dialog.setContentView(layout);
        return dialog;
    }

    private static void show(View view, String text) {
        if (view instanceof TextView) {
            // isEmpty treats null and "" alike, so either one hides the view.
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                ((TextView) view).setText(text);
            }
        }
    }

    /** Returns whether the button is shown. */
    private static boolean bind(final Dialog dialog, View view, String text,
            final DialogInterface.OnClickListener listener, final int which) {
        if (!(view instanceof Button)) {
            return false;
        }
        // Only null hides a button; an empty text still shows it, blank.
        if (text == null) {
            view.setVisibility(View.GONE);
            return false;
        }
        ((Button) view).setText(text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                // The listener runs before dismiss, while the dialog is still showing; the dialog
                // closes even when there is no listener.
                dialog.dismiss();
            }
        });
        return true;
    }
}
