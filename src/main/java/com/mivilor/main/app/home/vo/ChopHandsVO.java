/*
 * Serializable holder for the chop-hands block: remaining time, subtitle and two product lists of
 * different element types, core ProductVO in prodcutVOList and MobileProductVO in defaultModel.
 */
package com.mivilor.main.app.home.vo;

import com.mivilor.main.core.vo.product.ProductVO;

import java.io.Serializable;
import java.util.List;

public class ChopHandsVO implements Serializable
{

    private static final long serialVersionUID = 6573198685346328893L;

    private Long activityRemainTime;
    private List<ProductVO> prodcutVOList;
    private String subTitle;
    /**
     * Has a getter but no setter here, so it stays null unless filled by other means such as
     * deserialization or reflection; subTitle is the same.
     */
    private List<MobileProductVO> defaultModel;

    public Long getActivityRemainTime()
    {
        return activityRemainTime;
    }

    public List<ProductVO> getProdcutVOList()
    {
        return prodcutVOList;
    }

    public String getSubTitle()
    {
        return subTitle;
    }

    public List<MobileProductVO> getDefaultModel()
    {
        return defaultModel;
    }

    public void setActivityRemainTime(Long activityRemainTime)
    {
        this.activityRemainTime = activityRemainTime;
    }

    public void setProdcutVOList(List<ProductVO> prodcutVOList)
    {
        this.prodcutVOList = prodcutVOList;
    }

}
