/*
 * Collects a title, message and up to two button labels with optional callbacks, then builds a
 * CustomDialog from the mystore_dialog layout. Each setter stores its value and returns the
 * builder for chaining. create inflates the layout, fills the title, and either wires each button
 * or hides it. It then fills or hides the content area and sets the inflated view as the dialog's
 * content. Button clicks go to the four listener classes, which hold this builder and the dialog
 * and always dismiss the dialog after any callback.
 */
package com.mivilor.main.app.mystore.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.app.mystore.StyleResourceIds;

/**
 * 
 * 自定义Dialog Builder
 *
 */
public final class DialogBuilder {

    private Context context;

    private int layoutRes;

    private String title;

    private String message;

    private String positiveText;

    private String negativeText;

    /**
     * Package-private so the click listener classes can read it. They read it at click time, not
     * during create, so a later setPositiveButton call changes the callback of dialogs already
     * built while their button text stays the same.
     */
    DialogInterface.OnClickListener positiveListener;

    DialogInterface.OnClickListener negativeListener;

    private View customView;

    private SpannableStringBuilder spannedMessage;

    /**
     * 构造函数
     * 
     * @param context
     *          context
     */
    public DialogBuilder(final Context context) {
        this.context = context;
        this.layoutRes = LayoutIds.mystore_dialog;
    }

    /**
     * 创建dialog
     * 
     * @return dialog
     */
    public CustomDialog create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CustomDialog dialog = new CustomDialog(context, StyleResourceIds.Dialog);
        View layout = inflater.inflate(layoutRes, null);
        dialog.setContentView(layoutRes);

        // Overwrites the static reference on every create, so it tracks only the newest dialog
        // until that dialog is dismissed.
        CustomDialog.titleView = (TextView) layout.findViewById(MystoreViewIds.title);
        CustomDialog.titleView.setText(title);

        // A null label hides the button. A label without a listener gives a button that only
        // dismisses the dialog.
        if (positiveText != null) {
            ((Button) layout.findViewById(MystoreViewIds.positiveButton)).setText(positiveText);
            if (positiveListener != null) {
                ((Button) layout.findViewById(MystoreViewIds.positiveButton))
                        .setOnClickListener(new PositiveClickListener(this, dialog));
            } else {
                ((Button) layout.findViewById(MystoreViewIds.positiveButton))
                        .setOnClickListener(new PositiveDismissListener(this, dialog));
            }
        } else {
            layout.findViewById(MystoreViewIds.positiveButton).setVisibility(View.GONE);
        }

        if (negativeText != null) {
            ((Button) layout.findViewById(MystoreViewIds.negativeButton)).setText(negativeText);
            if (negativeListener != null) {
                ((Button) layout.findViewById(MystoreViewIds.negativeButton))
                        .setOnClickListener(new NegativeClickListener(this, dialog));
            } else {
                ((Button) layout.findViewById(MystoreViewIds.negativeButton))
                        .setOnClickListener(new NegativeDismissListener(this, dialog));
            }
        } else {
            layout.findViewById(MystoreViewIds.negativeButton).setVisibility(View.GONE);
        }

        // A plain message takes precedence over spannedMessage, which takes precedence over
        // customView. With none of the three set, the whole content area is hidden.
        if (message != null) {
            ((TextView) layout.findViewById(MystoreViewIds.message)).setText(message);
        } else if (spannedMessage != null) {
            ((TextView) layout.findViewById(MystoreViewIds.message)).setText(spannedMessage);
        } else if (customView != null) {
            ((LinearLayout) layout.findViewById(MystoreViewIds.content)).removeAllViews();
            ((LinearLayout) layout.findViewById(MystoreViewIds.content)).addView(customView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layout.findViewById(MystoreViewIds.content).setVisibility(View.GONE);
        }

        // This replaces the content set from layoutRes earlier with the inflated view whose
        // buttons and texts were just configured.
        dialog.setContentView(layout);
        return dialog;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Passing null text hides the button at create, even if a listener is given.
     */
    public DialogBuilder setPositiveButton(String positiveText, android.content.DialogInterface.OnClickListener listener) {
        this.positiveText = positiveText;
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setNegativeButton(String negativeText, android.content.DialogInterface.OnClickListener listener) {
        this.negativeText = negativeText;
        this.negativeListener = listener;
        return this;
    }
}
