/*
 * Confirm handler for a dialog tied to a PhoneSpan: its positive button cleans the span's phone
 * number and opens a dial screen from the span's activity.
 */
package com.mivilor.main.app.mystore.span;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogUtil;

final class DialListener implements DialogUtil.OnConfirmListener {
    final PhoneSpan span;
    DialListener(final PhoneSpan phoneSpan) {
        super();
        span=phoneSpan;
    }

    @Override
    public final void setPositiveButton(final DialogInterface dialog,final int which) {
        // The cleaned number is written back into the span, e.g. "010-1234 5678" becomes
        // "01012345678" for any later use.
        if (span.phoneNumber.contains("-")) {
            span.phoneNumber=span.phoneNumber.replace("-","");
        }
        if (span.phoneNumber.contains(" ")) {
            span.phoneNumber=span.phoneNumber.replace(" ","");
        }
        Intent intent=new Intent("android.intent.action.DIAL",Uri.parse(""+span.phoneNumber));
        span.activity.startActivity(intent);
    }
}
