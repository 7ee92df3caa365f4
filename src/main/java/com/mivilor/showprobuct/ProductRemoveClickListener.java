/*
 * Removes the product at a fixed row position from a chosen-product list view, refreshes the view
 * and tells its change listener which product was removed.
 */
package com.mivilor.showprobuct;

import android.view.View;

import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

final class ProductRemoveClickListener
        implements View.OnClickListener
{
    final ChoosedProductListView listView;
    final int position;

    ProductRemoveClickListener(ChoosedProductListView listView, int position)
    {
        this.listView = listView;
        this.position = position;
    }

    public final void onClick(View view)
    {
        // The product is read before removal so the listener still receives it; the position was
        // fixed when this listener was built.
        MyyhdBoughtProductVo product = (MyyhdBoughtProductVo)listView.mProductList.get(position);
        listView.mProductList.remove(position);
        listView.setData(listView.mProductList);
        if(listView.mProductChangeListener != null)
            listView.mProductChangeListener.onProductRemoved(product);
    }
}
