/*
 * Gson TypeToken for List<GrouponAreaVO>, so area lists on the receiver screen parse as typed
 * elements.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

final class GrouponAreaTypeToken extends TypeToken<List<GrouponAreaVO>> {
    final OrderReceiver activity;

    GrouponAreaTypeToken(OrderReceiver activity) {
        this.activity = activity;
    }
}
