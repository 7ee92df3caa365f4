package com.mivilor.main.app.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponIndexOut;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Lets Gson parse the group-buy index (banners, navigation, floors, tabs) in its result envelope.
 */
final class IndexResultType extends TypeToken<ResultVO<GrouponIndexOut>> {
    final GrouponFragment fragment;

    IndexResultType(final GrouponFragment fragment) {
        this.fragment = fragment;
    }
}
