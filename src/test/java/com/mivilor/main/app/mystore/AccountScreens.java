package com.mivilor.main.app.mystore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.start.StartHost;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** For the account pages' tests: screens by URL (as the manifest routes them), their text, their next screen. */
public final class AccountScreens {

    private AccountScreens() {
    }

    public static <T extends Activity> T open(String url, Class<T> expected) {
        return OrderScreens.open(url, expected);
    }

    /** Lets real time pass (the stand-in's answers) until the activity shows the text; all it shows. */
    public static String waitFor(Activity activity, String text) throws InterruptedException {
        return OrderScreens.waitFor(activity, text);
    }

    public static String shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return String.join(" | ", OrderScreens.texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
    }

    /** Starts the screen that the activity started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || started.getComponent() == null || !expected.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("started " + started);
        }
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /** Presses the shown view with the label (text, or the description of an action bar item). */
    public static void press(Activity activity, String label) {
        View root = activity.getWindow().getDecorView();
        View view = StartHost.find(root, label);
        if (view == null) {
            throw new AssertionError("no " + label + " in " + shown(activity));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the intent in the start host after asking it to press the labels as they show; lets it
     * run until quiet. The top screen's class and all it shows.
     */
    public static String run(StartHost host, Intent intent, String... presses) throws Exception {
        host.open(intent);
        return then(host, presses);
    }

    /** Presses the labels on the shown screens as they show, as run does, from where the host is. */
    public static String then(StartHost host, String... presses) throws Exception {
        host.pressWhenShown(Arrays.asList(presses));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        Activity top = host.top();
        return top.getClass().getSimpleName() + ": " + StartHost.join(StartHost.texts(top.getWindow().getDecorView()));
    }

    /** Confirms the latest dialog with its positive button. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
