/*
 * Adapts a product value object to the product view interface. Getters give -1 or null when the
 * product is missing, and prices are formatted or computed through CommonUtils. The color list is
 * rebuilt as plain color names. Series lookups scan the product's series list for a color and size
 * pair, and per-color images fall back to the product's middle default image.
 */
package com.mivilor.main.groupon.view.impl;

import com.mivilor.main.groupon.view.inf.IGetDataFromProductVo;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.SeriesColorVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;

import java.util.ArrayList;
import java.util.List;

public class GetDataFromProductVoImpl implements IGetDataFromProductVo {

    private ProductVO mProductVO;

    public GetDataFromProductVoImpl(ProductVO productVO) {
        mProductVO = productVO;
    }

    @Override
    public int getBuyCount() {
        return mProductVO != null && mProductVO.getBuyCount() != null ? mProductVO.getBuyCount()
                .intValue() : -1;
    }

    @Override
    public ArrayList<String> getColorList() {
        // Returns a new list on each call. It is empty, never null, when the product or its color
        // list is missing.
        ArrayList<String> colorList = new ArrayList<String>();
        if (mProductVO != null && mProductVO.getColorList() != null) {
            for (SeriesColorVO seriesColorVo : mProductVO.getColorList()) {
                colorList.add(seriesColorVo.getColor());
            }
        }

        return colorList;
    }

    @Override
    public String getMiddleDefault() {
        return mProductVO != null ? mProductVO.getMidleDefaultProductUrl() : null;
    }

    @Override
    public long getProductId() {
        return mProductVO != null ? mProductVO.getProductId() : -1;
    }

    @Override
    public String getProductName() {
        return mProductVO != null ? mProductVO.getCnName() : null;
    }

    @Override
    public SeriesProductVO getProductSerialVO(String color, String size) {
        if (mProductVO != null) {
            // Goes through getSeriesProductVoList and returns the first series whose color and
            // size both equal the arguments. Once the list has entries, color and size must be
            // non-null.
            List<SeriesProductVO> seriesProductVos = getSeriesProductVoList();

            if (seriesProductVos != null) {
                for (SeriesProductVO serial : seriesProductVos) {
                    if (color.equals(serial.getProductColor())
                            && size.equals(serial.getProductSize())) {
                        return serial;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public String getPromotionId() {
        return mProductVO != null ? mProductVO.getPromotionId() : null;
    }

    @Override
    public String getRealPrice() {
        return mProductVO != null ? CommonUtils.formatEffectivePrice(mProductVO) : null;
    }

    @Override
    public String getSeriesListMiddeleDefault() {
        // Uses the middle image of the first series product. Gives null when the list is null or
        // empty, or its first entry or that entry's product is null.
        return mProductVO != null && mProductVO.getSeriesProductVOList() != null
                && !mProductVO.getSeriesProductVOList().isEmpty()
                && mProductVO.getSeriesProductVOList().get(0) != null
                && mProductVO.getSeriesProductVOList().get(0).getProductVO() != null ? mProductVO
                .getSeriesProductVOList().get(0).getProductVO()
                .getMidleDefaultProductUrl() : null;
    }

    @Override
    public List<SeriesProductVO> getSeriesProductVoList() {
        return mProductVO != null ? mProductVO.getSeriesProductVOList() : null;
    }

    @Override
    public ArrayList<String> getSizeList() {
        return mProductVO != null ? (ArrayList<String>) mProductVO.getSizeList() : null;
    }

    @Override
    public String getUrlFromColorForNormalProduct(String colorString) {
        // Returns the matching color's picture URL. If the first match has no picture, the middle
        // default image is used instead, the same fallback as for an unmatched color or a missing
        // list. Only a null product or a null color gives null.
        if (mProductVO != null && colorString != null) {
            List<SeriesColorVO> colorVos = mProductVO.getColorList();
            if (colorVos != null) {
                for (SeriesColorVO seriesColorVo : colorVos) {
                    if (seriesColorVo.getColor().equals(colorString)) {
                        if (seriesColorVo.getPicUrl() != null) {
                            return seriesColorVo.getPicUrl();
                        }
                        // Stops at the first matching color even when its picture is null, so
                        // later entries with the same color are never consulted.
                        break;
                    }
                }
            }
            return mProductVO.getMidleDefaultProductUrl();
        }
        return null;
    }

    @Override
    public double getPrineVoPrice() {
        // The price value comes from CommonUtils, and it is 0 when there is no product.
        return mProductVO != null ? CommonUtils.getYhdPriceValue(mProductVO) : 0;
    }

    @Override
    public boolean isPrineVo() {
        // True only when the flag is exactly 0, the same test as the product detail view. A null
        // flag gives false.
        return mProductVO != null && mProductVO.getIsPrinevo() != null
                && Integer.valueOf(0).equals(mProductVO.getIsPrinevo());
    }

}
