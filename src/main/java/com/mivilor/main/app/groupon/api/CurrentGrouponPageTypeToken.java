package com.mivilor.main.app.groupon.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

/**
 * Lets Gson parse a page of groupons on sale in their result envelope.
 */
final class CurrentGrouponPageTypeToken extends TypeToken<ResultVO<Page<GrouponMobileOut>>> {
}
