/*
 * Gson type token that keeps the generic type ResultVO<MobileProdInfo>, so a reply carrying one
 * mobile product parses into it.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.app.virtualbz.mobilecharge.MobileProdInfo;

final class ProdInfoTypeToken extends TypeToken<ResultVO<MobileProdInfo>> {
}
