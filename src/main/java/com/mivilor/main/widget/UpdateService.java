/*
 * Started service that handles widget row taps and refreshes. onStart rebuilds the item list from
 * the "splist" JSON the same way TheStoreWidgetProvider does, flattening categories and sorting
 * newest first with the same strict-swap rule, so index N here is the item shown in row N. For a
 * "widget_N" action it opens SearchResultActivity with that item's product name as the keyword,
 * then, whenever the intent is non-null, refreshes the widget through a new provider instance.
 */
package com.mivilor.main.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.mivilor.main.product.SearchResultActivity;
import com.mivilor.main.shoppinglist.ShoppingCategory;
import com.mivilor.main.shoppinglist.ShoppingListItem;
import com.mivilor.util.VersionPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * updateService 独立出来的widget service
 *
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service works only through startService.
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // A null intent ends the call with no search and no refresh.
        if (intent != null) {
            String action = intent.getAction();
            // Actionless starts, such as the one from onUpdate, skip parsing and searching and go
            // straight to the refresh.
            if (action != null) {
                List<ShoppingCategory> shoppingCategories = new Gson().fromJson(
                        VersionPreferences.getInstance().getString("splist", ""),
                        new ServiceCategoryListToken(this).getType());
                List<ShoppingListItem> shoppingListItems = new ArrayList<ShoppingListItem>();
                // Null or empty categories leave the item list empty, so every size check below
                // fails and nothing is launched.
                if (shoppingCategories != null && shoppingCategories.size() != 0) {
                    for (int index = 0, count = shoppingCategories.size(); index < count; index++) {
                        shoppingListItems.addAll(shoppingCategories.get(index).getShoppingListItems());
                    }
                    // Must match the provider's sort exactly; another order or tie rule would make
                    // a tap search a different item than its row shows.
                    for (int index = 0, count = shoppingListItems.size(); index < count - 1; index++) {
                        for (int jIndex = 1; jIndex < count - index; jIndex++) {
                            if (shoppingListItems.get(jIndex - 1).getCreateTime() < shoppingListItems.get(jIndex).getCreateTime()) {
                                ShoppingListItem tempItem = shoppingListItems.get(jIndex - 1);
                                shoppingListItems.set(jIndex - 1, shoppingListItems.get(jIndex));
                                shoppingListItems.set(jIndex, tempItem);
                            }
                        }
                    }
                }
                // Each branch needs the list to reach index N, so a tap on a row whose item is
                // gone launches nothing; with three items, widget_4 is ignored.
                if ("widget_0".equals(action) && shoppingListItems.size() > 0) {
                    // 启动小控件中的搜索事件
                    Intent searchIntent = new Intent(this, SearchResultActivity.class);
                    searchIntent.putExtra("TYPES_INTENT_KEYWORD", shoppingListItems.get(0).getProductName());
                    // Required because the activity is started from a service context, which has
                    // no task of its own.
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(searchIntent);
                } else if ("widget_1".equals(action) && shoppingListItems.size() > 1) {
                    // 启动小控件中的搜索事件
                    Intent searchIntent = new Intent(this, SearchResultActivity.class);
                    searchIntent.putExtra("TYPES_INTENT_KEYWORD", shoppingListItems.get(1).getProductName());
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(searchIntent);
                } else if ("widget_2".equals(action) && shoppingListItems.size() > 2) {
                    // 启动小控件中的搜索事件
                    Intent searchIntent = new Intent(this, SearchResultActivity.class);
                    searchIntent.putExtra("TYPES_INTENT_KEYWORD", shoppingListItems.get(2).getProductName());
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(searchIntent);
                } else if ("widget_3".equals(action) && shoppingListItems.size() > 3) {
                    // 启动小控件中的搜索事件
                    Intent searchIntent = new Intent(this, SearchResultActivity.class);
                    searchIntent.putExtra("TYPES_INTENT_KEYWORD", shoppingListItems.get(3).getProductName());
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(searchIntent);
                } else if ("widget_4".equals(action) && shoppingListItems.size() > 4) {
                    // 启动小控件中的搜索事件
                    Intent searchIntent = new Intent(this, SearchResultActivity.class);
                    searchIntent.putExtra("TYPES_INTENT_KEYWORD", shoppingListItems.get(4).getProductName());
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(searchIntent);
                } else if ("widget_5".equals(action) && shoppingListItems.size() > 5) {
                    // 启动小控件中的搜索事件
                    Intent searchIntent = new Intent(this, SearchResultActivity.class);
                    searchIntent.putExtra("TYPES_INTENT_KEYWORD", shoppingListItems.get(5).getProductName());
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(searchIntent);
                }
            }
            // 当onStart中处理完逻辑后，进行刷新
            TheStoreWidgetProvider provider = new TheStoreWidgetProvider();
            // If no widget id was ever stored, 0 becomes the request code for the header and row
            // PendingIntents.
            provider.refreshWidget(this, VersionPreferences.getInstance().getInt("widgetId", 0));
        }
    }

}
