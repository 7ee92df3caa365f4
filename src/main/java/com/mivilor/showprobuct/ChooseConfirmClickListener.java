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
        ArrayList arraylist = activity.mAdapter.getCheckedKeys();
        ArrayList arraylist1 = new ArrayList();
        String s;
        // checked keys are positions in the reversed list shown by the adapter
        for(Iterator iterator = arraylist.iterator(); iterator.hasNext(); arraylist1.add(activity.mProducts.get(-Integer.valueOf(s).intValue() + (activity.mProducts.size() - 1))))
            s = (String)iterator.next();

        Intent intent = new Intent();
        intent.putExtra("choose_product", arraylist1);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
