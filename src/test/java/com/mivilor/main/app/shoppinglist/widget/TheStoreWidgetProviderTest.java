/*
 * Tests the shopping-list home-screen widget end to end under Robolectric. listOf adds items
 * through the real list screen, and the widget host shadow creates a widget for
 * TheStoreWidgetProvider. runStartedService then runs the UpdateService that the provider started,
 * so the widget's views get filled. texts flattens the drawn view tree in layout order, so the
 * assertions compare visible strings. Robolectric only records started services and does not run
 * them, so each test calls listOf before createWidget and runStartedService after every step that
 * starts the service.
 */
package com.mivilor.main.app.shoppinglist.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatec.app.MyPlugin;
import com.mivilor.main.R;
import com.mivilor.main.app.shoppinglist.ShoppingListActivity;
import com.mivilor.main.start.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The home-screen widget: the host (Robolectric's AppWidgetManager) adds it and gives the provider
 * its update; the provider has its service draw the newest items of the list; a row's search
 * button opens the search for that item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.WidgetService.class)
public class TheStoreWidgetProviderTest {

    /**
     * The Robolectric application: its shadow records started services and activities for both
     * helpers and tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The list as the person makes it on its screen. */
    private void listOf(String... names) {
        // setup() drives the screen through create, start and resume, so its views exist before
        // the field is looked up.
        ShoppingListActivity activity = Robolectric.buildActivity(ShoppingListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://shoppinglist"))).setup().get();
        EditText field = (EditText) activity.findViewById(R.id.sp_search_et);
        // Each name is typed and then added, so items enter the list in argument order, and the
        // widget later shows the last one first.
        for (String name : names) {
            field.setText(name);
            activity.findViewById(R.id.sp_add_btn).performClick();
        }
        // Drops any services the list screen started, so the next getNextStartedService returns
        // the one the widget triggers.
        shadowOf(app).clearStartedServices();
    }

    /** Runs the service that the last started intent names, as the host does. */
    private void runStartedService() {
        // getNextStartedService removes and returns the oldest recorded start; if none was
        // recorded, the next line fails with a NullPointerException.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
        // create followed by startCommand matches the order the system uses; the flags are 0 and
        // the start id is 1.
        Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
        // Runs work the service posted to the main looper, such as the widget update, before
        // anything reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order depth-first walk: a view's own text comes before its children's and empty
     * TextViews are skipped, so buttons, being TextViews, appear as their labels in layout order.
     */
    private static void texts(View view, List<String> found) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void anAddedWidgetShowsTheNewestItemsOfTheList() {
        listOf("牛奶", "面包");
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(TheStoreWidgetProvider.class, R.layout.thestore_widget);
        runStartedService();

        List<String> shown = new ArrayList<String>();
        texts(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId), shown);
        // Only the second text is checked, and only by its prefix, because its value depends on
        // the current date; the first text is not checked.
        assertTrue(shown.toString(), shown.get(1).startsWith("星期"));
        // Items added as A then B show as B first: each row gives its name and then its button
        // label, so two items give four entries after the header.
        assertEquals(shown.toString(), "[购物清单, 面包, 搜索, 牛奶, 搜索]", shown.subList(2, shown.size()).toString());
    }

    @Test
    public void aRowsSearchButtonOpensTheSearchForItsItem() {
        listOf("牛奶", "面包");
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(TheStoreWidgetProvider.class, R.layout.thestore_widget);
        runStartedService();
        // The search screen comes with its own part; its route, as its manifest entry gives it.
        MyPlugin.instance().setModualActivity("search", "com.mivilor.main.app.search.SearchResultActivity");

        View rows = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.widget_content_parent_linear);
        ((ViewGroup) rows).getChildAt(1).findViewById(R.id.sp_list_child_search_btn).performClick();
        // The click's intent goes through UpdateService again; running it lets the service start
        // the search activity.
        runStartedService();

        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals("search", search.getData().getHost());
        // The search parameters arrive as JSON inside the body query parameter, so the keyword is
        // checked as a substring.
        assertTrue(search.getData().getQueryParameter("body").contains("\"keyword\":\"牛奶\""));
    }
}
