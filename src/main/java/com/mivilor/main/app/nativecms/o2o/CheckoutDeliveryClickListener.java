/*
 * Opens the delivery date and time wheel screen for one delivery group, expecting a result under
 * request code 105.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingDeliveryGroup;

final class CheckoutDeliveryClickListener implements View.OnClickListener {
    final O2OCheckoutActivity activity;
    final ShoppingDeliveryGroup deliveryGroup;

    CheckoutDeliveryClickListener(O2OCheckoutActivity activity, ShoppingDeliveryGroup deliveryGroup) {
        this.activity = activity;
        this.deliveryGroup = deliveryGroup;
    }

    @Override
    public final void onClick(View view) {
        CmsStatistics.trackDeliveryTimeClick();
        Intent intent = new Intent(activity, O2OWheelViewDateActivity.class);
        // O2OWheelViewDateActivity shows its raybuy-specific labels only when this from value is
        // raybuy.
        intent.putExtra("from", "raybuy");
        // Read back there with getSerializableExtra, so the group travels as a Serializable.
        intent.putExtra("deliveryGroup", deliveryGroup);
        intent.putExtra("virtualprovinceid", activity.virtualProvinceId);
        intent.putExtra("mobilebiztype", activity.mobileBizType);
        intent.putExtra("o2omerchantid", activity.o2oMerchantId);
        activity.startActivityForResult(intent, 105);
        // Zero animations here pair with the wheel screen's finish(), which also passes 0, 0.
        this.activity.overridePendingTransition(0, 0);
    }
}
