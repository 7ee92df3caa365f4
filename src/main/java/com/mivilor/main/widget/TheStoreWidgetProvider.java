/*
 * Renders the shopping list home-screen widget: refreshWidget parses the category list JSON stored
 * under "splist", flattens every category's items, sorts them newest first, saves that order under
 * "sorted_splist", and pushes a layout showing today's date, weekday and up to six item rows.
 * onUpdate records the first widget id and starts UpdateService, whose onStart calls refreshWidget
 * on a new instance of this class. Each row's search button fires a "widget_N" action that
 * UpdateService maps back to item N of the same sorted list. onDeleted stops the service.
 */
package com.mivilor.main.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.mivilor.main.R;
import com.mivilor.main.shoppinglist.ShoppingCategory;
import com.mivilor.main.shoppinglist.ShoppingListActivity;
import com.mivilor.main.shoppinglist.ShoppingListItem;
import com.mivilor.util.DebugLog;
import com.mivilor.util.VersionPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物清单桌面小部件
 *
 */
public class TheStoreWidgetProvider extends AppWidgetProvider {

    /**
     * Static, so every provider instance shares it, including the one UpdateService creates; each
     * refreshWidget call replaces it with a fresh layout before filling it.
     */
    private static RemoteViews remoteViews;
    private static ComponentName componentName;
    /**
     * Filled by each refreshWidget call and may be null, which refreshWidget checks before
     * building rows.
     */
    private List<ShoppingCategory> shoppingCategories;

    /**
     * 更新widget
     */
    public final void refreshWidget(Context context, int awId) {
        shoppingCategories = new Gson().fromJson(VersionPreferences.getInstance().getString(
                "splist", ""), new ProviderCategoryListToken(this).getType());
        componentName = new ComponentName(context, TheStoreWidgetProvider.class);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.thestore_widget);
        Time now = new Time();
        now.setToNow();
        // Time.month is zero-based, hence the +1 below; month 0 with monthDay 5 displays as "1/5".
        int month = now.month;
        int day = now.monthDay;
        int week = now.weekDay;
        remoteViews.setTextViewText(R.id.widget_date_tv, (month + 1) + "/" + day);
        String temp = "";
        // Time.weekDay: 0 为星期日，1-6 为星期一至星期六
        switch (week) {
		case 1:
			temp = "一";
			break;
		case 2:
			temp = "二";
			break;
		case 3:
			temp = "三";
			break;
		case 4:
			temp = "四";
			break;
		case 5:
			temp = "五";
			break;
		case 6:
			temp = "六";
			break;
		case 0:
			temp = "日";
			break;
		// A value outside 0 to 6 leaves the suffix empty, so the label reads just "星期".
		default:
			break;
		}
        remoteViews.setTextViewText(R.id.widget_day_tv, "星期" + temp);
        Intent searchIntent = new Intent(context, ShoppingListActivity.class);
        PendingIntent searchPI = PendingIntent.getActivity(context, awId, searchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.widget_list_search_liner, searchPI);

        List<ShoppingListItem> shoppingListItems = new ArrayList<ShoppingListItem>();
        // With no categories the widget shows only date, weekday and the header tap, and
        // "sorted_splist" keeps its old value.
        if (shoppingCategories == null || shoppingCategories.size() == 0) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            appWidgetManager.updateAppWidget(componentName, remoteViews);
            return;
        }
        // Items are joined in category order, and this order settles ties in the sort below.
        for (int index = 0, count = shoppingCategories.size(); index < count; index++) {
            shoppingListItems.addAll(shoppingCategories.get(index).getShoppingListItems());
        }
        // 按创建时间从新到旧排序
        for (int index = 0, count = shoppingListItems.size(); index < count - 1; index++) {
            // Swaps only on a strict less-than, so items with equal createTime keep their joined
            // order. Example: times 3,7,5 become 7,3,5 then 7,5,3 in the first pass; the second
            // pass swaps nothing.
            for (int jIndex = 1; jIndex < count - index; jIndex++) {
                if (shoppingListItems.get(jIndex - 1).getCreateTime() < shoppingListItems
                        .get(jIndex).getCreateTime()) {
                    ShoppingListItem tempItem = shoppingListItems.get(jIndex - 1);
                    shoppingListItems.set(jIndex - 1, shoppingListItems.get(jIndex));
                    shoppingListItems.set(jIndex, tempItem);
                }
            }
        }
        // 保存排序后的购物清单
        VersionPreferences.getInstance().putValue("sorted_splist",
                new Gson().toJson(shoppingListItems));
        remoteViews.removeAllViews(R.id.widget_content_parent_linear);
        // At most six rows, matching the actions widget_0 to widget_5 that UpdateService handles;
        // nine items give six rows, three give three.
        int count = shoppingListItems.size() < 6 ? shoppingListItems.size() : 6;
        for (int index = 0; index < count; index++) {
            ShoppingListItem item = shoppingListItems.get(index);
            // A null item is skipped but the index still counts, so each row's action number
            // equals its list position.
            if (item == null)
                continue;
            RemoteViews childViews = new RemoteViews(context.getPackageName(), R.layout.thestore_widget_child);
            childViews.setTextViewText(R.id.sp_list_child_name_tv, item.getProductName());
            // The action carries the list index; distinct actions keep the six service
            // PendingIntents separate even though all share request code awId under
            // FLAG_UPDATE_CURRENT.
            Intent childSearchIntent = new Intent("widget_" + index);
            PendingIntent PI = PendingIntent.getService(context, awId, childSearchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            childViews.setOnClickPendingIntent(R.id.sp_list_child_search_btn, PI);
            Intent asListIntent = new Intent(context, ShoppingListActivity.class);
            PendingIntent asLIPI = PendingIntent.getActivity(context, awId, asListIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            childViews.setOnClickPendingIntent(R.id.widget_child_layout, asLIPI);
            remoteViews.addView(R.id.widget_content_parent_linear, childViews);
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        DebugLog.error("onDeleted");
        Intent intent = new Intent(context, UpdateService.class);
        context.stopService(intent);
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        DebugLog.error("onDisabled");
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only the first id is kept, and the array must hold at least one; UpdateService reads
        // this value back for refreshWidget.
        VersionPreferences.getInstance().putValue("widgetId", appWidgetIds[0]);
        // This intent has no action, so UpdateService skips every search branch and only refreshes
        // the widget.
        Intent intent = new Intent(context, UpdateService.class);
        context.startService(intent);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

}
