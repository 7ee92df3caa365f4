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

    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        CheckBox checkbox = (CheckBox)view.findViewById(R.id.check_box);
        checkbox.toggle();
        activity.mAdapter.setItemChecked(i, checkbox.isChecked());
        MyyhdBoughtProductVo myyhdboughtproductvo = activity.mAdapter.getProductAt(i);
        ArrayList arraylist = activity.mChoosedView.changeProductData(myyhdboughtproductvo, checkbox.isChecked());
        activity.mChoosedView.setData(arraylist);
    }
}
