/*
 * Builds RedRainInstructionActivity with an instruction extra. It checks that its support action
 * bar is showing, that the bar's custom view holds a visible title reading 活动说明, and that the
 * extra's text appears in red_rain_instruction_tv.
 */
package com.mivilor.main.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.core.app.redrain.RedRainInstructionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A screen on the newer base activity (core.app.MainActivity) opens with its title bar showing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTitleBarTest {

    @Test
    public void screenOpensWithItsTitleBar() {
        // The screen shows the instruction extra in its body, and the last assertion compares that
        // view against this same string.
        Intent intent = new Intent().putExtra("instruction", "每人每天三次");
        RedRainInstructionActivity activity = Robolectric.buildActivity(RedRainInstructionActivity.class, intent).setup().get();

        assertTrue(activity.getSupportActionBar().isShowing());
        // The title is read from the custom view set on the action bar, not from the bar's own
        // title, so a screen without that custom layout fails here on a null view.
        View bar = activity.getSupportActionBar().getCustomView();
        TextView title = (TextView) bar.findViewById(R.id.actionbar_title_tv);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("活动说明", title.getText().toString());
        assertEquals("每人每天三次", ((TextView) activity.findViewById(R.id.red_rain_instruction_tv)).getText().toString());
    }
}
