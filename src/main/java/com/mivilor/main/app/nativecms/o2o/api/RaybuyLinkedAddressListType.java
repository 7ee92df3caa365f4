/*
 * Gson type token capturing ResultVO<RaybuyLinkedAddressList> so the generic payload type survives
 * erasure during parsing.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.RaybuyLinkedAddressList;
import com.mivilor.main.core.net.bean.ResultVO;

final class RaybuyLinkedAddressListType extends TypeToken<ResultVO<RaybuyLinkedAddressList>> {
}
