/*
 * Handles a tap on a choose-list row by flipping its check box, recording the new state in the
 * adapter and adding or removing that product in the chosen-products view.
 */
package com.mivilor.showprobuct;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.mivilor.main.R;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

import java.util.ArrayList;

final class ProductItemClickListener
        implements AdapterView.OnItemClickListener
{
    final ProductListChooseActivity activity;

    ProductItemClickListener(ProductListChooseActivity activity)
    {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        CheckBox checkBox = (CheckBox)view.findViewById(R.id.check_box);
        // Toggling comes first because the calls below read the updated isChecked value.
        checkBox.toggle();
        activity.mAdapter.setItemChecked(position, checkBox.isChecked());
        // The position maps to the product through the adapter's reversed index.
        MyyhdBoughtProductVo product = activity.mAdapter.getProductAt(position);
        ArrayList products = activity.mChoosedView.changeProductData(product, checkBox.isChecked());
        activity.mChoosedView.setData(products);
    }
}
