/*
 * Builds dialogs from one base layout. The Builder collects a title, a message or custom content
 * view, and button texts with their listeners. create() inflates the layout, hides each part that
 * was not set, and attaches click handlers to the buttons. Those handlers call the builder's
 * stored listener and then dismiss the dialog. Dialogs made here cancel on an outside touch unless
 * the caller changes that after create().
 */
package com.mivilor.main.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.component.R;

public final class CustomDialog extends Dialog {
    public CustomDialog(final Context context, int theme) {
        super(context, theme);
        // Outside-touch cancelling is the default; DialogHelper methods override it after create()
        // where needed.
        this.setCanceledOnTouchOutside(true);
    }

    public static final class Builder {
        private final Context context;
        private final int layoutId;
        private String title;//dialog的标题
        private String message;
        private SpannableStringBuilder styledMessage;
        private String positiveText;//确定按钮的文字
        private String negativeText;
        private View contentView;
        /**
         * Package-private so the button click handlers can read them from the builder at click
         * time; they are not copied when create() runs.
         */
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
            layoutId=R.layout.dialog_base;
        }

        /** 设置要显示的view */
        public final Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /** 设置要显示的文本信息 */
        public final Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** 设置确定按钮文本信息 及按钮监听事件 */
        public final Builder setPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            positiveListener = listener;
            return this;
        }

        public final CustomDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            final View layout = inflater.inflate(layoutId, null);
            dialog.setContentView(layoutId);
            // A null or empty title hides the title view with GONE, so it takes no space.
            if (TextUtils.isEmpty(title)) {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            }
            // A null positive text hides both the button and the middle divider. Hiding either
            // button hides the divider. An empty string is not null, so it still shows a button
            // with no label.
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton)).setText(positiveText);
                // With a listener, PositiveButtonListener calls it with BUTTON_POSITIVE and then
                // dismisses. Without one, the button only dismisses the dialog.
                if (positiveListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton)).setOnClickListener(new PositiveButtonListener(this, dialog));
                } else {
                    ((Button) layout.findViewById(R.id.positiveButton)).setOnClickListener(new PositiveDismissListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                layout.findViewById(R.id.middle_line).setVisibility(View.GONE);
            }
            // Mirrors the positive branch: with a listener, the click reports BUTTON_NEGATIVE and
            // dismisses; without one, it only dismisses.
            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton)).setText(negativeText);
                if (negativeListener != null) {
                    ((Button) layout.findViewById(R.id.negativeButton)).setOnClickListener(new NegativeButtonListener(this, dialog));
                } else {
                    ((Button) layout.findViewById(R.id.negativeButton)).setOnClickListener(new NegativeDismissListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                layout.findViewById(R.id.middle_line).setVisibility(View.GONE);
            }
            // Only one body is shown, in this order of precedence: message, then styledMessage,
            // then contentView. For example, setMessage("a") together with setContentView(v) shows
            // only "a". A content view replaces any children of the content container and fills
            // its width.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (styledMessage != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(styledMessage);
            } else if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // With no body set, the whole content area is removed from the layout.
                layout.findViewById(R.id.content).setVisibility(View.GONE);
            }
            // The inflated layout, with the changes made above, is what the dialog finally
            // displays.
            dialog.setContentView(layout);
            return dialog;
        }

        //设置标题
        public final Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** 设置取消按钮文本信息及按钮监听事件 */
        public final Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }
    }
}
