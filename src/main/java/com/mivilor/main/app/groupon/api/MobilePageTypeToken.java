/*
 * Gson type token for a ResultVO of paginated GrouponMobileOut, used by loadMobilePage.
 */
package com.mivilor.main.app.groupon.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class MobilePageTypeToken extends TypeToken<ResultVO<GrouponPaginationOut<GrouponMobileOut>>> {
}
