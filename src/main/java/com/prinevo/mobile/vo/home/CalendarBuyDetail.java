/*
 * Groups three lists of HomePromotionDetailVO for a calendar-buy view: daily bottom items, banners
 * and a middle promotion block. Each list is null until its setter runs, and the setters keep the
 * given list reference rather than copying it.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;
import java.util.List;

public class CalendarBuyDetail implements Serializable
{

    private static final long serialVersionUID = -1908097390879916247L;

    private List<HomePromotionDetailVO> dailyBottom;

    /**
     * Holds the same element type as the other two lists, so only the field an entry sits in tells
     * the sections apart.
     */
    private List<HomePromotionDetailVO> bannerVOList;

    // 中间模块商品
    private List<HomePromotionDetailVO> middlePromotion;

    public List<HomePromotionDetailVO> getDailyBottom()
    {
        return dailyBottom;
    }

    public void setDailyBottom(List<HomePromotionDetailVO> dailyBottom)
    {
        this.dailyBottom = dailyBottom;
    }

    public List<HomePromotionDetailVO> getBannerVOList()
    {
        return bannerVOList;
    }

    public void setBannerVOList(List<HomePromotionDetailVO> bannerVOList)
    {
        this.bannerVOList = bannerVOList;
    }

    public List<HomePromotionDetailVO> getMiddlePromotion()
    {
        return middlePromotion;
    }

    public void setMiddlePromotion(List<HomePromotionDetailVO> middlePromotion)
    {
        this.middlePromotion = middlePromotion;
    }

}
