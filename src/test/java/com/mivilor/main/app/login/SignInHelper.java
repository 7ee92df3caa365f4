package com.mivilor.main.app.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.mivilor.main.R;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * For tests: signs in through the app's own login page and call (yhd://login, /passport/login),
 * against the store's stand-in, which a test starts with startServer(). Other parts' tests that
 * need a signed-in user call signIn() and get the user token that their calls then carry.
 */
public final class SignInHelper {

    private SignInHelper() {
    }

    /** Starts the store's stand-in on the address the app's settings name. */
    public static StoreServer startServer() throws IOException {
        return StoreServer.start(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.provinceServer)[0]);
    }

    /** Signs in as the stand-in's user from the login page; returns the user token the app keeps. */
    public static String signIn() throws Exception {
        LoginActivity login = open("yhd://login", LoginActivity.class);
        ((EditText) login.findViewById(R.id.username_editText)).setText("alice");
        ((EditText) login.findViewById(R.id.password_editText)).setText("secret123");
        login.findViewById(R.id.userland_button_land).performClick();
        waitUntil(UserSession::isLoggedIn, 10000L);
        return UserSession.getUserToken();
    }

    /** Starts the activity that the manifest's intent filters give the app's URL, as Android would. */
    static <T extends Activity> T open(String url, Class<T> expected) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null || !expected.getName().equals(info.activityInfo.name)) {
            throw new AssertionError(url + " goes to " + (info == null ? "no activity" : info.activityInfo.name));
        }
        return Robolectric.buildActivity(expected, intent.setClassName(RuntimeEnvironment.getApplication(), expected.getName())).setup().get();
    }

    /** Lets real time pass (for the stand-in's answers) and the app's clock with it, until done. */
    static void waitUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200L));
    }
}
