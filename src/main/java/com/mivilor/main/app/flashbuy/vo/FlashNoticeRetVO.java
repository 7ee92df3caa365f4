/*
 * Groups a list of flash-buy sessions with one date string for return to callers. It is a plain
 * holder, not Serializable, and it stores the list by reference.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.util.List;

public class FlashNoticeRetVO {
    private List<FlashBuyVO> datas;
    private String dateForStr;

    public List<FlashBuyVO> getDatas() {
        return datas;
    }

    public String getDateForStr() {
        return dateForStr;
    }

    public void setDatas(List<FlashBuyVO> datas) {
        this.datas = datas;
    }

    public void setDateForStr(String dateForStr) {
        this.dateForStr = dateForStr;
    }
}
