/*
 * Gson TypeToken subclass keeping the generic type List<GrouponMobileOut> for parsing; the
 * fragment is only stored.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;

import java.util.List;

final class MobileListTypeToken extends TypeToken<List<GrouponMobileOut>> {
    final BrandDetailViewPagerFragment fragment;
    MobileListTypeToken(BrandDetailViewPagerFragment fragment) {
        this.fragment = fragment;
    }
}
