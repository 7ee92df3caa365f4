/*
 * Splits home promotion entries into three lists of HomePromotionDetailVO, which the field
 * comments mark as head, middle and bottom sections. The lists are independent and each is null
 * until set. The setters store the caller's list reference rather than a copy, so changes to that
 * list show through the getters.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;
import java.util.List;

public class HomeLiteCmsPromotion implements Serializable{
    private static final long serialVersionUID = 1671830091711192947L;
    
    private List<HomePromotionDetailVO>homePromotionDetailVOList;//头部信息
    
    private List<HomePromotionDetailVO>middleHomePromotionDetailVOList;//中部信息
    
    /**
     * Despite the singular name, this field is a list like the other two, and its accessors keep
     * the same singular form, so callers must use getBottomHomePromotionDetailVO and
     * setBottomHomePromotionDetailVO.
     */
    private List<HomePromotionDetailVO>bottomHomePromotionDetailVO;//底部信息

    public List<HomePromotionDetailVO> getHomePromotionDetailVOList() {
        return homePromotionDetailVOList;
    }

    public void setHomePromotionDetailVOList(
            List<HomePromotionDetailVO> homePromotionDetailVOList) {
        this.homePromotionDetailVOList = homePromotionDetailVOList;
    }

    public List<HomePromotionDetailVO> getMiddleHomePromotionDetailVOList()
    {
        return middleHomePromotionDetailVOList;
    }

    public void setMiddleHomePromotionDetailVOList(
            List<HomePromotionDetailVO> middleHomePromotionDetailVOList)
    {
        this.middleHomePromotionDetailVOList = middleHomePromotionDetailVOList;
    }

    public List<HomePromotionDetailVO> getBottomHomePromotionDetailVO()
    {
        return bottomHomePromotionDetailVO;
    }

    public void setBottomHomePromotionDetailVO(
            List<HomePromotionDetailVO> bottomHomePromotionDetailVO)
    {
        this.bottomHomePromotionDetailVO = bottomHomePromotionDetailVO;
    }

}
