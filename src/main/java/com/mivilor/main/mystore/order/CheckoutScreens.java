/*
 * Reads checkout state from whichever of the two checkout screens a listener was given, so one
 * listener class can serve both. Each accessor tests for OrderActivity first, then OrderActivity2.
 * Any other activity, or null, gets a neutral value instead of a cast failure: null, false or 0.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;

import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

/** What the listeners shared by the two checkout screens (OrderActivity, OrderActivity2) read from them. */
final class CheckoutScreens {
    private CheckoutScreens() {
    }

    /**
     * The checkout field is spelled differently on the two screens: checkoutDto and checkoutDTO.
     */
    static MobileCheckoutDTO checkout(Activity activity) {
        if (activity instanceof OrderActivity) {
            return ((OrderActivity) activity).checkoutDto;
        }
        return activity instanceof OrderActivity2 ? ((OrderActivity2) activity).checkoutDTO : null;
    }

    static String sessionId(Activity activity) {
        if (activity instanceof OrderActivity) {
            return ((OrderActivity) activity).sessionId;
        }
        return activity instanceof OrderActivity2 ? ((OrderActivity2) activity).sessionId : null;
    }

    static boolean isMall(Activity activity) {
        if (activity instanceof OrderActivity) {
            return ((OrderActivity) activity).isMall;
        }
        // The && short-circuit means a non-checkout activity yields false before any cast is
        // tried.
        return activity instanceof OrderActivity2 && ((OrderActivity2) activity).isMall;
    }

    static double amountToPay(Activity activity) {
        if (activity instanceof OrderActivity) {
            return ((OrderActivity) activity).amountToPay;
        }
        return activity instanceof OrderActivity2 ? ((OrderActivity2) activity).amountToPay : 0;
    }
}
