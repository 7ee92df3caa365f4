package com.mivilor.main.app.mystore.config;

import android.app.Activity;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import java.io.File;
import java.util.Arrays;

/**
 * The settings part's tests' steps, as the person at the device takes them: the stand-in started
 * (from store.json, or from another seed file), the user signed in through the app's login page,
 * the part's links opened as the app opens them, presses and typing on the screens shown.
 */
public final class SettingsSteps {

    public final StartHost host = new StartHost(System.out);
    public StoreServer server;
    private boolean ownServer;

    public SettingsSteps start() throws Exception {
        freshBroadcasts();
        server = host.startServer();
        return this;
    }

    /** The stand-in seeded from another data file (not followed by the host's call printing). */
    public SettingsSteps start(File seed) throws Exception {
        freshBroadcasts();
        server = StoreServer.start(host.app.getResources().getStringArray(com.mivilor.main.R.array.provinceServer)[0], seed);
        ownServer = true;
        return this;
    }

    /**
     * The app's events go through the support library's LocalBroadcastManager, which keeps its one
     * instance in a static that outlives a test: the screens of earlier tests in the same JVM would
     * still take this test's events (a sign-in reloads an earlier test's cart). A started process
     * has none of them.
     */
    private static void freshBroadcasts() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public SettingsSteps signIn() throws Exception {
        SignInHelper.signIn();
        return this;
    }

    /** The signed-in user is kept by the app in a static, which outlives the test. */
    public void stop() {
        host.stop();
        if (ownServer) {
            server.stop();
        }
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

    /** Types into the fields ("id name=text") once they show. */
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
