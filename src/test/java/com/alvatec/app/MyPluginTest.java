/*
 * Each test starts from MyPlugin.init on the Robolectric application, then checks routing, host
 * registration and reading parameters back, using only the plugin's own calls.
 */
package com.alvatec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/**
 * The app's URL routing through the plugin loader: with no plugin site installed, a yhd:// link
 * goes to the activity registered for its host, and the parameters packed into the link's body
 * come back out on the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyPluginTest {

    private MyPlugin plugin;

    @Before
    public void setUp() {
        plugin = MyPlugin.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void linkToARegisteredHostOpensItsActivityWithTheParametersItCarried() {
        // The host is registered in lower case while the link below says ProductDetail, so the
        // lookup has to match hosts regardless of case.
        assertTrue(plugin.setModualActivity("productdetail", "com.example.DetailActivity"));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("productId", "1001");

        // The "home" passed here comes back below as the from parameter, next to productId.
        Intent link = plugin.getUrlIntent("yhd://ProductDetail/", "home", params);
        Intent routed = plugin.urlMap(link);

        assertEquals("com.example.DetailActivity", routed.getComponent().getClassName());
        // urlMap also sets this boolean extra to true on a routed intent.
        assertTrue(routed.getBooleanExtra("_isactivtiy", false));
        Activity screen = Robolectric.buildActivity(Activity.class, routed).get();
        // The built activity's intent is the routed one, and that intent is what getUrlParam
        // reads.
        HashMap<String, String> read = plugin.getUrlParam(screen);
        assertEquals("1001", read.get("productId"));
        assertEquals("home", read.get("from"));
    }

    @Test
    public void linkToAnUnknownHostKeepsNoComponentAndAHostIsRegisteredOnlyOnce() {
        assertTrue(plugin.setModualActivity("cart", "com.example.CartActivity"));
        // A second registration of the same host is refused and, as checked below, leaves the
        // first activity in place.
        assertFalse(plugin.setModualActivity("cart", "com.example.OtherCartActivity"));

        Intent routed = plugin.urlMap(new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://nowhere/")));

        // A host with no match leaves the intent without a component rather than failing.
        assertNull(routed.getComponent());
        assertEquals("com.example.CartActivity", plugin.getModualeActivity("cart"));
    }

    @Test
    public void aLinkWhoseBodyIsNotJsonOpensWithNoParameters() {
        // %7B decodes to an opening brace, so the body is "{not-json", which cannot be parsed.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://search/?body=%7Bnot-json"));
        Activity screen = Robolectric.buildActivity(Activity.class, link).get();

        // The result is an empty map, not null, since isEmpty is called on it.
        assertTrue(plugin.getUrlParam(screen).isEmpty());
    }
}
