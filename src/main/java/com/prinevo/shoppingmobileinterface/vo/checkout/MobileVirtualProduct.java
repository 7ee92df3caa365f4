/*
 * Holds a purchase count and a pmInfoId for one product in a serializable bean. An unset object
 * has buyNum 0 and a null pmInfoId.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileVirtualProduct implements Serializable {

    private static final long serialVersionUID = -8836415274822789964L;
    private int buyNum;
    private Long pmInfoId;

    public int getBuyNum() {
        return buyNum;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

}
