package com.mivilor.main.app.comment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * For the comment tests: opens a screen by its link (the app's links carry their values as JSON in
 * "body"), as Android routes it through the manifest, and lets real time pass for the stand-in.
 */
public final class CommentPages {

    private CommentPages() {
    }

    /** The values of a link: name, value, name, value... */
    public static Map<String, String> values(String... namesAndValues) {
        Map<String, String> values = new java.util.LinkedHashMap<String, String>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            values.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return values;
    }

    /** The link the app makes for a host and its values. */
    public static Intent link(String host, Map<String, String> values) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://" + host + "?body=" + Uri.encode(new Gson().toJson(values))));
    }

    public static <T extends Activity> T open(String host, Map<String, String> values, Class<T> screen) {
        Intent intent = link(host, values);
        String routed = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        if (!screen.getName().equals(routed)) {
            fail("yhd://" + host + " goes to " + routed);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets real time (the network) and the app's clock pass until done. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
        }
        if (!done.getAsBoolean()) {
            fail("timed out");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100L));
    }

    /** Waits until the screen shows the text; gives all that it shows. */
    public static String waitFor(Activity activity, String text) throws InterruptedException {
        try {
            waitUntil(() -> shown(activity).contains(text));
        } catch (AssertionError e) {
            fail("never showed " + text + ": " + shown(activity));
        }
        return shown(activity);
    }

    public static String shown(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
    }

    private static List<String> texts(View view, List<String> found) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The shown view with that text (for a tap). */
    public static View withText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
