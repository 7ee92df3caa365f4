package com.mivilor.main.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.stubdevice.DeviceCalendar;
import com.mivilor.stubserver.PushServer;
import com.mivilor.stubserver.StoreServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Does Android's part for the start command and the launch test, in Robolectric: starts the
 * activity that the manifest names for an intent (an explicit intent by its class, a URL by the
 * scheme and host of the intent filters), keeps the activities in a stack with their lifecycle,
 * lets the clock move on with real time so delayed steps and network answers arrive, and reports
 * what shows (each screen's class and visible text, dialogs, toasts, the stand-in's calls). What a
 * person would do (pressing a button) is only done when asked.
 */
public final class StartHost {

    private static final long STEP_MS = 50L;
    /** The press label of the device's back key. */
    static final String BACK_KEY = "返回键";

    public final Application app = RuntimeEnvironment.getApplication();
    private final PrintStream out;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>();
    /** The intent each activity of the stack was started with, as the app asked for it. */
    private final Map<ActivityController<? extends Activity>, Intent> asked = new HashMap<ActivityController<? extends Activity>, Intent>();
    private final List<Dialog> dialogsSeen = new ArrayList<Dialog>();
    private final List<View> popupsSeen = new ArrayList<View>();
    private final List<String> toPress = new ArrayList<String>();
    private final List<String> toDrag = new ArrayList<String>();
    private final List<String[]> toType = new ArrayList<String[]>();
    private StoreServer server;
    private int callsSeen;
    private PushServer push;
    private int pushSeen;
    /** Whether the host runs the services the app starts and delivers its alarms when due. */
    private boolean runServices;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<String, ServiceController<? extends Service>>();
    /** The service starts asked for, each as it was when asked (a later update of its PendingIntent doesn't reach it). */
    private final Deque<Intent> serviceStarts = new ArrayDeque<Intent>();
    private int toastsSeen;
    private int notificationsSeen;
    /** How long the screen must have been still (nothing shown, no call) before the person types or presses. */
    private long settleMs;
    /** The device's tilt (-Dtilt), its shakes (-Dshake) and the launcher's home screen with the app's widget (-Dwidget), when asked. */
    DeviceTilt tilt;
    DeviceShake shake;
    HomeScreen home;
    /** Whether the screen is still moving (a task overdue at the end of the last step: a wheel turns). */
    private boolean moving;
    /** Real time of the last thing that happened (a screen, a call, a dialog, a toast). */
    long lastChange = System.currentTimeMillis();

