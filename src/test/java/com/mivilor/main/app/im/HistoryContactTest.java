package com.mivilor.main.app.im;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.start.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The contacts' unread count: my store starts IMGetHistoryContactService for the signed-in user,
 * which asks the chat server for the agents talked with and tells the app how many of their
 * messages wait (the seed holds one, from the fruit shop's agent); my store's badge adds it to the
 * message centre's two unread messages.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryContactTest extends ChatSteps {

    @Test
    public void myStoresBadgeAddsTheAgentsUnreadMessages() throws Exception {
        host.open(StartHost.linkIntent("yhd://mystore"));
        waitUntil(() -> "3".equals(badge()), 20000L);
        assertTrue(server.received().contains("GET /app/customer/history.action"));
    }

    private String badge() {
        TextView badge = (TextView) host.top().findViewById(R.id.mystore_message_count_tv);
        return badge == null ? null : badge.getText().toString();
    }
}
