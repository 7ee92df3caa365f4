/*
 * Checks the message centre: a signed-in user's messages by type with their unread marks, opening
 * one, and a visitor being sent to sign in. Opening a message tells the server it is read, and
 * going back shows the list without that message's mark.
 */
package com.mivilor.main.app.mystore.message;

import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.mystore.config.SettingsSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的消息 (yhd://messagecenter): the signed-in user's messages by type, and a read one. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    private final SettingsSteps s = new SettingsSteps();

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void theMessagesAreListedAndAReadOneShowsRead() throws Exception {
        s.start().signIn();
        s.open("yhd://messagecenter");
        assertTrue(s.top() instanceof MyMessageActivity);
        String list = s.shown();
        // The chat's contacts (the customer-service part) are listed above the messages.
        assertTrue(list, list.contains("订单信息 | "));
        assertTrue(list, list.contains("您的订单已发货 | 未读 | 账户信息 | "));
        assertTrue(list, list.contains("优惠券即将到期 | 未读 | "));
        // Pressing the type's row opens its newest message.
        s.press("订单信息");
        assertTrue(s.top() instanceof MessageDetailsActivity);
        assertTrue(s.shown(), s.shown().startsWith("您的订单已发货 | "));
        // Opening the message reports it as read to the server.
        assertTrue(s.server.received().contains("POST /msgCenter/updateMessageISReadWithMessT"));
        s.top().finish();
        s.settle();
        assertTrue(s.top() instanceof MyMessageActivity);
        list = s.shown();
        // The read message has lost its 未读 mark; the other message still has its mark.
        assertTrue(list, list.contains("您的订单已发货 | 账户信息 | "));
        assertTrue(list, list.contains("优惠券即将到期 | 未读 | "));
    }

    @Test
    public void aVisitorIsAskedToSignInFirst() throws Exception {
        // Without sign-in, the link lands on the login page instead of the message centre.
        s.start();
        s.open("yhd://messagecenter");
        assertTrue(s.top().getClass().getName(), s.top() instanceof com.mivilor.main.app.login.LoginActivity);
    }
}
