/*
 * Builds the product detail's reminder dialogs. showRemindDialog inflates the price-drop or
 * arrival notice form, wires this package's checkbox, watcher and click listeners to its views,
 * and returns the shown dialog. The confirm listener calls back into getRemindWay and
 * checkRemindInput before reporting to the RemindSubmitListener. showReceivedDialog and
 * showTipDialog show a transparent message dialog that dismisses itself after 1.5 seconds.
 */
package com.mivilor.main.app.detail.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds.LayoutIds;
import com.mivilor.main.app.detail.DetailResourceIds.StyleRes;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;
import com.mivilor.main.component.dialog.UiUtils;

import java.text.SimpleDateFormat;

public final class RemindDialogs {

    /**
     * Holds no state, so one instance serves the price field of every remind dialog.
     */
    static InputFilter decimalFilter = new DecimalInputFilter();

    /**
     * 1: 仅站内提醒, 2: 仅手机提醒, 3: 两者都选
     */
    public static int getRemindWay(CheckBox storeWayCheck, CheckBox phoneWayCheck) {
        // 0 means neither box is checked, which checkRemindInput rejects with a toast.
        int remindWay = 0;
        if (storeWayCheck.isChecked() && phoneWayCheck.isChecked()) {
            remindWay = 3;
        } else if (phoneWayCheck.isChecked()) {
            remindWay = 2;
        } else if (storeWayCheck.isChecked()) {
            remindWay = 1;
        }
        return remindWay;
    }

    public static Dialog showRemindDialog(final Context context, final String phone, final Double maxOfferPrice,
            final RemindSubmitListener callback) {
        final Dialog dialog = new Dialog(context, StyleRes.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(LayoutIds.product_detail_notice_remind_dialog, null);

        TextView title = (TextView) view.findViewById(ViewIds.remind_title);
        TextView subtitle = (TextView) view.findViewById(ViewIds.remind_subtitle);
        View priceView = view.findViewById(ViewIds.remind_price);
        EditText priceTextView = (EditText) view.findViewById(ViewIds.remind_price_text);
        final TextView priceTipView = (TextView) view.findViewById(ViewIds.remind_price_tip);

        final CheckBox storeWayView = (CheckBox) view.findViewById(ViewIds.remind_store_way_checkbox);
        final CheckBox phoneWayView = (CheckBox) view.findViewById(ViewIds.remind_phone_way_checkbox);

        final View phoneWayLine = view.findViewById(ViewIds.remind_phone_way_line);
        final RelativeLayout phoneWayLayout = (RelativeLayout) view.findViewById(ViewIds.remind_phone_way_layout);
        final EditText phoneWayText = (EditText) view.findViewById(ViewIds.remind_phone_way_num);
        final TextView phoneWayTip = (TextView) view.findViewById(ViewIds.remind_phone_way_tip);

        final TextView confirmBtn = (TextView) view.findViewById(ViewIds.remind_btn_tv);
        final TextView cancelBtn = (TextView) view.findViewById(ViewIds.cancel_btn_tv);


        // A non-null maximum offer price selects the price-drop form with its price field; null
        // selects the arrival form and hides that field.
        if (maxOfferPrice != null) {
            title.setText("降价通知");
            subtitle.setText("若此商品90天内降至您期望的价格会为您发送提醒");
            Spannable span = new SpannableString(subtitle.getText());
            // Span 4 to 7 covers "90天" in this subtitle and colors it orange; the arrival text
            // below uses span 1 to 4 for the same words.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#f39800")), 4, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subtitle.setText(span);
            priceView.setVisibility(View.VISIBLE);
            priceTextView.setFilters(new InputFilter[]{decimalFilter});
        } else {
            title.setText("到货通知");
            subtitle.setText("若90天内商品到货会为您发送到货提醒");
            Spannable span = new SpannableString(subtitle.getText());
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#f39800")), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subtitle.setText(span);
            priceView.setVisibility(View.GONE);
        }

        // Only an 11-character phone is masked into the hint, keeping the first three and last
        // four characters, so "12345678901" shows as "123****8901"; the field itself stays empty.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            phoneWayText.setHint(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
            phoneWayText.setHintTextColor(Color.parseColor("#212121"));
        }

        // The store way starts checked and can't be tapped off, so the confirm step sees way 1 or
        // 3 depending on the phone box.
        storeWayView.setChecked(true);
        storeWayView.setClickable(false);
        phoneWayView.setOnCheckedChangeListener(new PhoneWayCheckListener(context, phoneWayLine, phoneWayLayout,
                phoneWayTip, phoneWayText));

        priceTextView.addTextChangedListener(new PriceThresholdWatcher(maxOfferPrice, priceTipView));
        phoneWayText.addTextChangedListener(new EmptyTextWatcher());

        confirmBtn.setOnClickListener(new RemindConfirmClickListener(storeWayView, phoneWayView, phoneWayText,
                phone, maxOfferPrice, priceTextView, phoneWayTip, callback));
        cancelBtn.setOnClickListener(new DismissClickListener(dialog));

        dialog.setContentView(view);
        // Not cancelable, so the back key leaves it open; the cancel button closes it, and the
        // caller holds the returned dialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }


    public static void showReceivedDialog(final Context context, Long startTime, Long endTime) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.product_detail_remind_dialog, null);

