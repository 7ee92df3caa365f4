package com.mivilor.main.app.shoppinglist;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type of the stored category list
final class ShoppingCategoryListToken extends TypeToken<List<ShoppingCategory>> {
    /**
     * Subclassing TypeToken lets Gson keep List<ShoppingCategory> at runtime despite type erasure.
     */
    ShoppingCategoryListToken(ShoppingListActivity activity) {
        this.activity = activity;
    }

    final ShoppingListActivity activity;
}
