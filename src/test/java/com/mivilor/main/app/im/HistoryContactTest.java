package com.mivilor.main.app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mivilor.main.start.StartHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The contacts' unread count: my store starts IMGetHistoryContactService for the signed-in user,
 * which asks the chat server for the agents talked with and tells the app how many of their
 * messages wait (the seed holds one, from the fruit shop's agent).
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryContactTest extends ChatSteps {

    @Test
    public void myStoreHasTheContactsServiceCountTheAgentsUnreadMessages() throws Exception {
        host.open(StartHost.linkIntent("yhd://mystore"));
        waitUntil(() -> countSent() != null, 20000L);
        assertEquals(1, countSent().getIntExtra("message_count", -1));
        assertTrue(server.received().contains("GET /app/customer/history.action"));
    }

    private Intent countSent() {
        List<Intent> sent = shadowOf(host.app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("com.mivilor.main.app.im.message.count.action".equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        return null;
    }
}
