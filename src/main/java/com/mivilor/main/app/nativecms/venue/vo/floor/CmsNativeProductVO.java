/*
 * Column-typed wrapper for one product: its CmsNativeProduct entity, a MobileProductVO info
 * object, icon codes and a pre-sell status.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;
import java.util.List;

public class CmsNativeProductVO extends AbsColumnVO implements Serializable {
    /**
     * Package-private int, so code in the same package can write it without the setter; it reads 0
     * until set.
     */
    int preSellStatus;
    private CmsNativeProduct entity;
    private MobileProductVO info;
    private List<Integer> icons;

    public CmsNativeProduct getEntity() {
        return this.entity;
    }

    public List<Integer> getIcons() {
        return this.icons;
    }

    public MobileProductVO getInfo() {
        return this.info;
    }

    public int getPreSellStatus() {
        return this.preSellStatus;
    }

    public void setEntity(CmsNativeProduct entity) {
        this.entity = entity;
    }

    public void setInfo(MobileProductVO info) {
        this.info = info;
    }

    public void setPreSellStatus(int preSellStatus) {
        this.preSellStatus = preSellStatus;
    }
}
