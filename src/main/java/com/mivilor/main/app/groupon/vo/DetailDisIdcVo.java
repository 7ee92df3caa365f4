/*
 * Bundles a DetailBadgeVo, a DetailPointVo, an Integer login flag and two lists, PromotionLabelVo
 * from the detail package and TagVo, into one serializable object. Setters store the given objects
 * and lists by reference, so later changes to them show through the getters.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;
import com.mivilor.main.app.detail.vo.PromotionLabelVo;

public class DetailDisIdcVo implements Serializable{

    private static final long serialVersionUID = 8927257706781049688L;

    private DetailBadgeVo detailBadgeVo;
    private DetailPointVo detailPointVo;
    /**
     * This login state is a 0/1 Integer, while DetailPointVo keeps its own boolean isLogin.
     * Nothing here keeps the two in step.
     */
    private Integer isLogin;//description=登录态 0:未登录 1：登录

    private List<PromotionLabelVo> promotionLabelVoList;

    private List<TagVo> tagVoList;

    public DetailBadgeVo getDetailBadgeVo() {
        return detailBadgeVo;
    }

    public DetailPointVo getDetailPointVo() {
        return detailPointVo;
    }

    public Integer getIsLogin() {
        return isLogin;
    }

    public List<PromotionLabelVo> getPromotionLabelVoList() {
        return promotionLabelVoList;
    }

    public List<TagVo> getTagVoList() {
        return tagVoList;
    }

    public void setDetailBadgeVo(DetailBadgeVo detailBadgeVo) {
        this.detailBadgeVo = detailBadgeVo;
    }

    public void setDetailPointVo(DetailPointVo detailPointVo) {
        this.detailPointVo = detailPointVo;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public void setPromotionLabelVoList(List<PromotionLabelVo> promotionLabelVoList) {
        this.promotionLabelVoList = promotionLabelVoList;
    }

    public void setTagVoList(List<TagVo> tagVoList) {
        this.tagVoList = tagVoList;
    }
}
