/*
 * Handles the product-detail reply for a buy click made with a session token. It dismisses the
 * progress indicator shown before the request. If a product came back, it opens the serial-choice
 * screen with that product under the PRODUCT_ID extra. A null result opens nothing.
 */
package com.mivilor.main.category;

import android.content.Intent;

import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.net.NetCallback;
import com.prinevo.mobile.vo.product.ProductVO;

final class LoggedInProductCallback
  extends NetCallback
{
  final TopListBuyClickListener parent;
  
  LoggedInProductCallback(TopListBuyClickListener listener)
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
