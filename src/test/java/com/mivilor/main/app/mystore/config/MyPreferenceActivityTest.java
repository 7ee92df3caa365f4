/*
 * Checks that the preference page marks the user's chosen tags among those shown, and that a newly
 * chosen one is still chosen when the page is opened again. Each tag view is found by its code as
 * a view tag and judged by isSelected.
 */
package com.mivilor.main.app.mystore.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 偏好设置 (yhd://mypreference): the stand-in's tags with the user's chosen ones, a choice saved. */
@RunWith(RobolectricTestRunner.class)
public class MyPreferenceActivityTest {

    private final SettingsSteps s = new SettingsSteps();

    @After
    public void stop() {
        s.stop();
    }

    /**
     * Searches the whole decor view for the tag; a code with no view gives null from
     * findViewWithTag, so the call fails with a NullPointerException rather than returning false.
     */
    private boolean chosen(String code) {
        return s.top().getWindow().getDecorView().findViewWithTag(code).isSelected();
    }

    @Test
    public void aChosenTagIsSavedAndShownChosenNextTime() throws Exception {
        s.start().signIn();
        s.open("yhd://mypreference");
        assertTrue(s.top() instanceof MyPreferenceActivity);
        assertTrue(s.shown(), s.shown().contains("母婴用品"));
        assertTrue(chosen("102"));
        assertFalse(chosen("103"));
        s.press("母婴用品", "确定");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A fresh page is built from the link, so 103 being selected here shows the choice was
        // kept, not just left on the old view.
        s.open("yhd://mypreference");
        assertTrue(chosen("102"));
        assertTrue(chosen("103"));
    }
}
