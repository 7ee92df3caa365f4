package com.mivilor.main.cart;

import android.content.DialogInterface;

import com.mivilor.util.DialogConfirmListener;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * After confirmation, deletes one item by passing a one-element id list to the activity's
 * deleteItems.
 */
final class ItemDeleteListener implements DialogConfirmListener {

    /**
     * Fields
     */
    final Item item;

    final CartActivity2 activity;

    /**
     * Constructor
     */
    ItemDeleteListener(CartActivity2 act, Item item) {
    	this.activity = act;
        this.item = item;
    }


    /**
     * Logic
     */
    @Override
    public final void onConfirm(DialogInterface dialog) {
    	List<String> itemIds = new ArrayList<String>();
    	itemIds.add(item.getId());
        activity.deleteItems(itemIds);
    }
}
