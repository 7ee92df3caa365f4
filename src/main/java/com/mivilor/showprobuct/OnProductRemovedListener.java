/*
 * Callback that receives a product after it is removed from the chosen list.
 */
package com.mivilor.showprobuct;

import com.prinevo.mobile.vo.product.DisplayProduct;

public abstract interface OnProductRemovedListener
{
  public abstract void onProductRemoved(DisplayProduct product);
}
