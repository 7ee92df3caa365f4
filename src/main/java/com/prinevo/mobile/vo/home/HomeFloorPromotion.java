/*
 * Pairs an int type with a list of HomePromotionDetailVO entries; the type defaults to 0 and the
 * list to null.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;
import java.util.List;

public class HomeFloorPromotion implements Serializable{

    private static final long serialVersionUID = -3508301449335725129L;
    
    private int type;
    /**
     * The field name starts with a capital letter, and the setter assigns it without this., which
     * works because the parameter name differs in case.
     */
    private List<HomePromotionDetailVO> HomePromotionDetailVOList;
    
    public List<HomePromotionDetailVO> getHomePromotionDetailVOList() {
        return HomePromotionDetailVOList;
    }
    public void setHomePromotionDetailVOList(
            List<HomePromotionDetailVO> homePromotionDetailVOList) {
        HomePromotionDetailVOList = homePromotionDetailVOList;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

}
