/*
 * Handles widget row taps and widget refreshes for the shopping list widget. For an intent whose
 * action is widget_0 to widget_5, onStart rebuilds the same newest-first item list that
 * TheStoreWidgetProvider draws and starts a search for the product name at that row. Then, for any
 * non-null intent, it redraws the widget through a new TheStoreWidgetProvider, using the widget id
 * saved in PreferenceStore.
 */
package com.mivilor.main.app.shoppinglist.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.mivilor.main.app.shoppinglist.ShoppingCategory;
import com.mivilor.main.app.shoppinglist.ShoppingListItem;
import com.mivilor.main.app.shoppinglist.widget.actions.WidgetActions;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.PreferenceStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		// Not bindable; the service is only started, either directly or through the widget's
		// PendingIntents.
		return null;
	}

	/**
	 * Uses the deprecated onStart callback; a null intent skips both the search and the refresh.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		if (intent != null) {
			// Intents without an action, as sent from onUpdate, skip straight to the widget
			// refresh.
			if (intent.getAction() != null) {
				List<ShoppingCategory> shoppingCategories;
				List<ShoppingListItem> itemArrayList = new ArrayList<ShoppingListItem>();
				String shoppingListString = PreferenceStore.getString("shoppinglist.list", "");
				// Re-parses and re-sorts on every tap instead of sharing the provider's list, so
				// the row index is looked up against the currently stored data.
				shoppingCategories = new Gson().fromJson(shoppingListString, new com.google.gson.reflect.TypeToken<List<ShoppingCategory>>(){

					
				}.getType());
				
				if (shoppingCategories != null && shoppingCategories.size() != 0) {
					int categoryCount = shoppingCategories.size();
					for (int i2 = 0; i2 < categoryCount; i2++) {
						ShoppingCategory category= shoppingCategories.get(i2);
						itemArrayList.addAll(category.getShoppingListItems());
					}
					int size = itemArrayList.size();
					// Same descending bubble sort as the provider, keeping equal createTimes in
					// order, so index N here is row N in the widget as long as the data has not
					// changed since drawing.
					for(int i3=0;i3<size-1;i3++){
						for(int j=1;j<size-i3;j++){
							if(itemArrayList.get(j-1).getCreateTime()<itemArrayList.get(j).getCreateTime()){
								ShoppingListItem item = itemArrayList.get(j-1);
								itemArrayList.set(j-1, itemArrayList.get(j));
								itemArrayList.set(j, item);
							}
						}
					}
				}
				
				// Each branch searches the product name of row N; if the list shrank since the
				// widget was drawn, search opens without a keyword.
				HashMap<String, String> params = new HashMap<String, String>();
				//search keywords
				if ("widget_0".equals(intent.getAction())) {//clicked search button
					// Example: a tap on widget_2 with four items searches the third-newest item's
					// name; with two items the params map stays empty.
					if (itemArrayList.size() > 0) params.put("keyword",itemArrayList.get(0).getProductName());
					Intent searchIntent = AppContext.buildIntent("yhd://search", "", params);
					// Needed because the activity is started from a service context, which has no
					// task of its own.
					searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(searchIntent);
					// Called after each search is started, for every one of the six rows.
					WidgetActions.onWidgetSearch();
				}else if ("widget_1".equals(intent.getAction())) {//clicked search button
					if (itemArrayList.size() > 1) params.put("keyword",itemArrayList.get(1).getProductName());
					Intent searchIntent = AppContext.buildIntent("yhd://search", "", params);
					searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(searchIntent);
					WidgetActions.onWidgetSearch();
				}else if ("widget_2".equals(intent.getAction())) {//clicked search button
					if (itemArrayList.size() > 2) params.put("keyword",itemArrayList.get(2).getProductName());
					Intent searchIntent = AppContext.buildIntent("yhd://search", "", params);
					searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(searchIntent);
					WidgetActions.onWidgetSearch();
				}else if ("widget_3".equals(intent.getAction())) {//clicked search button
					if (itemArrayList.size() > 3) params.put("keyword",itemArrayList.get(3).getProductName());
					Intent searchIntent = AppContext.buildIntent("yhd://search", "", params);
					searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(searchIntent);
					WidgetActions.onWidgetSearch();
				}else if ("widget_4".equals(intent.getAction())) {//clicked search button
					if (itemArrayList.size() > 4) params.put("keyword",itemArrayList.get(4).getProductName());
					Intent searchIntent = AppContext.buildIntent("yhd://search", "", params);
					searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(searchIntent);
					WidgetActions.onWidgetSearch();
				}else if ("widget_5".equals(intent.getAction())) {//clicked search button
					if (itemArrayList.size() > 5) params.put("keyword",itemArrayList.get(5).getProductName());
					Intent searchIntent = AppContext.buildIntent("yhd://search", "", params);
					searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(searchIntent);
					WidgetActions.onWidgetSearch();
				}
			}
			// A plain new instance is enough because refreshWidget needs only a context and an id;
			// the id defaults to 0 if onUpdate never stored one.
			TheStoreWidgetProvider provider = new TheStoreWidgetProvider();
			int id = PreferenceStore.getInt("shoppingList.widgetId", 0);
			provider.refreshWidget(this, id);
		}
	}
}
