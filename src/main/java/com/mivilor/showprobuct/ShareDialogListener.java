package com.mivilor.showprobuct;

import android.content.DialogInterface;

import com.mivilor.share.ShareClient;
import com.mivilor.util.PositiveCallback;

final class ShareDialogListener
        implements PositiveCallback
{
    final ShowProductMainActivity activity;

    ShareDialogListener(ShowProductMainActivity showproductmainactivity)
    {
        activity = showproductmainactivity;
    }

    public final void setPositiveButton(DialogInterface dialoginterface, int i)
    {
        ShareClient.getInstance(activity, activity.handler).shareText(activity.shareString);
    }
}
