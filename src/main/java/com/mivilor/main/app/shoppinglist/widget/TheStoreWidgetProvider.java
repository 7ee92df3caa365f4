/*
 * Builds the home-screen widget's views from the shopping list stored as JSON in PreferenceStore
 * and pushes them to AppWidgetManager. refreshWidget parses the categories and flattens their
 * items. It sorts them newest first by creation time and draws up to six rows. Each row has a
 * search button that starts UpdateService with action widget_N, and a body that opens
 * ShoppingListActivity. onUpdate saves the first widget id and starts UpdateService, which calls
 * refreshWidget on a fresh instance, so drawing happens from the service rather than from onUpdate
 * itself.
 */
package com.mivilor.main.app.shoppinglist.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.mivilor.main.app.shoppinglist.ShoppingCategory;
import com.mivilor.main.app.shoppinglist.ShoppingListActivity;
import com.mivilor.main.app.shoppinglist.ShoppingListItem;
import com.mivilor.main.app.shoppinglist.AppResources;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TheStoreWidgetProvider extends AppWidgetProvider{
	/**
	 * Parsed list from the last refreshWidget call; null when the stored JSON is the empty
	 * default.
	 */
	private List<ShoppingCategory> shoppingCategories;
	/**
	 * Static, so shared by every provider instance; each refresh replaces it with a new
	 * RemoteViews before use.
	 */
	private static RemoteViews remoteViews;
	private static ComponentName widgetComponent;
	/**
	 * Formats reminder times as month/day hours:minutes on a 24-hour clock in the default time
	 * zone.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");
	
	@SuppressWarnings("deprecation")
	public final void refreshWidget(Context context,int appWidgetId){
		String shoppingListString = PreferenceStore.getString("shoppinglist.list", "");
		// Gson returns null for the empty default string, which the null check before the row loop
		// handles.
		shoppingCategories = new Gson().fromJson(shoppingListString, new com.google.gson.reflect.TypeToken<List<ShoppingCategory>>(){

			
		}.getType());
		
        widgetComponent = new ComponentName(context, TheStoreWidgetProvider.class);
        remoteViews = new RemoteViews(context.getPackageName(), AppResources.Layout2.thestore_widget);
      //set date
        Time time = new Time();
        // Time's fields are read only after setToNow; month is zero-based, hence the +1 when
        // building the date text.
        time.setToNow();
        int month = time.month;
        // Despite the names, weekday holds the day of the month and day holds the weekday index, 0
        // for Sunday through 6.
        int weekday = time.monthDay;
        int day = time.weekDay;
        remoteViews.setTextViewText(AppResources.Id.widget_date_tv, (month+1) + "/" + weekday);
		String dayString = "";

		// Maps the weekday index to a one-character label; any other value leaves the label empty,
		// so only the prefix shows.
		switch (day) {
		case 1:
			dayString = "一";
			break;
		case 2:
			dayString = "二";
			break;
		case 3:
			dayString = "三";
			break;
		case 4:
			dayString = "四";
			break;
		case 5:
			dayString = "五";
			break;
		case 6:
			dayString = "六";
			break;
		case 0:
			dayString = "日";
			break;
		default:
			break;
		}
		remoteViews.setTextViewText(AppResources.Id.widget_day_tv, "星期"+dayString);
        
        
        
        Intent i = new Intent(context,ShoppingListActivity.class);
        i.putExtra("comeFromWidget", true);
    	// The request code is the widget id; FLAG_UPDATE_CURRENT replaces the extras of a matching
    	// existing PendingIntent instead of keeping the old ones.
    	PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		remoteViews.setOnClickPendingIntent(AppResources.Id.widget_list_search_liner, pendingIntent);
		List<ShoppingListItem> itemArrayList = new ArrayList<ShoppingListItem>();
		
		if (shoppingCategories != null && shoppingCategories.size() != 0) {
			int categoryCount = shoppingCategories.size();
			for (int i2 = 0; i2 < categoryCount; i2++) {
				ShoppingCategory category= shoppingCategories.get(i2);
				itemArrayList.addAll(category.getShoppingListItems());
			}
			int size = itemArrayList.size();
			// Bubble sort by createTime, descending: each pass moves the oldest remaining item to
			// the end. Swaps happen only on strict less-than, so equal times keep their order.
			// Example: times 5, 9, 7 become 9, 7, 5. UpdateService repeats this sort so its row
			// indexes match these rows.
			for(int i3=0;i3<size-1;i3++){
				for(int j=1;j<size-i3;j++){
					if(itemArrayList.get(j-1).getCreateTime()<itemArrayList.get(j).getCreateTime()){
						ShoppingListItem item = itemArrayList.get(j-1);
						itemArrayList.set(j-1, itemArrayList.get(j));
						itemArrayList.set(j, item);
					}
				}
			}
			// Saves the whole flattened newest-first list as JSON under its own key, including the
			// items beyond the six shown.
			PreferenceStore.putValue("shoppinglist.sort.list", new Gson().toJson(itemArrayList));				
			remoteViews.removeAllViews(AppResources.Id.widget_content_parent_linear);
			// Caps the rows at six: 10 items give 6, 3 items give 3.
			int itemSize = size<6?size:6;
			for(int position=0;position<itemSize;position++){
				ShoppingListItem item = itemArrayList.get(position);
				if(item != null){
					RemoteViews remoteViewsChild = new RemoteViews(context.getPackageName(), AppResources.Layout2.thestore_widget_child);
					String productNameString = item.getProductName();
					remoteViewsChild.setTextViewText(AppResources.Id.sp_list_child_name_tv, productNameString);
					long reminderTime = item.getReminderTime();
					// Zero or negative means no reminder, so the reminder text is left as the
					// child layout defines it.
					if(reminderTime > 0){
						String reminderTimeString = dateFormat.format(new Date(reminderTime));
						remoteViewsChild.setTextViewText(AppResources.Id.sp_list_child_reminder_tv, reminderTimeString);
					}
		        	// The action widget_0 to widget_5 tells UpdateService which row's product name
		        	// to search for.
		        	Intent intent = new Intent("widget_"+position);
		        	// A service is started by an explicit intent only (API 21), the action still names the row.
		        	intent.setClass(context, UpdateService.class);
		        	PendingIntent clickPendingIntent = PendingIntent.getService(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		        	remoteViewsChild.setOnClickPendingIntent(AppResources.Id.sp_list_child_search_btn, clickPendingIntent);
		        	Intent startActivityIntent = new Intent(context,ShoppingListActivity.class);
		        	// A distinct action keeps this PendingIntent apart from the header's, which carries extras.
		        	startActivityIntent.setAction("widget_open_list");
		        	PendingIntent openShoppingListPendingIntent = PendingIntent.getActivity(context, appWidgetId, startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		        	remoteViewsChild.setOnClickPendingIntent(AppResources.Id.widget_child_layout, openShoppingListPendingIntent);
					remoteViews.addView(AppResources.Id.widget_content_parent_linear,remoteViewsChild);
				}
			}
		}
        
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Updates every instance of this provider through the component name, not only
        // appWidgetId; with a null or empty list the pushed views carry just the date and the
        // header click.
        appWidgetManager.updateAppWidget(widgetComponent, remoteViews);
	}
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		Logger.e("onDeleted");
		// Stops UpdateService whenever any widget is deleted, before the default handling.
		context.stopService(new Intent(context, UpdateService.class));
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context context) {
		Logger.e("onDisabled");
		super.onDisabled(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// Only the first id is kept; UpdateService reads it back to build the per-row
		// PendingIntents.
		PreferenceStore.putValue("shoppingList.widgetId", appWidgetIds[0]);
		// Starts UpdateService without an action, so it skips the search branches and only
		// refreshes the widget.
		context.startService(new Intent(context, UpdateService.class));

		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}
}
