package com.mivilor.main.app.pay.bank;

import android.app.Activity;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import java.util.Arrays;

/**
 * The payment tests' steps, as the person at the device takes them: the stand-in started, the
 * user signed in, links opened as the app's own screens open them, presses and typing on the
 * screens shown.
 */
public final class PaySteps {

    public final StartHost host = new StartHost(System.out);
    public StoreServer server;

    public PaySteps start() throws Exception {
        server = host.startServer();
        host.installSignature();
        SignInHelper.signIn();
        return this;
    }

    /** The signed-in user is kept by the app in a static, which outlives the test. */
    public void stop() {
        host.stop();
        UserSession.clearToken();
    }

    public void settle() throws Exception {
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
    }

    public void open(String url) throws Exception {
        host.open(StartHost.linkIntent(url));
        settle();
    }

    public void press(String... labels) throws Exception {
        host.pressWhenShown(Arrays.asList(labels));
        settle();
    }

    public void type(String... entries) {
        host.typeWhenShown(Arrays.asList(entries));
    }

    public Activity top() {
        return host.top();
    }

    public String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }
}
