/*
 * Gson TypeToken for GrouponOrderVO, used when parsing a group-buy order fetched for a reminder.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponOrderVO;

final class GrouponNotifyType extends TypeToken<GrouponOrderVO> {
    final OrderNotifyService service;

    GrouponNotifyType(OrderNotifyService service) {
        this.service = service;
    }
}
