/*
 * Helpers shared by the my-store tests. open checks that the manifest sends a link to the expected
 * activity and then builds that activity. waitFor polls the screen until a text appears. texts
 * gathers the visible text of a view tree. waitFor calls texts on the activity's decor view on
 * each pass, so it returns the same pipe-joined text that the tests check with startsWith and
 * contains.
 */
package com.mivilor.main.app.mystore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** For the my-store tests: opens a screen by its URL, as the manifest routes it, and waits for text. */
final class OrderScreens {

    private OrderScreens() {
    }

    static <T extends Activity> T open(String url, Class<T> expected) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // A null result means no activity answers the link; a different class name means the
        // manifest routes it elsewhere. Either case fails the test and names where the link went.
        if (info == null || !expected.getName().equals(info.activityInfo.name)) {
            throw new AssertionError(url + " goes to " + (info == null ? "no activity" : info.activityInfo.name));
        }
        // Setting the class explicitly keeps the link's data while making Robolectric build
        // exactly the expected activity. setup then runs it through create, start and resume.
        return Robolectric.buildActivity(expected, intent.setClassName(RuntimeEnvironment.getApplication(), expected.getName())).setup().get();
    }

    /** Lets real time pass (the stand-in's answers) until the activity shows the text; all it shows. */
    static String waitFor(Activity activity, String text) throws InterruptedException {
        // The wait lasts twenty seconds of wall time in 50 ms steps. The server answers in real
        // time, so sleeping lets its replies arrive, and idling the main looper then runs the
        // callbacks they posted.
        long end = System.currentTimeMillis() + 20000L;
        String shown = "";
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
            shown = String.join(" | ", texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
            if (shown.contains(text)) {
                return shown;
            }
        }
        // fail throws, so on timeout the test stops with the last captured text in its message.
        fail("never showed " + text + ": " + shown);
        return shown;
    }

    static List<String> texts(View view, List<String> found) {
        // isShown is false when the view or any of its ancestors is not visible, so hidden views
        // add nothing. Empty texts are skipped as well.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        // Children are walked depth first in child order, which sets the order of the joined text.
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
