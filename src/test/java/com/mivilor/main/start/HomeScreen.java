package com.mivilor.main.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.PrintStream;

/**
 * The launcher's home screen with the app's home-screen widget on it (-Dwidget), which the host
 * plays as a launcher does: it binds a widget id to the provider that the manifest names (the
 * receiver of APPWIDGET_UPDATE with its android.appwidget.provider info), shows the provider
 * info's initial layout, sends the provider its update broadcast for that id, and shows the views
 * that the app's updates give it (Robolectric's AppWidgetManager keeps them). The widget's text is
 * printed each time it changes ([widget]); while none of the app's screens is up, the home screen
 * is what shows and takes presses (a view's click sends its PendingIntent).
 */
public final class HomeScreen {

    /**
     * The system's widget service, as far as Robolectric's AppWidgetManager lacks it: an update by
     * provider reaches each widget of that provider.
     */
    @Implements(AppWidgetManager.class)
    public static class WidgetService extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private static final int WIDGET_ID = 1;

    private final StartHost host;
    private final PrintStream out;
    private final ShadowAppWidgetManager widgets;
    private final FrameLayout screen;
    private String shown = "";

    HomeScreen(StartHost host, PrintStream out) throws Exception {
        this.host = host;
        this.out = out;
        AppWidgetManager manager = AppWidgetManager.getInstance(host.app);
        widgets = shadowOf(manager);
        // The launcher's home screen: the wallpaper, without a title bar.
        org.robolectric.android.controller.ActivityController<Activity> home = Robolectric.buildActivity(Activity.class);
        home.get().setTheme(android.R.style.Theme_Wallpaper_NoTitleBar);
        Activity launcher = home.setup().get();
        screen = new FrameLayout(launcher);
        launcher.setContentView(screen);
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(host.app.getPackageName());
        for (ResolveInfo receiver : host.app.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA)) {
            int info = receiver.activityInfo.metaData == null ? 0
                    : receiver.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            if (info == 0) {
                continue;
            }
            ComponentName provider = new ComponentName(host.app, receiver.activityInfo.name);
            out.println("[start] the launcher places the widget " + provider.getClassName());
            widgets.bindAppWidgetId(WIDGET_ID, provider);
            android.content.res.XmlResourceParser xml = host.app.getResources().getXml(info);
            while (xml.next() != org.xmlpull.v1.XmlPullParser.START_TAG) {
                // (to the appwidget-provider element)
            }
            int layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            manager.updateAppWidget(WIDGET_ID, new RemoteViews(host.app.getPackageName(), layout));
            host.app.sendBroadcast(new Intent(update).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {WIDGET_ID}));
            return;
        }
        out.println("[start] the manifest names no widget provider");
    }

    /** The home screen's window, which shows while none of the app's screens is up. */
    View root() {
        return screen.getRootView();
    }

    /** One step of the host: the widget's latest views go on the home screen, printed when their text changes. */
    void step() {
        View widget = widgets.getViewFor(WIDGET_ID);
        if (widget != null && widget.getParent() != screen) {
            if (widget.getParent() != null) {
                ((ViewGroup) widget.getParent()).removeView(widget);
            }
            screen.removeAllViews();
            screen.addView(widget);
        }
        String now = StartHost.join(StartHost.texts(screen));
        if (!now.equals(shown)) {
            shown = now;
            out.println("  [widget] " + now);
            host.lastChange = System.currentTimeMillis();
        }
    }
}
