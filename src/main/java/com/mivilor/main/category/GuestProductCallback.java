/*
 * Handles the product-detail reply for a buy click made without a login token. It first dismisses
 * the activity's progress indicator. Then, if a product came back, it opens the serial-choice
 * screen with that product under the PRODUCT_ID extra. On an intercepted reply it only dismisses
 * progress.
 */
package com.mivilor.main.category;

import android.content.Intent;

import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.net.NetCallback;
import com.prinevo.mobile.vo.product.ProductVO;

final class GuestProductCallback
  extends NetCallback
{
  final TopListBuyClickListener parent;
  
  GuestProductCallback(TopListBuyClickListener listener)
  {
    this.parent = listener;
  }
  
  public final void callBack(Object result)
  {
    this.parent.adapter.activity.cancelProgress();
    ProductVO product = (ProductVO)result;
    if (product != null)
    {
      Intent intent = new Intent(this.parent.adapter.activity, ChooseSerialsActivity.class);
      intent.putExtra("PRODUCT_ID", product);
      this.parent.adapter.activity.startActivity(intent);
    }
  }
  
  public final boolean interceptCallBack()
  {
    this.parent.adapter.activity.cancelProgress();
    return false;
  }
}
