/*
 * Opens the product inventory screen for a checkout, handing over the checkout DTO as JSON; no
 * result is expected back.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.core.datastorage.DataHelper;

final class CheckoutInventoryClickListener implements View.OnClickListener {
    final O2OCheckoutActivity activity;
    final ShoppingCheckoutDTO checkoutDto;

    CheckoutInventoryClickListener(O2OCheckoutActivity activity, ShoppingCheckoutDTO checkoutDto) {
        this.activity = activity;
        this.checkoutDto = checkoutDto;
    }

    @Override
    public final void onClick(View view) {
        CmsStatistics.trackProductInventoryClick();
        Intent intent = new Intent(this.activity, O2OProductInventoryActivity.class);
        // Serialized with the shared DataHelper Gson, so the extra holds a JSON String rather than
        // the DTO object.
        intent.putExtra("checkoutDTO", DataHelper.gson.toJson(checkoutDto));
        activity.startActivity(intent);
    }
}
