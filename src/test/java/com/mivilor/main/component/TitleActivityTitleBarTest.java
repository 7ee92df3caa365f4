/*
 * Builds AboutNew and checks the common title bar it inherits: a visible 关于 title, a visible back
 * button labelled 返回, and that clicking that button finishes the activity.
 */
package com.mivilor.main.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.mystore.config.AboutNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen on the older base activity (TitleActivity, through MainActivity) opens with its title bar showing. */
@RunWith(RobolectricTestRunner.class)
public class TitleActivityTitleBarTest {

    @Test
    public void screenOpensWithItsTitleBarAndItsBackButtonClosesIt() {
        AboutNew activity = Robolectric.buildActivity(AboutNew.class).setup().get();

        TextView title = (TextView) activity.findViewById(R.id.common_title_tv);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("关于", title.getText().toString());
        Button back = (Button) activity.findViewById(R.id.common_title_left_btn);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals("返回", back.getText().toString());

        // isFinishing turns true as soon as finish() is called, so the check needs no lifecycle
        // step after the click.
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
