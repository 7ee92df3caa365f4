/*
 * Click listener that ends the MyClubCardBarCodeActivity passed to its constructor by calling that
 * activity's finish() method.
 */
package com.mivilor.main.app.mystore.samCard;

import android.view.View;

final class MyClubCardBarCodeBackListener implements View.OnClickListener {
    final MyClubCardBarCodeActivity activity;

    MyClubCardBarCodeBackListener(MyClubCardBarCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
