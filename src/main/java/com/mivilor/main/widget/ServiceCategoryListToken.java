/*
 * Gson type token for List<ShoppingCategory>, used by the update service to parse the stored
 * category list from JSON.
 */
package com.mivilor.main.widget;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.shoppinglist.ShoppingCategory;

import java.util.List;

final class ServiceCategoryListToken extends TypeToken<List<ShoppingCategory>> {

    final UpdateService service;
    
    ServiceCategoryListToken(UpdateService service) {
        this.service = service;
    }

}
