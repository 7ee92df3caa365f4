/*
 * Gson TypeToken for List<GrouponAreaVO>, so area lists parse with their element type intact on
 * the receiver edit screen.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

import java.util.List;

final class GrouponAreaListTypeToken extends TypeToken<List<GrouponAreaVO>> {
    final OrderReceiverEdit activity;

    GrouponAreaListTypeToken(OrderReceiverEdit activity) {
        this.activity = activity;
    }
}
