/*
 * Captures the generic type List<GoodReceiverVO> for Gson, since type erasure would otherwise lose
 * it.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.GoodReceiverVO;

import java.util.List;

final class AddressListTypeToken extends TypeToken<List<GoodReceiverVO>> {
	AddressListTypeToken(MyReceiver receiver) {
	}
}
