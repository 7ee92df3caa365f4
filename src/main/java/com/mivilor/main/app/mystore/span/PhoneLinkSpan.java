/*
 * A clickable text span for a phone number. A click shows a confirm dialog with the number as its
 * message, wires its dial button to DialogConfirmListener and its cancel button to
 * DialogCancelListener, and draws the text blue without an underline.
 */
package com.mivilor.main.app.mystore.span;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mivilor.main.component.dialog.AlertDialogs;

/**
 * 点击拨打电话号码的链接span
 *
 */
public final class PhoneLinkSpan extends ClickableSpan {
    /**
     * Both fields are package-private so the two listeners in this package can read the activity
     * and rewrite the number.
     */
    Activity activity;
    String phoneNumber;

    public PhoneLinkSpan(Activity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View view) {
        // Each click builds new listener objects that share this span.
        AlertDialogs.showDialog(activity, "提示", phoneNumber, "拨号", "取消",
                new DialogConfirmListener(this),
                new DialogCancelListener(this)
        );
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Super is called first to apply ClickableSpan's default link style, which the next two
        // lines override.
        super.updateDrawState(ds);
        ds.setColor(Color.BLUE);    //设置文字颜色
        ds.setUnderlineText(false);    // 设置下划线 默认true
    }

}
