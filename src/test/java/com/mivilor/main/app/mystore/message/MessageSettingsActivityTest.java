/*
 * Checks the message settings page reached from settings: turning a message type on, being sent to
 * sign in when signed out, and clearing the message records. The Before step starts the server,
 * signs in and opens the page, so each test starts on it. Requests are checked through the
 * server's received list.
 */
package com.mivilor.main.app.mystore.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.login.LoginActivity;
import com.mivilor.main.app.mystore.config.SettingsSteps;
import com.mivilor.main.core.datastorage.location.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 设置 - 消息设置 (MessageSettingsActivity): the push subscriptions by message type, the clear. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingsActivityTest {

    private final SettingsSteps s = new SettingsSteps();

    @Before
    public void toTheMessageSettings() throws Exception {
        s.start().signIn();
        s.open("yhd://settings");
        s.press("消息设置");
        assertTrue(s.top() instanceof MessageSettingsActivity);
    }

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void aTypeTurnedOnStaysOn() throws Exception {
        assertTrue(s.shown(), s.shown().contains("| 优惠推荐 | 示例哥关怀 |"));
        // Pressing the type sends the subscription change; finishing the page and pressing 消息设置
        // again reloads it from the server.
        s.press("优惠推荐");
        assertTrue(s.server.received().contains("POST /msgCenter/updateSubStatusWithFiType"));
        s.top().finish();
        s.settle();
        s.press("消息设置");
        // A type that is on shows with a tick and the word 推送.
        assertTrue(s.shown(), s.shown().contains("| ✓优惠推荐推送 |"));
    }

    @Test
    public void aSignedOutUserIsAskedToSignIn() throws Exception {
        // Clearing the token makes the next load of the page run as a visitor.
        UserSession.clearToken();
        s.top().finish();
        s.settle();
        // The subscription reply then carries an error and no data.
        s.press("消息设置");
        assertTrue(s.top().getClass().getName(), s.top() instanceof LoginActivity);
    }

    @Test
    public void clearingTheRecordsEmptiesTheMessageCentre() throws Exception {
        // 清空消息记录 asks first and 确认 accepts.
        s.press("清空消息记录", "确认");
        assertTrue(s.server.received().contains("POST /msgCenter/deleteMultiMesssage"));
        // The clear's reply closes the loading indicator.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The message centre, opened afterwards, is checked for what is left.
        s.open("yhd://messagecenter");
        // Only the chat's contacts (the customer-service part) are left.
        assertFalse(s.shown(), s.shown().contains("订单信息"));
    }
}
