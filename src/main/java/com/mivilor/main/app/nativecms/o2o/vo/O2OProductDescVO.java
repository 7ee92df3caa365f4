/*
 * Describes one tab of a product's detail description: the tab name, an int type, the detail text,
 * and a list of parameter groups of type O2OProductParamsVo. The list has no initializer, so it is
 * null until set. tabType starts at 0.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详细描述
 *
 */
public class O2OProductDescVO implements Serializable {
    
    private static final long serialVersionUID = -4148503562186438145L;

    private String tabName;
    private int tabType;
    private String tabDetail;
    private List<O2OProductParamsVo> productParamsVoList;
    
    /**
     * Returns the stored list reference, not a copy, so changes made through it affect this
     * object.
     */
    public List<O2OProductParamsVo> getProductParamsVoList() {
        return productParamsVoList;
    }
    public String getTabDetail() {
        return tabDetail;
    }
    public String getTabName() {
        return tabName;
    }
    public int getTabType() {
        return tabType;
    }
    public void setProductParamsVoList(List<O2OProductParamsVo> productParamsVoList) {
        this.productParamsVoList = productParamsVoList;
    }
    public void setTabDetail(String tabDetail) {
        this.tabDetail = tabDetail;
    }
    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
    

}
