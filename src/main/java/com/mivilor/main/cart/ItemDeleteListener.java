package com.mivilor.main.cart;

import android.content.DialogInterface;

import com.mivilor.util.DialogConfirmListener;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * After confirmation, deletes one item by passing a one-element id list to the activity's
 * filterCheckedItems.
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
    	List<Long> itemIds = new ArrayList<Long>();
    	itemIds.add(item.getId());
        activity.filterCheckedItems(itemIds);
    }
}
