package com.mivilor.main.app.groupon.detail.util;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.vo.SeriesProductOut;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

/**
 * The three ways the group-buy detail and its serials screen hand on a join: into the cart, to the
 * fast order of a time-limited buy, or to the group-buy check order.
 */
public final class GrouponCartUtil {

    private GrouponCartUtil() {
    }

    /** 加入购物车: the chosen product (pmId) in the given quantity. */
    public static void addToCart(Activity activity, long pmId, long buyNum, String addType, boolean animate) {
        GrouponIntentHelper.startAddCart(activity, pmId, buyNum, addType);
    }

    /** 限时购: the fast order of the group buy's product at the group-buy price. */
    public static void buyTimeLimited(Activity activity, GrouponMobileOut groupon, long buyNum) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pmId", String.valueOf(groupon.getPmInfoId()));
        params.put("buyNum", String.valueOf(buyNum));
        params.put("merchantId", String.valueOf(groupon.getMerchantId()));
        params.put("marketPrice", String.valueOf(groupon.getOrigionalPrice()));
        params.put("showPrice", String.valueOf(groupon.getPrice()));
        params.put("needTip", "1");
        Intent intent = AppContext.createIntent("yhd://groupon_fastorder", "grouponsummary", params);
        AppContext.startActivity(activity, intent);
    }

    /** 立即购买: the group-buy check order for the group buy and its product (the serial of that product, when chosen). */
    public static void buyNow(Activity activity, GrouponMobileOut groupon, long buyNum) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("grouponId", String.valueOf(groupon.getId()));
        params.put("pmId", String.valueOf(groupon.getPmInfoId()));
        params.put("merchantId", String.valueOf(groupon.getMerchantId()));
        params.put("buyNum", String.valueOf(buyNum));
        if (groupon.getSeriesProductOutList() != null) {
            for (SeriesProductOut series : groupon.getSeriesProductOutList()) {
                if (series.getGrouponSerialOut() != null && groupon.getPmInfoId().equals(series.getGrouponSerialOut().getPmId())) {
                    params.put("serialId", String.valueOf(series.getGrouponSerialOut().getId()));
                }
            }
        }
        Intent intent = AppContext.createIntent("yhd://groupon_checkorder", "grouponsummary", params);
        AppContext.startActivity(activity, intent);
    }
}
