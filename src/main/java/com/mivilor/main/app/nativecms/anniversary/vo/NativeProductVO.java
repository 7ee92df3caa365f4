/*
 * Bundles one product's configured entry, its live product data and its presale data, plus a
 * presale status code. Nothing here links or checks the parts against each other.
 */
package com.mivilor.main.app.nativecms.anniversary.vo;

import com.mivilor.main.app.nativecms.anniversary.vo.bean.CmsBizProduct;
import com.mivilor.main.app.nativecms.anniversary.vo.bean.MobileProductVO;
import com.mivilor.main.app.nativecms.anniversary.vo.bean.PresellActivityOut;

import java.io.Serializable;

/**
 * Product模板
 */
public class NativeProductVO implements Serializable {
    /**
     * 	后台配置商品，填充nativecms数据
     */
    private CmsBizProduct entity;
    /**
     * 线上商品信息,填充mobile-service商品数据
     */
    private MobileProductVO info;
    /**
     * 预订信息
     */
    private PresellActivityOut preSellInfo;
    /**
     * 预售状态  1:立即预售 2:尾款通知 3:已付尾款，4:未付尾款 , 5:已退款
     */
    private int preSellStatus;

    /**
     * Fixed serialization id; changing it breaks reading of earlier serialized products.
     */
    private static final long serialVersionUID = 1015266483500558175L;

    public CmsBizProduct getEntity() {
        return entity;
    }

    public MobileProductVO getInfo() {
        return info;
    }

    public PresellActivityOut getPreSellInfo() {
        return preSellInfo;
    }

    /**
     * Primitive int, so an unset status reads as 0, which is not among the codes listed for this
     * field.
     */
    public int getPreSellStatus() {
        return preSellStatus;
    }

    public void setEntity(CmsBizProduct entity) {
        this.entity = entity;
    }

    public void setInfo(MobileProductVO info) {
        this.info = info;
    }

    public void setPreSellInfo(PresellActivityOut preSellInfo) {
        this.preSellInfo = preSellInfo;
    }

    public void setPreSellStatus(int preSellStatus) {
        this.preSellStatus = preSellStatus;
    }
}
