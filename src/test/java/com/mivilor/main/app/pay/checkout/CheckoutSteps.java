package com.mivilor.main.app.pay.checkout;

import android.app.Activity;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import java.util.Arrays;

/**
 * The checkout tests' steps, as the person at the device takes them: the stand-in started, the
 * user signed in, products put into the cart through the app's own add-to-cart link, the checkout
 * link opened as the cart's checkout button opens it, presses and typing on the screens shown.
 */
final class CheckoutSteps {

    final StartHost host = new StartHost(System.out);
    StoreServer server;

    CheckoutSteps start() throws Exception {
        server = host.startServer();
        host.installSignature();
        SignInHelper.signIn();
        return this;
    }

    /** The signed-in user is kept by the app in a static, which outlives the test. */
    void stop() {
        host.stop();
        UserSession.clearToken();
    }

    void settle() throws Exception {
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
    }

    /** Puts num of the product (pmId) into the cart, as the detail screen's add button does. */
    void add(long pmId, int num) throws Exception {
        open("yhd://addcart?body={\"addType\":\"1\",\"from\":\"yhd://productdetail\",\"pmId\":\"" + pmId
                + "\",\"num\":\"" + num + "\"}");
    }

    /** The checkout of the cart's checked lines, as the cart's checkout button opens it. */
    void checkout() throws Exception {
        open("yhd://checkout?body={\"fastBuyFlag\":\"0\",\"from\":\"cart\"}");
    }

    void open(String url) throws Exception {
        host.open(StartHost.linkIntent(url));
        settle();
    }

    void press(String... labels) throws Exception {
        host.pressWhenShown(Arrays.asList(labels));
        settle();
    }

    /** Types into the fields ("id name=text") once they show. */
    void type(String... entries) {
        host.typeWhenShown(Arrays.asList(entries));
    }

    Activity top() {
        return host.top();
    }

    String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }
}
