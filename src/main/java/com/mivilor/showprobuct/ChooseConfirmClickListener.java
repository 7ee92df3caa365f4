/*
 * Collects the products the user ticked in the choose list and returns them to the caller as the
 * activity result, then closes the activity.
 */
package com.mivilor.showprobuct;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

final class ChooseConfirmClickListener
        implements View.OnClickListener
{

    final ProductListChooseActivity activity;

    ChooseConfirmClickListener(ProductListChooseActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // Keys come from a hash map key set, so chosen products follow its iteration order, not
        // list order; with five products, key "0" maps to index 4.
        ArrayList checkedKeys = activity.mAdapter.getCheckedKeys();
        ArrayList chosenProducts = new ArrayList();
        String key;
        // checked keys are positions in the reversed list shown by the adapter
        for(Iterator iterator = checkedKeys.iterator(); iterator.hasNext(); chosenProducts.add(activity.mProducts.get(-Integer.valueOf(key).intValue() + (activity.mProducts.size() - 1))))
            key = (String)iterator.next();

        Intent intent = new Intent();
        intent.putExtra("choose_product", chosenProducts);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
