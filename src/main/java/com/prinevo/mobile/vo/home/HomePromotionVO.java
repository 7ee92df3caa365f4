/*
 * Wraps one home promotion slot: an int type plus a HomePromotionDetailVO and a
 * HomeFloorPromotion. Both references are set independently, and nothing here ties either one to
 * the type value or requires one to be present.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;

public class HomePromotionVO implements Serializable
{

    private static final long serialVersionUID = -5177534411825718921L;
    /**
     * Defaults to 0 when unset; HomeFloorPromotion and HomePromotionDetailVO carry their own type
     * ints, separate from this one.
     */
    private int type;

    private HomePromotionDetailVO homePromotionDetailVO;

    private HomeFloorPromotion homeFloorPromotion;

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public HomePromotionDetailVO getHomePromotionDetailVO()
    {
        return homePromotionDetailVO;
    }

    public void setHomePromotionDetailVO(
            HomePromotionDetailVO homePromotionDetailVO)
    {
        this.homePromotionDetailVO = homePromotionDetailVO;
    }

    public HomeFloorPromotion getHomeFloorPromotion()
    {
        return homeFloorPromotion;
    }

    public void setHomeFloorPromotion(HomeFloorPromotion homeFloorPromotion)
    {
        this.homeFloorPromotion = homeFloorPromotion;
    }

}
