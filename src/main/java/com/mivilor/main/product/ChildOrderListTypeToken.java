package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;
import java.util.List;

/**
 * Gson type of the child orders passed in the intent.
 */
final class ChildOrderListTypeToken extends TypeToken<List<MyMobileOrderDetailVo>> {
}
