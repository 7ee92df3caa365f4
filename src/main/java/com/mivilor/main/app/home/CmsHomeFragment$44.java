package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.AppLaunchData;
import com.mivilor.main.core.net.bean.ResultVO;

class CmsHomeFragment$44 extends TypeToken<ResultVO<AppLaunchData>> {
    final CmsHomeFragment fragment;

    CmsHomeFragment$44(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
