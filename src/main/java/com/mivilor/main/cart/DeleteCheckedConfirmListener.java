/*
 * On confirm, walks the direct children of activity.bagsLayout and reads each CartBagView's map of
 * item id to check state. All checked ids are gathered into one list for a single deleteItems
 * call.
 */
package com.mivilor.main.cart;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.main.view.cart.CartBagView;
import com.mivilor.util.DialogConfirmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * After confirmation, deletes every checked item of every bag.
 */
final class DeleteCheckedConfirmListener implements DialogConfirmListener {
    final CartActivity2 activity;

    DeleteCheckedConfirmListener(CartActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        List<String> ids = new ArrayList<String>();
        for (int i = 0, length = activity.bagsLayout.getChildCount(); i < length; i++) {
            View child = activity.bagsLayout.getChildAt(i);
            // Children that are not CartBagView are skipped.
            if (child instanceof CartBagView) {
                for (Map.Entry<String, Boolean> entry : ((CartBagView) child).getItemChecks().entrySet()) {
                    // Boolean.TRUE.equals treats a null value like false instead of failing on
                    // unboxing.
                    if (Boolean.TRUE.equals(entry.getValue())) {
                        ids.add(entry.getKey());
                    }
                }
            }
        }
        // Called even when nothing is checked, in which case the list is empty.
        activity.deleteItems(ids);
    }
}
