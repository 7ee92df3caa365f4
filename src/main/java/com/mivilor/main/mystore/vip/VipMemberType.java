/*
 * Gson TypeToken for ResultVO<MemberOut>, used by MyVipDetailActivity when requesting the member's
 * grade and growth value.
 */
package com.mivilor.main.mystore.vip;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.vip.MemberOut;

final class VipMemberType extends TypeToken<ResultVO<MemberOut>> {
    final MyVipDetailActivity detailActivity;

    VipMemberType(final MyVipDetailActivity myVipDetailActivity) {
        super();
        this.detailActivity = myVipDetailActivity;
    }
}
