/*
 * Opens WapOnlinePayActivity with an order id and a gateway id, takes its WebView and checks that
 * the object registered under the JavaScript name "android" is not an Activity.
 */
package com.mivilor.main.mystore.order;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.mivilor.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older online payment: the pay page is given the pay result callback, not the pay screen itself. */
@RunWith(RobolectricTestRunner.class)
public class WapOnlinePayActivityTest {

    @Test
    public void thePayPageReachesOnlyThePayResultCallback() {
        // ORDER_ID is passed as a String here and GATEWAY_ID as a long.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WapOnlinePayActivity.class)
                .putExtra("ORDER_ID", "88001").putExtra("GATEWAY_ID", 1L);
        WapOnlinePayActivity pay = Robolectric.buildActivity(WapOnlinePayActivity.class, intent).setup().get();
        WebView page = (WebView) pay.findViewById(R.id.wappageWebView);
        assertFalse(shadowOf(page).getJavascriptInterface("android") instanceof Activity);
    }
}
