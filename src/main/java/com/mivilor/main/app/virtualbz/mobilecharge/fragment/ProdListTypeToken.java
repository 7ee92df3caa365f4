package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.app.virtualbz.mobilecharge.MobileProdInfo;

import java.util.List;

/**
 * Gson type token for a ResultVO of List<MobileProdInfo>.
 */
final class ProdListTypeToken extends TypeToken<ResultVO<List<MobileProdInfo>>> {
}