        ((TextView) view.findViewById(ViewIds.remind_title_layout)).setText("领取成功");
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        // A start time of 0 hides the validity line. Otherwise both times are formatted as epoch
        // milliseconds in yyyy.MM.dd and joined by a dash under a line break.
        if (Long.valueOf(0).equals(startTime)) {
            ((TextView) view.findViewById(ViewIds.remind_subtitle_layout)).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(ViewIds.remind_subtitle_layout)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(ViewIds.remind_subtitle_layout)).setText(
                    "使用有效期为\n" +
                            format.format(startTime) + "-" + format.format(endTime));
        }

        final Dialog dialog = new Dialog(context, StyleRes.transparentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        dialog.show();
        // The no-argument Handler binds to the calling thread's looper, so this must run on a
        // looper thread such as the UI thread; the dialog closes 1500 ms after showing.
        new Handler().postDelayed(new DelayedDismissTask(dialog), 1500);
    }

    public static void showTipDialog(final Context context, String title, String subTitle) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.product_detail_remind_dialog, null);
        // The title image is hidden, so only the given title and subtitle show.
        view.findViewById(ViewIds.remind_title_img).setVisibility(View.GONE);
        ((TextView) view.findViewById(ViewIds.remind_title_layout)).setText(title);
        ((TextView) view.findViewById(ViewIds.remind_subtitle_layout)).setText(subTitle);
        final Dialog dialog = new Dialog(context, StyleRes.transparentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        dialog.show();
        // Same 1500 ms self-dismiss as the received dialog, through its own runnable.
        new Handler().postDelayed(new DelayedDismissRunnable(dialog), 1500);
    }

    /**
     * Returns true only when at least one way is chosen and, for ways 2 and 3, the phone is
     * exactly 11 characters. A failed phone check shows the tip and returns false, for example way
     * 3 with "0".
     */
    public static boolean checkRemindInput(int remindWay, String phoneNum, TextView phoneTip) {
        boolean isOK = false;
        if (remindWay == 0) {
            UiUtils.showToastMessage("请至少选择一种提醒方式");
        } else {
            if (remindWay > 1) {
                if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
                    phoneTip.setVisibility(View.VISIBLE);
                    return isOK;
                } else {
                    // INVISIBLE rather than GONE keeps the tip's space, so the layout doesn't
                    // shift.
                    phoneTip.setVisibility(View.INVISIBLE);
                }
            }
            isOK = true;
        }
        return isOK;
    }

    /**
     * Receives the phone number ("0" when the phone way is off) and the expected price (null in
     * arrival mode).
     */
    public static interface RemindSubmitListener {
        void onSubmit(String phone, String expectPrice);
    }
}
