/*
 * Gives Gson the full nested generic type of the address status reply, which type erasure would
 * otherwise lose. TransferInforActivity passes getType() with its request that is answered on
 * handler message 2.
 */
package com.mivilor.main.app.mystore.scrape;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdOrderAddressConfirmVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class AddressConfirmTypeToken extends
	  TypeToken<ResultVO<MyyhdServiceResult<MyyhdOrderAddressConfirmVo>>> {
	final TransferInforActivity activity;

    AddressConfirmTypeToken(TransferInforActivity activity) {
        super();
        this.activity = activity;
    }
}
