/*
 * Click listener that closes the MyClubCardActivity given at construction by calling its finish().
 */
package com.mivilor.main.app.mystore.samCard;

import android.view.View;

final class MyClubCardBackClickListener implements View.OnClickListener {

    final MyClubCardActivity activity;

    MyClubCardBackClickListener(MyClubCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
