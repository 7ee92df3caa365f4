/*
 * Wraps one GrouponVO, together with the ProductVO taken from it at construction, behind getters
 * that mostly substitute a fixed value for missing data. Missing numeric ids, counts and prices
 * become -1, strings, dates and lists become null, flags become false and remaining time becomes
 * 0. Some values come from the groupon itself and others from its product. GrouponIntentHelper
 * reads pmId, prices, merchant and serials from it to build order intents.
 */
package com.mivilor.main.app.groupon.detail.util;

import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.app.groupon.vo.ProductVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * grouponVo数据信息汇总类
 */
public class GrouponVoDataExtractor implements Serializable {
    /**
     * A fixed value stops Java serialization from deriving one from the class shape; changing it
     * makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -4288167199597579721L;

    private GrouponVO mGrouponVO;
    /**
     * Set only in the constructor and only when a groupon is given, so a non-null product always
     * implies a non-null groupon; the reverse need not hold.
     */
    private ProductVO mProductVO;

    public GrouponVoDataExtractor(GrouponVO groupon) {
        mGrouponVO = groupon;
        if (mGrouponVO != null) {
            mProductVO = mGrouponVO.getProductVO();
        }
    }

    public GrouponVO getGrouponVo() {
        return mGrouponVO;
    }

    public int getGrouponCategoryId() {
        int categoryId = -1;
        if (mGrouponVO != null && mGrouponVO.getCategoryId() != null) {
            categoryId = mGrouponVO.getCategoryId().intValue();
        }
        return categoryId;
    }

    public long getGrouponId() {
        long grouponId = -1L;
        if (mGrouponVO != null && mGrouponVO.getId() != null) {
            grouponId = mGrouponVO.getId().longValue();
        }
        return grouponId;
    }

    public int getGrouponPepleNum() {
        int pepleNum = -1;
        if (mGrouponVO != null && mGrouponVO.getPeopleNumber() != null) {
            pepleNum = mGrouponVO.getPeopleNumber().intValue();
        }
        return pepleNum;
    }

    public Date getEndTime() {
        return mGrouponVO == null ? null : mGrouponVO.getEndTime();
    }

    public String getProductName() {
        return mGrouponVO == null ? null : mGrouponVO.getName();
    }

    public String getPromt() {
        return mGrouponVO == null ? null : mGrouponVO.getPrompt();
    }

    public double getCurrentPrice() {
        return mGrouponVO == null ? -1 : mGrouponVO.getPrice();
    }

    public String getProductDiscount() {
        // There are three outcomes: null without a groupon, "0.0" when the groupon has no
        // discount, otherwise the discount's own toString.
        return mGrouponVO == null ? null : (mGrouponVO.getDiscount() == null ? "0.0" : mGrouponVO.getDiscount().toString());
    }

    public double getOrigPrice() {
        // The original price comes from the wrapped product rather than from the groupon as in
        // getCurrentPrice. A groupon without a product therefore yields -1 here while
        // getCurrentPrice still returns a price.
        return mGrouponVO == null || mProductVO == null ? -1 : mProductVO.getPrice();
    }

    public boolean isIntoCart() {
        // Integer.valueOf(1).equals is null-safe, so a missing flag or any value other than 1
        // gives false.
        return mGrouponVO == null ? false : (Integer.valueOf(1).equals(mGrouponVO.getIsIntoCart()) ? true : false);

    }

    public boolean isCanBuy() {
        return mGrouponVO == null || mProductVO == null ? false : mProductVO.getCanBuy();
    }

    public long getBuyTime() {
        // Falls back to 0 rather than the -1 used by the other numeric getters.
        return mGrouponVO == null ? 0 : mGrouponVO.getRemainTime();
    }

    public String getSellNum() {
        return mGrouponVO == null ? null : mGrouponVO.getPeopleNumber().toString();
    }

    public String getPromotionId() {
        return mGrouponVO == null || mProductVO == null ? null : mProductVO.getPromotionId();
    }

    public String getMiddleImageUrl() {
        return mGrouponVO == null ? null : mGrouponVO.getMiddleImageUrl();
    }

    public ProductVO getProductVo() {
        return mProductVO;
    }

    public long getPmId() {
        // Gives -1 when the groupon, its product or the product's pmId is missing. startFastOrder
        // and startCheckOrder pass this value on as the pmId parameter.
        return mGrouponVO == null || mProductVO == null || mProductVO.getPmId() == null ? -1
                : mProductVO.getPmId().longValue();
    }

    public long getGrouponProductMerchantId() {
        // No groupon check is needed, since the product is only set when a groupon exists.
        return mProductVO == null || mProductVO.getMerchantId() == null ? -1 : mProductVO.getMerchantId().longValue();
    }

    public int getBuyCount() {
        return mProductVO == null || mProductVO.getBuyCount() == null ? -1 : mProductVO.getBuyCount().intValue();
    }

    public int getBuyMaxNum() {
        return mGrouponVO == null || mGrouponVO.getLimitUpper() == null ? -1 : mGrouponVO.getLimitUpper().intValue();
    }

    public int getBuyMinNum() {
        return mGrouponVO == null || mGrouponVO.getLimitLower() == null ? -1 : mGrouponVO.getLimitLower().intValue();
    }

    public long getProductId() {
        return mGrouponVO == null || mGrouponVO.getProductId() == null ? -1 : mGrouponVO.getProductId().longValue();
    }

    public boolean isPrineVo() {
        // True only when the product's isPrinevo flag equals 1; a missing groupon, product or flag
        // gives false.
        return (mGrouponVO == null || mProductVO == null || mProductVO.getIsPrinevo() == null) ? false : Integer
                .valueOf(1).equals(mProductVO.getIsPrinevo()) ? true : false;
    }

    public long getGrouponProductId() {
        return mProductVO == null || mProductVO.getProductId() == null ? -1 : mProductVO.getProductId().longValue();
    }

    public List<GrouponSerialVO> getGrouponSerialVoList() {
        return mGrouponVO == null ? null : mGrouponVO.getGrouponSerials();
    }

    public ArrayList<String> getSizeList() {
        return (ArrayList<String>) (mGrouponVO == null ? null : mGrouponVO.getSizeList());
    }

    public ArrayList<String> getColorList() {
        return (ArrayList<String>) (mGrouponVO == null ? null : mGrouponVO.getColorList());
    }

    public boolean isSerialGood() {
        return mGrouponVO == null || mGrouponVO.getIsGrouponSerial() == null ? false : mGrouponVO.getIsGrouponSerial()
                .intValue() == 1 ? true : false;
    }

    /**
     * Returns the first serial whose color and size both equal the given ones, or null when none
     * match or there are no serials. It needs a wrapped groupon and non-null color and size,
     * because all three are dereferenced directly.
     */
    public GrouponSerialVO getGrouponSerialVO(String color, String size) {
        List<GrouponSerialVO> serials = mGrouponVO.getGrouponSerials();
        if (serials != null) {
            for (GrouponSerialVO serial : serials) {
                if (color.equals(serial.getProductColor()) && size.equals(serial.getProductSize())) {
                    return serial;
                }
            }
        }
        return null;
    }

}