    public StartHost(PrintStream out) {
        this.out = out;
        // One JVM runs all the tests: screens that earlier tests left open still listen to the app's
        // local broadcasts (the sign-in among them) through the manager's one instance; a new
        // instance leaves them behind.
        try {
            java.lang.reflect.Field instance = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The device's calendar (its provider and reminder alerts), which Robolectric's lacks.
        Robolectric.buildContentProvider(DeviceCalendar.class).create(DeviceCalendar.AUTHORITY);
        // The device's media store (its gallery), empty until a run or a test puts pictures there.
        DeviceMediaStore.show();
        // The device's media player plays the app's own sounds (the older scan's beep, a raw resource).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Starts the store's stand-in on the address the app's settings name. */
    public StoreServer startServer() throws IOException {
        String address = app.getResources().getStringArray(R.array.provinceServer)[0];
        server = StoreServer.start(address);
        out.println("[start] store server stand-in on " + address + " (from R.array.provinceServer)");
        return server;
    }

    /**
     * Starts the push server's stand-in on the address the app's push settings name (the
     * manifest's JDPUSH_HOST and JDPUSH_PORT).
     */
    public PushServer startPushServer() throws IOException {
        String host = com.weltetia.jdpush.util.AppInfo.getPushHost(app);
        String port = com.weltetia.jdpush.util.AppInfo.getPushPort(app);
        push = PushServer.start(host, Integer.parseInt(port));
        out.println("[start] push server stand-in on " + host + ":" + port + " (from the manifest's JDPUSH_HOST, JDPUSH_PORT)");
        return push;
    }

    /**
     * From now on the host does this part of Android's too: it runs each service that the app
     * starts (one instance a service, created once, each start another onStartCommand; stopped
     * when it stops itself) and delivers each alarm of the app when its time has come.
     */
    public void runServices() {
        runServices = true;
    }

    /**
     * Ends the app as its process ends: its screens are destroyed (the top one paused and stopped
     * first), so their receivers of the app's broadcasts, which outlive a test, go with them; then
     * the stand-in stops.
     */
    public void stop() {
        // A screen that still moves settles first (up to two seconds of the device's clock), as
        // Robolectric runs the tasks due at each step of a screen's end; one that never settles
        // (a wheel that turns on) ends with the process, without those steps.
        boolean still = false;
        for (int i = 0; i < 40 && !still; i++) {
            still = !runTasks();
        }
        boolean top = true;
        while (still && !stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop();
            if (top) {
                controller.pause().stop();
                top = false;
            }
            controller.destroy();
        }
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        services.clear();
        if (push != null) {
            push.stop();
        }
        if (server != null) {
            server.stop();
        }
    }

    /** From now on the person types and presses only once the screen has been still for ms. */
    public void settleBeforeInput(long ms) {
        settleMs = ms;
    }

    /** Labels of buttons to press, once each, when they show. */
    public void pressWhenShown(List<String> labels) {
        for (String label : labels) {
            if (!label.trim().isEmpty()) {
                toPress.add(label.trim());
            }
        }
    }

    /** Id names of views to drag a finger across, once each, when they show (a scratch card). */
    public void dragWhenShown(List<String> idNames) {
        for (String name : idNames) {
            if (!name.trim().isEmpty()) {
                toDrag.add(name.trim());
            }
        }
    }

    /** Texts to type, "id name=text" each, into the shown field with that id when it shows. */
    public void typeWhenShown(List<String> entries) {
        for (String entry : entries) {
            int eq = entry.indexOf('=');
            if (eq > 0) {
                toType.add(new String[] {entry.substring(0, eq).trim(), entry.substring(eq + 1)});
            }
        }
    }

    /**
     * The host gives every installed app its signing certificate; this build carries a debug
     * placeholder (no X.509 certificate, so not the official one).
     */
    public void installSignature() {
        try {
            PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            if (info != null && (info.signatures == null || info.signatures.length == 0)) {
                info.signatures = new Signature[] {new Signature("00")};
            }
        } catch (RuntimeException e) {
            out.println("[start] could not give the package a signature: " + e);
        }
    }

    /** The device's network is Wi-Fi (the H5 packages are fetched only there). */
    void onWifi() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }

    /** As a launcher does: the activity whose filter is MAIN/LAUNCHER, by its class. */
    public Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) {
            return null;
        }
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** A link from outside, as a browser or another app sends it. */
    public static Intent linkIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return intent;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Lets the host run until nothing has happened for quietMs or the deadline passes, following
     * each started activity. Returns whether it settled before the deadline.
     */
    public boolean runUntilQuiet(long quietMs, long deadline) throws Exception {
        lastChange = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            step();
            if (moving) {
                // Screens start, finish and resume once the screen has stopped moving (Robolectric
                // runs the tasks due at each of them, which a turning wheel never lets end).
                continue;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                printTop("before it started another");
                open(next);
                continue;
            }
            ActivityController<? extends Activity> top = stack.peek();
            if (top != null && top.get().isFinishing()) {
                printTop("finishing");
                ActivityController<? extends Activity> finished = stack.pop();
                finished.pause().stop().destroy();
                if (stack.peek() != null) {
                    stack.peek().restart();
                    deliverResult(finished, stack.peek());
                    stack.peek().resume();
                }
                lastChange = System.currentTimeMillis();
                continue;
            }
            if (System.currentTimeMillis() - lastChange > quietMs) {
                return true;
            }
        }
        return false;
    }

    /**
     * As Android does when an activity started for a result finishes: its result code and data go
     * to the activity below (onActivityResult) before that one resumes.
     */
    private void deliverResult(ActivityController<? extends Activity> finished, ActivityController<? extends Activity> below) {
        Intent request = asked.remove(finished);
        if (request == null) {
            return;
        }
        try {
            shadowOf(below.get()).receiveResult(request, shadowOf(finished.get()).getResultCode(),
                    shadowOf(finished.get()).getResultIntent());
        } catch (RuntimeException notForResult) {
            // It was started with startActivity: there is no result to hand back.
        }
    }

    /** Lets time pass on the host: real time for the network, the same on the app's clock. */
    void step() throws InterruptedException {
        Thread.sleep(STEP_MS);
        moving = runTasks();
        markTaskRoot();
        if (server != null) {
            List<String> calls = server.received();
            for (int i = callsSeen; i < calls.size(); i++) {
                out.println("  [server] " + calls.get(i));
                lastChange = System.currentTimeMillis();
            }
            callsSeen = calls.size();
        }
        if (push != null) {
            List<String> lines = push.received();
            for (int i = pushSeen; i < lines.size(); i++) {
                out.println("  [push] " + lines.get(i));
                lastChange = System.currentTimeMillis();
            }
            pushSeen = lines.size();
        }
        if (runServices) {
            deliverAlarms();
            runStartedServices();
        }
        int toasts = ShadowToast.shownToastCount();
        if (toasts > toastsSeen) {
            toastsSeen = toasts;
            out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
            lastChange = System.currentTimeMillis();
        }
        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (int i = notificationsSeen; i < notifications.size(); i++) {
            Notification n = notifications.get(i);
            out.println("  [notification] " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            lastChange = System.currentTimeMillis();
        }
        notificationsSeen = notifications.size();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && !dialogsSeen.contains(d)) {
                dialogsSeen.add(d);
                out.println("  [dialog] " + join(texts(d.getWindow().getDecorView())));
                lastChange = System.currentTimeMillis();
            }
        }
        for (View p : popups()) {
            if (!popupsSeen.contains(p)) {
                popupsSeen.add(p);
                out.println("  [" + (p.getClass().getName().startsWith("android.widget.PopupWindow") ? "popup" : "window") + "] " + join(texts(p)));
                lastChange = System.currentTimeMillis();
            }
        }
        if (top() != null) {
            // The device's window system gives each shown SurfaceView its surface.
            ShadowDeviceCamera.createSurfaces(top().getWindow().getDecorView());
        }
        if (tilt != null) {
            tilt.step(top());
        }
        if (shake != null) {
            shake.step(this);
        }
        if (home != null) {
            home.step();
        }
        // (A finishing screen's window goes, and a started one comes on top: input waits for it.)
        if (!moving && (top() == null || !top().isFinishing()) && shadowOf(app).peekNextStartedActivity() == null
                && System.currentTimeMillis() - lastChange >= settleMs) {
            int asked = toType.size() + toDrag.size() + toPress.size();
            typeAsked();
            // The person drags what is asked of the shown screen before pressing on; what was typed
            // shows (a filtered list is laid out) before the next press.
            if (asked == toType.size() + toDrag.size() + toPress.size() && !dragAsked()) {
                pressAsked();
            }
            // What the input set going (a wheel's turn) runs in the next step before a screen starts.
            moving = asked != toType.size() + toDrag.size() + toPress.size();
        }
    }

    /**
     * Runs the tasks due within the next step in turn, each taking a moment of the device's clock,
     * so one that posts itself again at once (a wheel's scroller) turns until its time is up and
     * the step ends. Returns whether a task is due still (the screen still moves).
     */
    private boolean runTasks() {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = android.os.SystemClock.uptimeMillis() + STEP_MS;
        for (Duration next = looper.getNextScheduledTaskTime(); !next.isZero() && next.toMillis() <= end
                && android.os.SystemClock.uptimeMillis() <= end; next = looper.getNextScheduledTaskTime()) {
            looper.runOneTask();
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        }
        if (android.os.SystemClock.uptimeMillis() < end) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(end - android.os.SystemClock.uptimeMillis()));
        }
        // A task already due: the screen is still moving (a wheel turns), the person waits.
        Duration next = looper.getNextScheduledTaskTime();
        return !next.isZero() && next.toMillis() <= android.os.SystemClock.uptimeMillis();
    }

    /**
     * Drags a finger once across the middle of an asked view when it shows, left to right (or up
     * it), after the screen has been drawn as a device draws it (a page that a pager turns to
     * comes on screen as it is drawn) before it is touched. Returns whether it dragged.
     */
    private boolean dragAsked() {
        for (View root : toDrag.isEmpty() ? new ArrayList<View>() : shownRoots()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new DeviceCanvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                        android.graphics.Bitmap.Config.ARGB_8888)));
            }
            for (String entry : new ArrayList<String>(toDrag)) {
                // "id=up": the finger goes up half the view from its foot (a list or page scrolls
                // to what lies below it, a wheel turns on), held still before it lifts.
                boolean up = entry.endsWith("=up");
                String name = up ? entry.substring(0, entry.length() - 3) : entry;
                int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
                View view = id == 0 ? null : findShown(root, id);
                if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    continue;
                }
                toDrag.remove(entry);
                out.println("  [drag] " + entry);
                long down = android.os.SystemClock.uptimeMillis();
                float x = up ? view.getWidth() / 2f : 0;
                float y = up ? view.getHeight() - 1 : view.getHeight() / 2f;
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                for (int i = 1; i <= 10; i++) {
                    view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 20L, android.view.MotionEvent.ACTION_MOVE,
                            up ? x : view.getWidth() * i / 10f, up ? y - view.getHeight() / 2f * i / 10f : y, 0));
                }
                long lift = down + (up ? 420L : 220L);
                if (up) {
                    y -= view.getHeight() / 2f;
                    view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, lift, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
                }
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, lift, android.view.MotionEvent.ACTION_UP,
                        up ? x : view.getWidth(), y, 0));
                lastChange = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    /**
     * The canvas a screen is drawn on before a drag. A device sorts a rect's sides before it draws
     * it; Robolectric's canvas throws on one whose right side lies left of its left (a LinearLayout's
     * colour divider, which has no width of its own, as the older search result's sort tabs have).
     */
    private static final class DeviceCanvas extends android.graphics.Canvas {
        DeviceCanvas(android.graphics.Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, android.graphics.Paint paint) {
            super.drawRect(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom), paint);
        }

        @Override
        public void drawRect(android.graphics.Rect rect, android.graphics.Paint paint) {
            drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
        }

        @Override
        public void drawRect(android.graphics.RectF rect, android.graphics.Paint paint) {
            drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
        }
    }

    /**
     * The shown view with that id: one hidden, or laid out beside the screen (another tab's list
     * in a pager), is passed over; one below the screen's foot is taken, as a press takes it.
     */
    private static View findShown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getId() == id && at[0] + view.getWidth() > 0 && at[0] < view.getRootView().getWidth()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The pop-up windows (PopupWindow, a window of its own) that the top screen shows above it. */
    private List<View> popups() {
        List<View> found = new ArrayList<View>();
        for (View v : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            // (A window that the app adds itself, WindowManager.addView, shows over every screen.)
            boolean popup = v.getClass().getName().startsWith("android.widget.PopupWindow");
            if (v.isShown() && top() != null && (popup ? v.getContext() == top() : !v.getClass().getName().endsWith("DecorView"))) {
                found.add(v);
            }
        }
        return found;
    }

    private List<View> shownRoots() {
        List<View> roots = popups();
        int windows = roots.size();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && onTop(d)) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        // While a dialog shows (a progress dialog too), the screen behind it waits; past a dialog
        // that stays (the older home's 节省流量) once nothing has happened for a second.
        if (top() == null && home != null) {
            roots.add(home.root());
        } else if (top() != null && (roots.size() == windows || System.currentTimeMillis() - lastChange >= Math.max(settleMs, 1000L))) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** Whether the dialog shows over the top screen (a dialog of a screen below it is hidden behind). */
    private boolean onTop(Dialog d) {
        Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || c == top();
    }

    /** Types each asked text into its field once the field shows, as the person would. */
    private void typeAsked() {
        for (View root : shownRoots()) {
            for (String[] entry : new ArrayList<String[]>(toType)) {
                int id = app.getResources().getIdentifier(entry[0], "id", app.getPackageName());
                View field = id == 0 ? null : root.findViewById(id);
                if (field instanceof RatingBar && field.isShown()) {
                    // The stars the person gives (a RatingBar takes them as a number).
                    toType.remove(entry);
                    out.println("  [type] " + entry[0] + ": " + entry[1]);
                    ((RatingBar) field).setRating(Float.parseFloat(entry[1].trim()));
                    lastChange = System.currentTimeMillis();
                } else if (field instanceof TextView && ((TextView) field).onCheckIsTextEditor() && field.isShown()) {
                    // (Only a field that takes typing: a shown text with the same id is no field.)
                    toType.remove(entry);
                    // A text ending in \n is sent with the keyboard's action key (search, go,
                    // done: the one the field asks for) after it, as the person would end it.
                    boolean action = entry[1].endsWith("\\n");
                    String text = action ? entry[1].substring(0, entry[1].length() - 2) : entry[1];
                    out.println("  [type] " + entry[0] + ": " + text + (action ? " [keyboard action key]" : ""));
                    field.requestFocus();
                    ((TextView) field).setText(text);
                    if (action) {
                        // The keyboard types into the window that has the focus: the top screen's.
                        if (stack.peek() != null && root == top().getWindow().getDecorView()) {
                            stack.peek().windowFocusChanged(true);
                        }
                        ((TextView) field).onEditorAction(((TextView) field).getImeOptions() & EditorInfo.IME_MASK_ACTION);
                    }
                    lastChange = System.currentTimeMillis();
                }
            }
        }
    }

    /** As Android does when an alarm's time comes: its PendingIntent is sent. */
    private void deliverAlarms() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            boolean wall = alarm.getType() == AlarmManager.RTC || alarm.getType() == AlarmManager.RTC_WAKEUP;
            long now = wall ? System.currentTimeMillis() : android.os.SystemClock.elapsedRealtime();
            if (alarm.getTriggerAtMs() <= now) {
                out.println("  [alarm] due: " + (alarm.operation == null ? "a listener" : shadowOf(alarm.operation).getSavedIntent()));
                alarms.fireAlarm(alarm);
                takeServiceStarts();
                lastChange = System.currentTimeMillis();
            }
        }
    }

    /** Runs each service the app started, as Android does: created once, then each start. */
    @SuppressWarnings("unchecked")
    private void runStartedServices() {
        takeServiceStarts();
        Intent intent;
        while ((intent = serviceStarts.poll()) != null) {
            String name = resolveService(intent);
            if (name == null) {
                out.println("  [host] no service of the app takes " + intent);
                continue;
            }
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                Class<?> cls;
                try {
                    cls = Class.forName(name, true, getClass().getClassLoader());
                } catch (ClassNotFoundException e) {
                    out.println("  [host] " + name + " is in the manifest but not in the build");
                    continue;
                }
                out.println("  [service] " + name + " created");
                controller = Robolectric.buildService((Class<? extends Service>) cls, intent).create();
                services.put(name, controller);
                // An alarm that its creation set for a time gone by goes off at once, while the
                // service goes on to its start.
                deliverAlarms();
            }
            out.println("  [service] " + name + " started");
            controller.withIntent(intent).startCommand(0, 1);
            takeServiceStarts();
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                out.println("  [service] " + name + " stopped itself");
                controller.destroy();
                services.remove(name);
            }
            lastChange = System.currentTimeMillis();
        }
    }

    private void takeServiceStarts() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            serviceStarts.add(new Intent(intent));
        }
    }

    private String resolveService(Intent intent) {
        PackageManager pm = app.getPackageManager();
        ComponentName component = intent.getComponent();
        if (component != null) {
            if (!app.getPackageName().equals(component.getPackageName())) {
                return null;
            }
            try {
                ServiceInfo info = pm.getServiceInfo(component, 0);
                return info.name;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        ResolveInfo info = pm.resolveService(intent, 0);
        return info == null || info.serviceInfo == null || !app.getPackageName().equals(info.serviceInfo.packageName)
                ? null : info.serviceInfo.name;
    }

    /** Presses a posted notification with this title (or text), as the person would: its intent is sent. */
    private boolean pressNotification(String label) {
        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (Notification n : notifications) {
            CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if ((title != null && label.equals(title.toString().trim()) || text != null && label.equals(text.toString()))
                    && n.contentIntent != null) {
                toPress.remove(label);
                out.println("  [press] the notification " + label);
                try {
                    n.contentIntent.send();
                    if (runServices) {
                        takeServiceStarts();
                    }
                } catch (PendingIntent.CanceledException e) {
                    out.println("  [host] the notification's intent was cancelled");
                }
                lastChange = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    private void pressAsked() {
        if (toPress.isEmpty()) {
            return;
        }
        // A notification's title is pressed once the labels before it have been.
        if (pressNotification(toPress.get(0))) {
            return;
        }
        if (BACK_KEY.equals(toPress.get(0))) {
            // The device's back key, once the labels before it are pressed: its key goes down and
            // up in the top window (the shown dialog's, else the top screen's), as Android sends it.
            toPress.remove(0);
            out.println("  [press] the back key");
            Dialog dialog = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                dialog = d.isShowing() && onTop(d) ? d : dialog;
            }
            for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                android.view.KeyEvent key = new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK);
                if (dialog != null) {
                    dialog.dispatchKeyEvent(key);
                } else if (top() != null) {
                    top().dispatchKeyEvent(key);
                }
            }
            lastChange = System.currentTimeMillis();
            return;
        }
        // An entry "id=text" types the text into that shown field at its turn.
        String first = toPress.get(0);
        int eq = first.indexOf('=');
        if (eq > 0 && app.getResources().getIdentifier(first.substring(0, eq), "id", app.getPackageName()) != 0) {
            String[] entry = {first.substring(0, eq), first.substring(eq + 1)};
            toType.add(entry);
            typeAsked();
            if (!toType.remove(entry)) {
                toPress.remove(0);
            }
            return;
        }
        // Only the first label, once the labels before it are pressed; "label#n": the n-th shown view so labelled.
        String label = first.matches(".+#\\d+") ? first.substring(0, first.lastIndexOf('#')) : first;
        int[] nth = {label.equals(first) ? 1 : Integer.parseInt(first.substring(label.length() + 1))};
        View button = null;
        for (View root : shownRoots()) {
            button = find(root, label, nth);
            if (button == null && label.equals(first)) {
                button = findDescribed(root, label);
            }
            if (button != null) {
                break;
            }
        }
        if (button == null || !button.isEnabled()
                || button.getParent() instanceof AdapterView && !((View) button.getParent()).isEnabled()) {
            // Not shown, or shown but not enabled (yet): the person waits for it before pressing on.
            return;
        }
        toPress.remove(0);
        out.println("  [press] " + first);
        if (!button.hasOnClickListeners() && takesTouches(button)) {
            // A field that opens its chooser when touched: the finger goes down and up on it.
            long now = android.os.SystemClock.uptimeMillis();
            button.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            button.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        } else if (button.getParent() instanceof android.widget.Spinner) {
            // A spinner's shown entry: the tap opens the spinner's list (its entry is then pressed).
            ((View) button.getParent()).performClick();
        } else if (!button.hasOnClickListeners() && button.getParent() instanceof AdapterView) {
            // A row of a list or grid: the list takes the tap as its item's click.
            AdapterView<?> list = (AdapterView<?>) button.getParent();
            int position = list.getPositionForView(button);
            list.performItemClick(button, position, list.getItemIdAtPosition(position));
        } else {
            button.performClick();
        }
        lastChange = System.currentTimeMillis();
    }

    /** Whether the app listens for touches on the view itself (View.setOnTouchListener). */
    static boolean takesTouches(View view) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) {
                return false;
            }
            java.lang.reflect.Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /**
     * The shown view labelled so (by its text, or by its content description when it shows no
     * text) that takes a click (the label itself or a parent, or the row of a list or grid that
     * holds it; a radio button or check box takes it by itself).
     */
    public static View find(View view, String label) {
        return find(view, label, new int[] {1});
    }

    /**
     * The nth[0]-th such view (counting down nth[0]); "@id_name": the shown view with that id name
     * (an action bar item by its item's id).
     */
    static View find(View view, String label, int[] nth) {
        if (!view.isShown()) {
            return null;
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
        if (shown == null || shown.length() == 0) {
            // An image or a box without a word: the name a screen reader gives it.
            shown = view.getContentDescription();
        }
        // "@id_name" names a view by its id; a label such as "@好友", which names no id, is a word.
        int id = label.startsWith("@") ? view.getResources().getIdentifier(label.substring(1), "id", view.getContext().getPackageName()) : 0;
        boolean named = id != 0 ? idOf(view) == id : shown != null && label.equals(shown.toString().trim());
        if (named) {
            if (!view.hasOnClickListeners() && takesTouches(view)) {
                // A field that listens for touches (a chooser opens when it is touched).
                return --nth[0] == 0 ? view : null;
            }
            View v = view;
            // The first view that takes taps takes it, as on a device (a check box ticks, a panel
            // keeps them from the background); one set not clickable passes it on, listener or not.
            while (v != null && !v.isClickable() && !(v.getParent() instanceof AdapterView)) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            // (A label that takes no tap is not counted.)
            return v != null && --nth[0] == 0 ? v : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label, nth);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view's id, an action bar item's the id of its menu item. */
    static int idOf(View view) {
        return view instanceof com.android.internal.view.menu.MenuView.ItemView && ((com.android.internal.view.menu.MenuView.ItemView) view).getItemData() != null
                ? ((com.android.internal.view.menu.MenuView.ItemView) view).getItemData().getItemId() : view.getId();
    }

    /** A shown view that takes a click and is described so (an action bar item shown as its icon). */
    static View findDescribed(View view, String label) {
        if (!view.isShown()) {
            return null;
        }
        if (view.hasOnClickListeners() && view.isClickable() && label.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDescribed(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the activity that Android would start for the intent, above the current one. */
    @SuppressWarnings("unchecked")
    public void open(Intent intent) throws Exception {
        lastChange = System.currentTimeMillis();
        String target = resolve(intent);
        if (target == null && (Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction()))
                && intent.getType() != null && intent.getType().startsWith("image/") && top() != null) {
            pickFromGallery(intent);
            return;
        }
        if (target == null && "com.android.camera.action.CROP".equals(intent.getAction()) && top() != null) {
            cropPicture(intent);
            return;
        }
        if (target == null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && top() != null) {
            takePicture(intent);
            return;
        }
        if (target == null) {
            out.println("  [host] no activity takes " + intent + " (Android: ActivityNotFoundException)");
            return;
        }
        out.println("[screen] " + target + "  <- " + describe(intent));
        Class<?> cls;
        try {
            cls = Class.forName(target, true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            out.println("  [host] " + target + " is in the manifest but not in the build");
            return;
        }
        int mode = app.getPackageManager().getActivityInfo(new ComponentName(app, target), 0).launchMode;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean cleared = false;
        for (ActivityController<? extends Activity> there : stack) {
            if (there.get().getClass() == cls && !there.get().isFinishing() && (mode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || clearTop || mode == ActivityInfo.LAUNCH_SINGLE_TOP && there == stack.peek())) {
                // singleTask (or singleTop, on top; or asked with FLAG_ACTIVITY_CLEAR_TOP): the screens
                // above it end, as Android does.
                ActivityController<? extends Activity> old = stack.peek().pause();
                while (stack.peek() != there) {
                    ActivityController<? extends Activity> above = stack.pop();
                    asked.remove(above);
                    (above == old ? above.stop() : above).destroy();
                }
                if (mode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    // It is brought forward with the new intent, not started again.
                    out.println("  [host] brought forward: " + target);
                    (there == old ? there : there.restart()).newIntent(intent).resume();
                    return;
                }
                // A standard screen asked with FLAG_ACTIVITY_CLEAR_TOP ends too, and starts again
                // with the new intent in its place.
                out.println("  [host] cleared to the top and started again: " + target);
                stack.pop();
                asked.remove(there);
                (there == old ? there.stop() : there).destroy();
                cleared = true;
                break;
            }
        }
        Intent request = new Intent(intent);
        intent.setComponent(new ComponentName(app, target));
        // (Below a screen started again in its place, the screen stays stopped.)
        ActivityController<? extends Activity> below = cleared ? null : stack.peek();
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) cls, intent);
        stack.push(controller);
        asked.put(controller, request);
        markTaskRoot();
        try {
            controller.setup();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            out.println("  [host] " + target + " crashed while starting: " + cause);
            throw e;
        }
        if (below != null) {
            if (below.get().isFinishing()) {
                stack.remove(below);
                below.stop().destroy();
            } else {
                below.stop();
            }
        }
    }

    /**
     * As Android answers isTaskRoot() (Robolectric answers true for every screen): true only for
     * the bottom screen of the task that is not finishing (the bottom one when all are).
     */
    private void markTaskRoot() {
        ActivityController<? extends Activity> root = stack.peekLast();
        for (ActivityController<? extends Activity> c : stack) {
            root = c.get().isFinishing() ? root : c;
        }
        for (ActivityController<? extends Activity> c : stack) {
            shadowOf(c.get()).setIsTaskRoot(c == root);
        }
    }

    /**
     * The device's gallery app, which Robolectric lacks, answering a request to pick a picture
     * (ACTION_PICK, or ACTION_GET_CONTENT of an image):
     * the person picks the newest picture of the device's gallery (DeviceMediaStore), or cancels
     * when it holds none; the answer goes to the screen that asked.
     */
    private void pickFromGallery(Intent intent) {
        android.database.Cursor c = app.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {android.provider.MediaStore.Images.Media._ID, android.provider.MediaStore.Images.Media.DATA}, null, null, null);
        Intent picked = null;
        if (c != null && c.moveToFirst()) {
            picked = new Intent().setData(android.content.ContentUris.withAppendedId(
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)));
            out.println("  [device] the gallery: the person picks " + c.getString(1));
            Uri output = intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            if (output != null && "file".equals(output.getScheme())) {
                // Asked to write the picture to a file (EXTRA_OUTPUT), the gallery writes it there.
                try {
                    java.nio.file.Files.copy(new java.io.File(c.getString(1)).toPath(), new java.io.File(output.getPath()).toPath(),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    out.println("  [device] the gallery could not write " + output + ": " + e);
                }
            }
        } else {
            out.println("  [device] the gallery holds no picture: the person goes back");
        }
        if (c != null) {
            c.close();
        }
        shadowOf(top()).receiveResult(intent, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picked);
        lastChange = System.currentTimeMillis();
    }

    /**
     * The device's gallery app, which Robolectric lacks, answering a request to crop a picture
     * (com.android.camera.action.CROP): the person keeps the picture's middle at the asked aspect
     * (aspectX:aspectY; all of it when none is asked), scaled to the asked size (outputX by
     * outputY, when asked); it is written in the asked format to the asked output
     * (MediaStore.EXTRA_OUTPUT) and handed back as "data" when return-data asks for it.
     */
    private void cropPicture(Intent intent) throws IOException {
        android.graphics.Bitmap picture;
        java.io.InputStream in = app.getContentResolver().openInputStream(intent.getData());
        try {
            picture = android.graphics.BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        int w = picture.getWidth();
        int h = picture.getHeight();
        int aspectX = intent.getIntExtra("aspectX", 0);
        int aspectY = intent.getIntExtra("aspectY", 0);
        if (aspectX > 0 && aspectY > 0) {
            if (w * aspectY > h * aspectX) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
        }
        android.graphics.Bitmap cut = android.graphics.Bitmap.createBitmap(picture,
                (picture.getWidth() - w) / 2, (picture.getHeight() - h) / 2, w, h);
        if (intent.getIntExtra("outputX", 0) > 0 && intent.getIntExtra("outputY", 0) > 0) {
            cut = android.graphics.Bitmap.createScaledBitmap(cut, intent.getIntExtra("outputX", 0), intent.getIntExtra("outputY", 0), true);
        }
        Intent answer = new Intent();
        Uri output = intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            String format = intent.getStringExtra("outputFormat");
            java.io.OutputStream file = app.getContentResolver().openOutputStream(output);
            try {
                cut.compress(android.graphics.Bitmap.CompressFormat.valueOf(format == null ? "JPEG" : format), 90, file);
            } finally {
                file.close();
            }
            answer.setData(output);
        }
        if (intent.getBooleanExtra("return-data", false)) {
            answer.putExtra("data", cut);
        }
        out.println("  [device] the gallery crops " + intent.getData() + " to " + cut.getWidth() + "x" + cut.getHeight()
                + (output == null ? "" : " into " + output));
        shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, answer);
        lastChange = System.currentTimeMillis();
    }

    /**
     * The device's camera app, which Robolectric lacks, answering a request to take a picture
     * (MediaStore.ACTION_IMAGE_CAPTURE): the person takes what is in front of the camera
     * (ShadowDeviceCamera: the -Dpicture file fills it), written as a JPEG to the asked output
     * (MediaStore.EXTRA_OUTPUT), or handed back small as "data" when none is asked.
     */
    private void takePicture(Intent intent) throws IOException {
        byte[] jpeg = ShadowDeviceCamera.picture(640, 480);
        Intent answer = new Intent();
        Uri output = intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            java.io.OutputStream file = app.getContentResolver().openOutputStream(output);
            try {
                file.write(jpeg);
            } finally {
                file.close();
            }
        } else {
            android.graphics.Bitmap taken = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            answer.putExtra("data", android.graphics.Bitmap.createScaledBitmap(taken, 160, 120, true));
        }
        out.println("  [device] the camera takes a picture" + (output == null ? " (handed back small)" : " into " + output));
        shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, answer);
        lastChange = System.currentTimeMillis();
    }

    /** As Android does: an explicit intent by its class, else the intent filters that take it. */
    String resolve(Intent intent) {
        PackageManager pm = app.getPackageManager();
        ComponentName component = intent.getComponent();
        if (component != null) {
            try {
                ActivityInfo info = pm.getActivityInfo(component, 0);
                return info.name;
            } catch (PackageManager.NameNotFoundException e) {
                out.println("  [host] " + component.getClassName() + " is not in the manifest");
                return null;
            }
        }
        // startActivity takes an implicit intent only to activities whose filter has DEFAULT.
        ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null || info.activityInfo == null ? null : info.activityInfo.name;
    }

    private static String describe(Intent intent) {
        if (intent.getData() != null) {
            return Uri.decode(intent.getData().toString());
        }
        return intent.getComponent() != null ? "explicit" : String.valueOf(intent.getAction());
    }

    void printTop(String when) {
        Activity activity = top();
        if (activity == null && home != null) {
            // None of the app's screens is up: the launcher's home screen shows, with the widget.
            out.println("[shows] the launcher's home screen (" + when + ")");
            out.println("  text: " + join(texts(home.root())));
        }
        if (activity == null) {
            return;
        }
        out.println("[shows] " + activity.getClass().getName() + " (" + when + ")");
        List<String> texts = texts(activity.getWindow().getDecorView());
        out.println("  text: " + (texts.isEmpty() ? "(none)" : join(texts)));
    }

    /** The text of each shown TextView (buttons, labels, fields) in the view tree, in order. */
    public static List<String> texts(View root) {
        List<String> found = new ArrayList<String>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<String> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof Checkable && ((Checkable) view).isChecked()) {
            // A ticked box shows its tick (with its word, or the name a screen reader gives it).
            CharSequence name = view instanceof TextView ? ((TextView) view).getText() : null;
            found.add("✓" + (name == null || name.length() == 0 ? String.valueOf(view.getContentDescription()) : name));
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                found.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    public static String join(List<String> texts) {
        StringBuilder sb = new StringBuilder();
        for (String t : texts) {
            if (sb.length() > 0) {
                sb.append(" | ");
            }
            sb.append(t);
        }
        return sb.toString();
    }
}
