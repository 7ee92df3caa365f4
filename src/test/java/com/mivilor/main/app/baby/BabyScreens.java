package com.mivilor.main.app.baby;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.mivilor.main.start.StartHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** For the baby album's tests: starts a screen as its caller does (by class) and waits for text. */
final class BabyScreens {

    private BabyScreens() {
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        intent.setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The screen that the activity started last (by class), set up as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || !screen.getName().equals(started.getComponent().getClassName())) {
            fail("expected " + screen.getName() + " to start, got " + started);
        }
        return Robolectric.buildActivity(screen, started).setup();
    }

    /** Lets real time pass (the stand-in's answers) until the activity shows the text; all it shows. */
    static String waitFor(Activity activity, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000L;
        String shown = "";
        while (System.currentTimeMillis() < end) {
            idle();
            shown = StartHost.join(StartHost.texts(activity.getWindow().getDecorView()));
            if (shown.contains(text)) {
                return shown;
            }
        }
        fail("never showed " + text + ": " + shown);
        return shown;
    }

    /** The text each row of the list shows (its views that are not hidden), rows apart by " / ". */
    static String rows(android.widget.AdapterView<?> list) {
        StringBuilder sb = new StringBuilder();
        android.widget.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItemViewType(i) < 0) {
                continue; // a header or footer
            }
            java.util.List<String> found = new java.util.ArrayList<String>();
            collect(adapter.getView(i, null, list), found);
            if (!found.isEmpty()) {
                sb.append(sb.length() > 0 ? " / " : "").append(StartHost.join(found));
            }
        }
        return sb.toString();
    }

    private static void collect(android.view.View view, java.util.List<String> found) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            found.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static void idle() throws InterruptedException {
        Thread.sleep(50L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
    }

    /** Lets real time pass until the condition holds. */
    static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
        }
        idle();
    }
}
