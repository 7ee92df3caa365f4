/*
 * Gson type token whose getType() yields List<ShoppingCategory>, letting the widget provider parse
 * the stored category list despite generic erasure.
 */
package com.mivilor.main.widget;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.shoppinglist.ShoppingCategory;

import java.util.List;

final class ProviderCategoryListToken extends TypeToken<List<ShoppingCategory>> {

    final TheStoreWidgetProvider provider;
    
    ProviderCategoryListToken(TheStoreWidgetProvider provider) {
        this.provider = provider;
    }

}
