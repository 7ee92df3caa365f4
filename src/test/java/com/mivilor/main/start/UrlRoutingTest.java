package com.mivilor.main.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alvatec.app.MyPlugin;
import com.mivilor.main.app.mystore.PointsRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void aLinkWithAnotherParameterBeforeItsBodyStillHandsOnTheBodysValues() {
        Application app = RuntimeEnvironment.getApplication();
        PointsRuleActivity page = Robolectric.buildActivity(PointsRuleActivity.class).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the page itself started
        }
        page.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("yhd://productdetail?from=home&body=" + Uri.encode("{\"productId\":\"1001\"}"))));
        assertEquals("1001", shadowOf(app).getNextStartedActivity().getStringExtra("productId"));
    }
}
