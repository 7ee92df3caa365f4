/*
 * Handles the bag checkout button. It records bag action 4 and sends a logged-out user to login.
 * Otherwise it turns the bag's item check states into a parameter string and opens the checkout
 * URL through the main activity. The click does nothing when the view's context is not a
 * MainActivity.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.cart.CartUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class BagCheckoutClickListener implements View.OnClickListener {

    BagCheckoutClickListener(O2OCartBagView bagView) {
        this.view = bagView;
    }

    final O2OCartBagView view;

    @Override
    public final void onClick(View v) {
        if (!(view.context instanceof MainActivity)) {
            return;
        }
        CmsStatistics.recordBagAction(this.view.merchantId, 4);
        MainActivity mainActivity = (MainActivity) this.view.context;
        // A logged-out user only gets the login screen. Checkout is not opened, so the click has
        // to be repeated after login.
        if (!UserSession.isLoggedIn()) {
            AppContext.login(mainActivity, null);
        } else {
            Map<String, Boolean> fetchCheckStates = this.view.getCheckedItems();
            StringBuilder param = new StringBuilder();
            Iterator<Map.Entry<String, Boolean>> iterator = fetchCheckStates.entrySet().iterator();
            // Builds key=1 or key=0 pairs joined by commas, with no trailing comma. For example,
            // {a=true, b=false} gives "a=1,b=0". Order follows the map's iteration order, and an
            // empty map gives an empty string.
            while (iterator.hasNext()) {
                Map.Entry<String, Boolean> next = iterator.next();
                param.append(next.getKey()).append('=').append(next.getValue() ? 1 : 0);
                if (iterator.hasNext()) {
                    param.append(',');
                }
            }
            final String checkBoxStr = param.toString();

            HashMap<String, String> nameValuePairs = new HashMap<String, String>();
            nameValuePairs.put("mobilebiztype", String.valueOf(CartUtils.getMerchantIconSize(this.view.bag)));
            nameValuePairs.put("o2omerchantid", String.valueOf(CartUtils.resolveMerchantId(this.view.bag)));
            // The stored province and receiver ids fall back to 0 when nothing has been saved
            // under these keys.
            nameValuePairs.put("virtualprovinceid", String.valueOf(DataStorage.get("cms.vProvinceId", 0L)));
            nameValuePairs.put("o2oReceiverId", String.valueOf(DataStorage.get("cms.receiverId", 0L)));
            nameValuePairs.put("checkboxstr", checkBoxStr);

            mainActivity.startActivity(mainActivity.getUrlIntent("yhd://o2oraycheckout", "yhd://o2oraycart", nameValuePairs));
        }
    }
}
