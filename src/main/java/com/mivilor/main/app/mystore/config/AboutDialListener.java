/*
 * Dialog positive-button callback that keeps the activity it was given and uses it to open the
 * system dialer with a fixed number filled in.
 */
package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogHelper;

final class AboutDialListener implements DialogHelper.PositiveCallback{
    final AboutNewActivity activity;

    AboutDialListener(AboutNewActivity activity){
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(final DialogInterface dialog, final int which) {
        // ACTION_DIAL only opens the dialer with the number ready, so the user still has to place
        // the call.
        Intent intent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        activity.startActivity(intent);
    }
    
}
