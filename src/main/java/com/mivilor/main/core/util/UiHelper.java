package com.mivilor.main.core.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.storage.AppSettings;

/**
 * Class that is responsible for handling more complex UI tasks, such as
 * displaying progress dialogs and toast messages.
 */
public final class UiHelper {

    /**
     * Created on the first show and reused. Its cancel settings come from that first call only.
     */
    protected ProgressDialog progressDialog;
    private final Activity activity;

    public UiHelper(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Ids of 0 or below are ignored.
     */
    public static void showToastResource(final int rid) {
        if (rid > 0) {
            Toast.makeText(AppContext.ActivityHolder, rid, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Focus is requested first so the view can take input. SHOW_FORCED keeps the keyboard up until
     * it is hidden explicitly.
     */
    public static void showKeyboard(final View view) {
        view.requestFocus();
        final InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void bindClearButton(final TextView textView, final View clearButton) {
        clearButton.setOnClickListener(new ClearTextListener(textView));
        // Initial visibility follows the current text, with whitespace-only text counting as
        // empty. INVISIBLE keeps the button's layout space.
        if (!TextUtils.isEmpty(getTrimmedText(textView))) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
        textView.addTextChangedListener(new TextVisibilityWatcher(textView, clearButton));
    }

    /**
     * Sets the rounded sale price, formatted by {@link #setFormattedPrice}.
     *
     * @param textView a <code>TextView</code> where the price is to be set
     * @param salePrice the price to show
     */
    public static void setPriceText(final TextView textView, final Double salePrice) {
        setFormattedPrice(textView, Double.toString(CoreUtils.roundPrice(salePrice)));
    }

    public static void setMemberPrice(final TextView textView, final Double price,
            final Double marketPrice) {
        final double rpnew = CoreUtils.roundPrice(price);
        final double rp = CoreUtils.roundPrice(marketPrice);
        // The member price is shown only when the setting is 1 and it rounds above 0. Otherwise
        // the market price is shown, or the view is set GONE if that is not positive. Nothing here
        // sets it VISIBLE again.
        if (AppSettings.getShowMarketPrice() == 1L && rpnew > 0) {
            textView.setText("￥" + rpnew);
        } else {
            if (rp > 0) {
                textView.setText("￥" + rp);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    public static void setFormattedPrice(final TextView textView, final String value) {
        // setText must come first and use SPANNABLE, or the cast below fails.
        textView.setText("￥" + value, TextView.BufferType.SPANNABLE);
        final String[] splitPrice = value.split("\\.");
        final Spannable priceText = (Spannable) textView.getText();
        // Shrinks the ￥ sign at index 0 to 70%.
        priceText.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (splitPrice.length > 1) {
            // Shrinks the digits after the first dot. For "12.50" the text is "￥12.50", and the
            // span covers indices 4 to 6, i.e. "50".
            priceText.setSpan(new RelativeSizeSpan(0.7f), "￥".length() + splitPrice[0].length()
                    + ".".length(), "￥".length() + splitPrice[0].length() + ".".length()
                    + splitPrice[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * <p>
     * Shows a long Toast message.
     * </p>
     * 
     * @param message the message to be shown
     */
    public static void showToast(final String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(AppContext.ActivityHolder, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * <p>
     * Returns true if the text inserted in the given TextView is empty (i.e.
     * ""), or false otherwise.
     * </p>
     * 
     * @param textView the TextView to get the input from
     */
    public static boolean isTextEmpty(final TextView textView) {
        return TextUtils.isEmpty(getTrimmedText(textView));
    }

    /**
     * <p>
     * Returns the trimmed text from the given TextView.
     * </p>
     * 
     * @param textView the TextView to get the input from
     */
    public static String getTrimmedText(final TextView textView) {
        // Leading and trailing whitespace is removed, so "  " counts as empty.
        return textView.getText().toString().trim();
    }

    public static void hideKeyboard(final View view) {
        final InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // Flags of 0 also close a keyboard opened with SHOW_FORCED, as showKeyboard does.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * <p>
     * Shows a long Toast message.
     * </p>
     * 
     * @param message the message to be shown
     */
    public static void showToastMessage(final String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(AppContext.ActivityHolder, message, Toast.LENGTH_LONG).show();
        }
    }

    public final void showProgress() {
        showProgressDialog(true, true);
    }

    public final void showProgressCancelable(final boolean cancelable) {
        showProgressDialog(cancelable, true);
    }

    /**
     * Settings apply only when the dialog is first created. The second flag drives cancel on
     * outside touch.
     */
    public final void showProgressDialog(final boolean cancelabled, final boolean notimemout) {
        if(progressDialog == null){
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("加载中,请稍候...");
            progressDialog.setCanceledOnTouchOutside(notimemout);
            progressDialog.setCancelable(cancelabled);
        }
        // Showing only when not already visible keeps repeated calls from re-showing it.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog.show();
        }

    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            // The dialog is kept after dismissal, so the next show reuses it with its original
            // settings.
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

}
