/*
 * Opens the product choose screen with the current product list under the "data" extra and request
 * code 9, so the result returns to the host; the view's context must be an Activity.
 */
package com.mivilor.showprobuct;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class OpenChooseClickListener implements View.OnClickListener
{
    final ShowChooseProductView view;

    OpenChooseClickListener(ShowChooseProductView view)
    {
        this.view = view;
    }

    public final void onClick(View clickView)
    {
        Intent intent = new Intent(this.view.mContext, ProductListChooseActivity.class);
        intent.putExtra("data", this.view.mProductsAdapter.getProducts());
        ((Activity)this.view.mContext).startActivityForResult(intent, 9);
    }
}
