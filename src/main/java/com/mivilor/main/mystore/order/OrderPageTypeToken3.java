/*
 * Captures the generic type Page<OrderVO> as a Gson TypeToken so a page of orders can be
 * deserialized; the order screen it is built with is only stored, not used by the token.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderVO;

final class OrderPageTypeToken3 extends
		TypeToken<Page<OrderVO>> {
	OrderPageTypeToken3(MyOrder myorder){
		super();
		this.myOrder = myorder;
	}
	final MyOrder myOrder;
	
}
