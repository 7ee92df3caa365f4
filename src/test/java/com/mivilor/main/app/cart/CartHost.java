package com.mivilor.main.app.cart;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The cart tests' host: the stand-in, products added to its cart through the app's own
 * add-to-cart link (yhd://addcart, as the detail screen opens it), the cart screen and presses.
 */
final class CartHost {

    final StartHost host = new StartHost(System.out);
    StoreServer server;

    CartHost start() throws Exception {
        server = host.startServer();
        host.installSignature();
        // A launch in an earlier test keeps its settings in statics: the market price shows only
        // after this test's own launch.
        CoreSettings.setMarketPrice(0L);
        return this;
    }

    /** The shopper signed in or not is kept by the app in a static, which outlives the test. */
    void stop() {
        host.stop();
        UserSession.clearToken();
    }

    void settle() throws Exception {
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
    }

    /** Adds num of the product (pmId) to the cart as the detail screen does. */
    void add(long pmId, int num) throws Exception {
        open("yhd://addcart?body={\"addType\":\"1\",\"from\":\"yhd://productdetail\",\"pmId\":\"" + pmId
                + "\",\"num\":\"" + num + "\"}");
    }

    void open(String url) throws Exception {
        host.open(StartHost.linkIntent(url));
        settle();
    }

    void press(String... labels) throws Exception {
        host.pressWhenShown(Arrays.asList(labels));
        settle();
    }

    Activity top() {
        return host.top();
    }

    String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    /** The shown views with the id, in the order of the screen. */
    List<View> views(int id) {
        List<View> found = new ArrayList<View>();
        collect(host.top().getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    boolean received(String call) {
        return server.received().contains("POST " + call);
    }
}
