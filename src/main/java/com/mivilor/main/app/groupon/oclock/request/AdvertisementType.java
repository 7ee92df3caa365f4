/*
 * Captures ResultVO<List<GrouponAdvertisementOut>> as a full generic type, so fetchAdvertisement
 * can hand it to the parser through getType().
 */
package com.mivilor.main.app.groupon.oclock.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.oclock.vo.GrouponAdvertisementOut;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class AdvertisementType extends TypeToken<ResultVO<List<GrouponAdvertisementOut>>> {

}
