/*
 * Starts the web screen under Robolectric with a title and a URL, and compares the URL its WebView
 * last loaded while a token is set.
 */
package com.mivilor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.mivilor.main.core.datastorage.location.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older web screen: a signed-in user's token goes with the store's own pages only. */
@RunWith(RobolectricTestRunner.class)
public class AnnualActivityTest {

    /**
     * The token is held in static UserSession state, so it is cleared after each test.
     */
    @After
    public void signOut() {
        UserSession.clearToken();
    }

    private static String loaded(String url) {
        // The screen loads the URL from the AUUUAL_URL extra, as the assertions below show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnualActivity.class)
                .putExtra("ANNUAL_TITLE", "活动").putExtra("AUUUAL_URL", url);
        AnnualActivity annual = Robolectric.buildActivity(AnnualActivity.class, intent).setup().get();
        return shadowOf((WebView) annual.findViewById(R.id.wappageWebView)).getLastLoadedUrl();
    }

    @Test
    public void anotherSitesPageGetsNoToken() {
        UserSession.setUserToken("tok-1");
        // A page on m.shop.example has the token appended as a token query parameter.
        assertTrue(loaded("http://m.shop.example/mw/coupon").startsWith("http://m.shop.example/mw/coupon?token="));
        // A page on another host loads exactly as given.
        assertEquals("http://news.example/page", loaded("http://news.example/page"));
    }
}
