/*
 * Gives Gson the type of a single product, used to parse the guest product-detail reply.
 */
package com.mivilor.main.category;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

final class GuestProductTypeToken
  extends TypeToken<ProductVO>
{
  final TopListBuyClickListener parent;
  
  GuestProductTypeToken(TopListBuyClickListener listener)
  {
    this.parent = listener;
  }
}
