/*
 * Drives the feedback page through SettingsSteps: before each test the server is started, the user
 * signed in, the help page opened from its link and 意见反馈 pressed. Each test then checks either a
 * sent feedback or the disabled submit button, and the After step stops the host and clears the
 * session.
 */
package com.mivilor.main.app.mystore.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 帮助与反馈 (yhd://sysadvice) and its 意见反馈 page (FeedBackActivity), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private final SettingsSteps s = new SettingsSteps();

    @Before
    public void toTheFeedback() throws Exception {
        s.start().signIn();
        s.open("yhd://sysadvice");
        assertTrue(s.top() instanceof HelpFeedbackActivity);
        s.press("意见反馈");
        assertTrue(s.top() instanceof FeedBackActivity);
    }

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void aFeedbackIsSentAndKept() throws Exception {
        s.type("feedback_edit=下单后找不到发票入口");
        // The labels are pressed in the order given, so the category is picked before 提交, after
        // the text above is typed.
        s.press("功能问题", "提交");
        assertTrue(s.server.received().contains("POST /mobileservice/addFeedback"));
        assertEquals("反馈成功\n感谢您的宝贵意见", ShadowToast.getTextOfLatestToast());
        // A successful send closes the feedback page, leaving the help page it came from on top.
        assertTrue(s.top() instanceof HelpFeedbackActivity);
    }

    @Test
    public void theEmptyFormsSubmitCannotBePressed() {
        assertFalse(s.top().findViewById(com.mivilor.main.R.id.feedback_commit).isEnabled());
    }
}
