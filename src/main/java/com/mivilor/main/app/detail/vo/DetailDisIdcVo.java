/*
 * Serializable aggregate of sub-objects for the detail page: a login flag, promotion labels, tags,
 * and the badge, dxx, point, etw and animal objects. Each setter replaces its part as a whole, and
 * each getter returns the stored reference unchanged.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

public class DetailDisIdcVo implements Serializable {
    /**
     * Fixed id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 8927257706781049688L;

    /**
     * An Integer login flag, null until set. DetailPointVo keeps its own login flag as a primitive
     * boolean, so the two can disagree.
     */
    private Integer isLogin; // 是否登陆
    /**
     * Both lists are stored by reference. Getters return the same list object, and a list that was
     * never set is null, not empty.
     */
    private List<PromotionLabelVo> promotionLabelVoList;
    private List<TagVo> tagVoList; // 标签列表
    /**
     * Each nested object may be null when absent, so callers reaching into one need a null check
     * first.
     */
    private DetailBadgeVo detailBadgeVo;
    private DetailDxxVo detailDxxVo;
    private DetailPointVo detailPointVo;
    private EtwInfoVo etwInfoVo;
    /**
     * The field is named animalVo while its type is DetailAnimalVo; the accessors follow the field
     * name.
     */
    private DetailAnimalVo animalVo;

    @SuppressWarnings("UnusedDeclaration")
    public DetailBadgeVo getDetailBadgeVo() {
        return detailBadgeVo;
    }

    @SuppressWarnings("UnusedDeclaration")
    public DetailDxxVo getDetailDxxVo() {
        return detailDxxVo;
    }

    @SuppressWarnings("UnusedDeclaration")
    public DetailPointVo getDetailPointVo() {
        return detailPointVo;
    }

    /**
     * 是否登陆
     */
    public Integer getIsLogin() {
        return isLogin;
    }

    public List<PromotionLabelVo> getPromotionLabelVoList() {
        return promotionLabelVoList;
    }

    /**
     * 标签
     */
    public List<TagVo> getTagVoList() {
        return tagVoList;
    }

    public void setDetailBadgeVo(DetailBadgeVo detailBadgeVo) {
        this.detailBadgeVo = detailBadgeVo;
    }

    public void setDetailDxxVo(DetailDxxVo detailDxxVo) {
        this.detailDxxVo = detailDxxVo;
    }

    public void setDetailPointVo(DetailPointVo detailPointVo) {
        this.detailPointVo = detailPointVo;
    }

    /**
     * 是否登陆
     */
    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public void setPromotionLabelVoList(List<PromotionLabelVo> promotionLabelVoList) {
        this.promotionLabelVoList = promotionLabelVoList;
    }

    public void setTagVoList(List<TagVo> tagVoList) {
        this.tagVoList = tagVoList;
    }

    public EtwInfoVo getEtwInfoVo() {
        return etwInfoVo;
    }

    public void setEtwInfoVo(EtwInfoVo etwInfoVo) {
        this.etwInfoVo = etwInfoVo;
    }

    public DetailAnimalVo getAnimalVo() {
        return animalVo;
    }

    public void setAnimalVo(DetailAnimalVo animalVo) {
        this.animalVo = animalVo;
    }
}
