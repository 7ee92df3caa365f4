/*
 * Bundles a list of flow product items with a location record into one serializable result.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.common;

import java.io.Serializable;
import java.util.List;

public class ChargeFlowVo implements Serializable {
    private static final long serialVersionUID = -8923865829555393618L;
    private List<ChargeFlowItemVo> dataList;
    private ChargeFlowLocationVo location;

    public List<ChargeFlowItemVo> getDataList() {
        return dataList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this object.
     */
    public void setDataList(List<ChargeFlowItemVo> dataList) {
        this.dataList = dataList;
    }




}
