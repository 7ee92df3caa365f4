/*
 * Gson type token for the voucher response, leaving its data as untyped Object.
 */
package com.mivilor.main.app.nativecms.venue.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class VoucherTypeToken extends TypeToken<ResultVO<Object>> {}
