/*
 * Adapts a groupon value object, plus the product object taken from it once at construction, to
 * the groupon view interface. Numeric getters mostly give -1 and object getters give null when the
 * needed source is missing, so callers test for these sentinels. Serial lookups match a color and
 * size pair against the groupon's serial list. Color images fall back to the groupon's middle
 * image. Integer flags read as true only when they equal 1, except serialIsPrineVo, which tests
 * for 0.
 */
package com.mivilor.main.groupon.view.impl;

import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponVo;
import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.groupon.SerialColorAndImageVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetDataFromGrouponVoImpl implements IGetDataFromGrouponVo {

    private static final long serialVersionUID = -4288167199597579721L;
    private GrouponVO mGrouponVO;
    /**
     * Cached from the groupon in the constructor. It stays null when the groupon is null, and
     * nothing assigns it again afterwards.
     */
    private ProductVO mProductVO;

    public GetDataFromGrouponVoImpl(GrouponVO grouponVO) {
        mGrouponVO = grouponVO;
        if (mGrouponVO != null) {
            mProductVO = mGrouponVO.getProductVO();
        }
    }

    @Override
    public int getBuyCount() {
        return mProductVO != null && mProductVO.getBuyCount() != null ? mProductVO.getBuyCount().intValue()
                : -1;
    }

    @Override
    public int getBuyMaxNum() {
        return mGrouponVO != null ? mGrouponVO.getLimitUpper().intValue() : -1;
    }

    @Override
    public long getBuyMaxNum(String color, String size) {
        // Finds the serial whose color and size match, then widens its upper sale number through
        // int to long. The result is -1 when no serial matches or the serial has no limit.
        GrouponSerialVO grouponSerialVO = getGrouponSerialVO(color, size);
        return grouponSerialVO != null && grouponSerialVO.getUpperSaleNum() != null ? new Long(
                grouponSerialVO.getUpperSaleNum().intValue()).longValue() : -1;
    }

    @Override
    public int getBuyMinNum() {
        return mGrouponVO != null && mGrouponVO.getLimitLower() != null ? mGrouponVO.getLimitLower().intValue() : -1;
    }

    @Override
    public long getBuyTime() {
        // The remaining time falls back to 0, not the -1 used by the other numeric getters.
        return mGrouponVO != null ? mGrouponVO.getRemainTime().longValue() : 0;
    }

    @Override
    public ArrayList<String> getColorList() {
        // The list is cast to ArrayList, so it must be an ArrayList instance or the cast throws
        // ClassCastException.
        return mGrouponVO != null ? (ArrayList<String>) mGrouponVO.getColorList() : null;
    }

    @Override
    public double getCurrentPrice() {
        return mGrouponVO != null ? mGrouponVO.getPrice().doubleValue() : -1;
    }

    @Override
    public Date getEndTime() {
        return mGrouponVO != null ? mGrouponVO.getEndTime() : null;
    }

    @Override
    public int getGrouponCategoryId() {
        return mGrouponVO != null && mGrouponVO.getCategoryId() != null ? mGrouponVO.getCategoryId().intValue()
                : -1;
    }

    @Override
    public long getGrouponId() {
        return mGrouponVO != null && mGrouponVO.getId() != null ? mGrouponVO.getId().longValue() : -1;
    }

    @Override
    public int getGrouponPepleNum() {
        return mGrouponVO != null && mGrouponVO.getPeopleNumber() != null ? mGrouponVO
                .getPeopleNumber().intValue() : -1;
    }

    @Override
    public long getGrouponProductId() {
        return mProductVO != null && mProductVO.getProductId() != null ? mProductVO.getProductId()
                .longValue() : -1;
    }

    @Override
    public long getGrouponProductMerchantId() {
        return mProductVO != null && mProductVO.getMerchantId() != null ? mProductVO.getMerchantId()
                .longValue() : -1;
    }

    @Override
    public GrouponSerialVO getGrouponSerialVO(String color, String size) {
        // A linear scan that returns the first serial whose color and size both equal the
        // arguments, or null if none matches or the list is null. The groupon, color and size are
        // all dereferenced directly here, so each must be non-null.
        List<GrouponSerialVO> grouponSerialVoList = mGrouponVO.getGrouponSerials();
        if (grouponSerialVoList != null) {
            for (GrouponSerialVO serial : grouponSerialVoList) {
                if (color.equals(serial.getProductColor()) && size.equals(serial.getProductSize())) {
                    return serial;
                }
            }
        }
        return null;
    }

    @Override
    public List<GrouponSerialVO> getGrouponSerialVoList() {
        return mGrouponVO != null ? mGrouponVO.getGrouponSerials() : null;
    }

    @Override
    public GrouponVO getGrouponVo() {
        return mGrouponVO;
    }

    @Override
    public String getMiddleImageUrl() {
        return mGrouponVO != null ? mGrouponVO.getMiddleImageUrl() : null;
    }

    @Override
    public double getOrigPrice() {
        // The original price comes from the product, while getCurrentPrice reads the groupon's own
        // price.
        return mGrouponVO != null && mProductVO != null ? mProductVO.getPrice().doubleValue() : -1;
    }

    @Override
    public long getPmId() {
        return mGrouponVO != null && mProductVO != null && mProductVO.getPmId() != null ? mProductVO
                .getPmId().longValue() : -1;
    }

    @Override
    public String getProductDiscount() {
        return mGrouponVO != null ? mGrouponVO.getDiscount().toString() : null;
    }

    @Override
    public long getProductId() {
        return mGrouponVO != null && mGrouponVO.getProductId() != null ? mGrouponVO.getProductId()
                .longValue() : -1;

    }

    @Override
    public String getProductName() {
        return mGrouponVO != null ? mGrouponVO.getName() : null;
    }

    @Override
    public ProductVO getProductVo() {
        return mProductVO;
    }

    @Override
    public String getPromotionId() {
        return mGrouponVO != null && mProductVO != null && mProductVO.getPromotionId() != null ? mProductVO
                .getPromotionId() : null;
    }

    @Override
    public String getPromt() {
        return mGrouponVO != null ? mGrouponVO.getPrompt() : null;
    }

    @Override
    public String getSellNum() {
        // The sell number is the groupon's people number as text, the same source as
        // getGrouponPepleNum.
        return mGrouponVO != null ? mGrouponVO.getPeopleNumber().toString() : null;
    }

    @Override
    public ArrayList<String> getSizeList() {
        return mGrouponVO != null ? (ArrayList<String>) mGrouponVO.getSizeList() : null;
    }

    @Override
    public String getUrlFromColor(String colorString) {
        // Looks up the color's default picture in the groupon's color-and-image list. An unmatched
        // color or a missing list falls back to getMiddleImageUrl, and only a null groupon or a
        // null color gives null. Example: if the list holds red and blue and the argument is
        // green, the result is the middle image.
        if (mGrouponVO != null && colorString != null) {
            List<SerialColorAndImageVO> colorAndImageVoList = mGrouponVO.getColorAndImageList();
            if (colorAndImageVoList != null) {
                for (SerialColorAndImageVO serialColorAndImageVO : colorAndImageVoList) {
                    if (serialColorAndImageVO.getColor().equals(colorString)) {
                        return serialColorAndImageVO.getDefaultPicUrl();
                    }
                }
            }
            return getMiddleImageUrl();
        }
        return null;
    }

    @Override
    public boolean isCanBuy() {
        return mGrouponVO != null && mProductVO != null ? mProductVO.getCanBuy().booleanValue()
                : false;
    }

    @Override
    public boolean isIntoCart() {
        // Starts true and is cleared unless the groupon exists and its flag equals 1. A null flag
        // also gives false, because Integer.valueOf(1).equals(null) is false.
        boolean isIntoCartBool = true;
        if (mGrouponVO != null) {
            if (!Integer.valueOf(1).equals(mGrouponVO.getIsIntoCart())) {
                isIntoCartBool = false;
            }
        } else {
            isIntoCartBool = false;
        }
        return isIntoCartBool;
    }

    @Override
    public boolean isSerialGood() {
        return mGrouponVO != null && mGrouponVO.getIsGrouponSerial() != null
                && mGrouponVO.getIsGrouponSerial().intValue() == 1;
    }

    @Override
    public boolean isPrineVo() {
        // Follows the same pattern as isIntoCart: true only when the groupon, the product and the
        // flag are all present and the flag equals 1.
        boolean isPrinevoBool = true;
        if (mGrouponVO != null && mProductVO != null && mProductVO.getIsPrinevo() != null) {
            if (!Integer.valueOf(1).equals(mProductVO.getIsPrinevo())) {
                isPrinevoBool = false;
            }
        } else {
            isPrinevoBool = false;
        }
        return isPrinevoBool;
    }

    @Override
    public boolean serialIsPrineVo() {
        // True only when the flag is exactly 0, so this and isPrineVo are never both true. Both
        // are false for null or any other value.
        return mGrouponVO != null && mProductVO != null && mProductVO.getIsPrinevo() != null
                && Integer.valueOf(0).equals(mProductVO.getIsPrinevo());
    }

}
