/*
 * Handles taps on one cart row's attribute area. In edit mode, for an item with attribute text, it
 * records a tracking event with 1-based positions and starts the product-serials screen for an
 * update. That screen gets the item's pmId, id and count. In any other case it asks the row's
 * listener to delete the item.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class SerialClickListener implements View.OnClickListener {

	final CartItemSingleView itemView;

	SerialClickListener(final CartItemSingleView itemView) {
		this.itemView = itemView;
	}
    
    @Override
    public void onClick(View v) {
    	// All three must hold: a bound item, non-empty attribute text and edit mode. A tap outside
    	// edit mode falls through to the delete request below.
    	if(itemView.item != null && !TextUtils.isEmpty(itemView.item.getSerialProductAttr()) && itemView.isEditChecked()) {
    		// Bag, group and item positions are converted from 0-based to 1-based.
    		CartTracker.trackCartOrder(itemView.item.getBagPositon() + 1, itemView.item.getGroupPosition() + 1, itemView.item.getItemPosition() + 1, 5);
    		HashMap<String, String> params = new HashMap<String, String>();
	        params.put("PRODUCT_PMID", String.valueOf(itemView.item.getPmId()));
	        params.put("oldItemId", itemView.item.getId());
            params.put("buy_num_text", String.valueOf(itemView.item.getNum()));
            params.put("isUpdate", "true");
            params.put("isChooseSerials", "true");
            // AppContext builds the intent from the target route, the return route and these
            // parameters.
            Intent intent = AppContext.buildIntent("yhd://productserials", "yhd://cart", params);
            itemView.getContext().startActivity(intent);
    	} else if(itemView.listener != null) {
	    	// This runs only when a listener is set, and it may pass a null item.
	    	itemView.listener.onItemDelete(itemView.item);
    	}
    }
    
}
