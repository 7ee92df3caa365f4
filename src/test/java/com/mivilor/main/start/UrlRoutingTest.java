package com.mivilor.main.start;

import static org.junit.Assert.assertEquals;

import com.alvatec.app.MyPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's own URLs: at start MyApplication registers, for each yhd host that an activity's
 * intent filter in the manifest takes, that activity with the plugin loader, which the screens
 * consult before they start a yhd:// URL; a host that no filter takes stays unregistered (the
 * screen then says the page doesn't exist).
 */
@RunWith(RobolectricTestRunner.class)
public class UrlRoutingTest {

    @Test
    public void theHomeUrlGoesToTheActivityWhoseFilterTakesItsHost() {
        assertEquals("com.mivilor.main.app.home.HomeActivity", MyPlugin.instance().getModualeActivity("home"));
    }

    @Test
    public void aHostThatNoFilterTakesStaysUnregistered() {
        assertEquals("", MyPlugin.instance().getModualeActivity("nosuchpage"));
    }
}
