/*
 * When the dialog's positive button is pressed, publishes the activity's current share text
 * through the share helper instance bound to the activity and its handler.
 */
package com.mivilor.showprobuct;

import android.content.DialogInterface;

import com.mivilor.share.TencentShareHelper;
import com.mivilor.util.PositiveCallback;

final class ShareDialogListener
        implements PositiveCallback
{
    final ShowProductMainActivity activity;

    ShareDialogListener(ShowProductMainActivity activity)
    {
        this.activity = activity;
    }

    public final void setPositiveButton(DialogInterface dialog, int which)
    {
        TencentShareHelper.getInstance(activity, activity.handler).publishShare(activity.shareString);
    }
}
