/*
 * Turns a groupon purchase choice into a screen launch. Each start method packs its values as
 * strings into a map and passes the map, a route and the source tag "grouponsummary" to
 * AppContext.createIntent, then starts the resulting Intent. The fast-order and check-order flows
 * read their values from a GrouponVoDataExtractor, so missing data reaches the target screen as
 * "-1" instead of failing here. The check-order flow also uses findSerialByPmId to add the serial
 * id of the chosen variant when one matches.
 */
package com.mivilor.main.app.groupon.detail.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;
import java.util.List;

/**
 * 跳转数据封装
 */
public final class GrouponIntentHelper {

    /**
     * 根据pmId找到对应的serial
     * 
     * @param pmId
     *            选中serial的pmId
     * @param list
     *            serial列表
     * @return 匹配的GrouponSerialVO，没有则为null
     */
    public static GrouponSerialVO findSerialByPmId(Long pmId, List<GrouponSerialVO> list) {
        // If either input is missing no match is possible, so null is returned without scanning.
        if (list == null || pmId == null) {
            return null;
        }

        for (GrouponSerialVO serialVO : list) {
            // Long.equals compares the boxed values and null entries are skipped. When pmIds are
            // duplicated, the first entry in list order wins.
            if (serialVO != null && pmId.equals(serialVO.getPmId())) {
                // this is the serialVO we want.
                return serialVO;
            }
        }
        return null;
    }

    /**
     * 加入购物车
     * 
     * @param context
     * @param pmId
     *            选中serial的pmId
     * @param buyNum
     *            购买数量
     * @param addType
     *            加入类型
     */
    public static void startAddCart(Context context, long pmId, long buyNum, String addType) {

        HashMap<String, String> prams = new HashMap<String, String>();
        prams.put("pmId", String.valueOf(pmId));
        prams.put("addType", addType);
        prams.put("num", String.valueOf(buyNum));
        // Here the caller's own Context starts the Intent, so any Context works, unlike the two
        // order flows below.
        Intent intent = AppContext.createIntent("yhd://addcart", "grouponsummary", prams);

        context.startActivity(intent);
    }

    /**
     * 快速结算
     * 
     * @param context
     * @param vo
     *            团购数据
     * @param buyNum
     *            购买数量
     */
    public static void startFastOrder(Context context, GrouponVoDataExtractor vo, long buyNum) {
        HashMap<String, String> prams = new HashMap<String, String>();
        prams.put("pmId", String.valueOf(vo.getPmId()));
        prams.put("buyNum", String.valueOf(buyNum));
        prams.put("merchantId", String.valueOf(vo.getGrouponVo().getMerchantId()));
        prams.put("detail", "xxx");
        prams.put("marketPrice", String.valueOf(vo.getOrigPrice()));
        prams.put("showPrice", String.valueOf(vo.getCurrentPrice()));
        prams.put("needTip", "1");
        Intent intent = AppContext.createIntent("yhd://groupon_fastorder", "grouponsummary", prams);
        // The cast requires context to be an Activity; any other Context throws
        // ClassCastException.
        AppContext.startActivity((Activity) context, intent);
    }

    /**
     * 确认订单
     * 
     * @param context
     * @param vo
     *            用来取grouponId、serialId和pmId
     * @param buyNum
     *            购买数量
     */
    public static void startCheckOrder(Context context, GrouponVoDataExtractor vo, long buyNum) {
        HashMap<String, String> prams = new HashMap<String, String>();
        prams.put("grouponId", String.valueOf(vo.getGrouponId()));
        prams.put("buyNum", String.valueOf(buyNum));
        // When there is no product, getPmId gives -1, and that value is still compared against
        // each serial's pmId.
        GrouponSerialVO serial = findSerialByPmId(vo.getPmId(), vo.getGrouponSerialVoList());
        // serialId is optional. For pmId 42 and a list holding a serial with pmId 42 it is added;
        // otherwise the map carries only grouponId, buyNum and pmId.
        if (serial != null) {
            prams.put("serialId", String.valueOf(serial.getId()));
        }
        prams.put("pmId", String.valueOf(vo.getPmId()));
        Intent intent = AppContext.createIntent("yhd://groupon_checkorder", "grouponsummary", prams);
        AppContext.startActivity((Activity) context, intent);
    }

}
