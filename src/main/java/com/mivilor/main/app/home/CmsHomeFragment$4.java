package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.PmsProductsVO;
import com.mivilor.main.core.net.bean.ResultVO;

class CmsHomeFragment$4 extends TypeToken<ResultVO<PmsProductsVO>> {
    final CmsHomeFragment fragment;

    CmsHomeFragment$4(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
