/*
 * Wraps one ProductVO for a series product and exposes display values and lookups over its
 * SeriesProductVO list. Getters fall back to null, -1, 0.0, an empty list or false when the
 * product is missing. Prices go through GrouponNumberFormat, and getProductSerialVO picks the
 * series item that matches a chosen color and size.
 */
package com.mivilor.main.app.groupon.detail.util;

import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.vo.ProductVO;
import com.mivilor.main.app.groupon.vo.SeriesColorVO;
import com.mivilor.main.app.groupon.vo.SeriesProductVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 系列品商品信息数据便捷封装类
 */
public class ProductVoDataExtractor implements Serializable {
    private static final long serialVersionUID = -1062977824668677064L;

    private ProductVO mProductVO;

    public ProductVoDataExtractor(ProductVO productBase) {
        mProductVO = productBase;
    }

    public String getProductName() {
        return mProductVO == null ? null : mProductVO.getCnName();
    }

    public long getProductId() {
        return mProductVO == null ? -1 : mProductVO.getProductId().longValue();
    }

    public List<SeriesProductVO> getSeriesProductVoList() {
        return mProductVO == null ? null : mProductVO.getSeriesProductVOList();
    }

    public String getSeriesListMiddeleDefault() {

        // Walks down to the first series item's own ProductVO and returns its middle default image
        // URL. Any missing link in that chain yields null: no product, a missing or empty list, a
        // null first item, or an item without a ProductVO.
        return mProductVO == null || mProductVO.getSeriesProductVOList() == null
                || mProductVO.getSeriesProductVOList().isEmpty()
                || mProductVO.getSeriesProductVOList().get(0) == null
                || !(mProductVO.getSeriesProductVOList().get(0) instanceof SeriesProductVO)
                        || ((SeriesProductVO) mProductVO.getSeriesProductVOList().get(0)).getProductVO() == null ? null
                        : ((SeriesProductVO) mProductVO.getSeriesProductVOList().get(0)).getProductVO()
                                .getMidleDefaultProductUrl();
    }

    public String getMiddleDefault() {
        return mProductVO == null ? null : mProductVO.getMidleDefaultProductUrl();
    }

    public String getRealPrice() {
        return mProductVO == null ? null : GrouponNumberFormat.formatDetailPrice(mProductVO);
    }

    public int getBuyCount() {
        // -1 stands for no product or no buy count; unlike ProductDetailVoDataExtractor, a count
        // of 0 is returned as 0.
        return mProductVO == null || mProductVO.getBuyCount() == null ? -1 : mProductVO.getBuyCount().intValue();
    }

    public ArrayList<String> getSizeList() {
        return (ArrayList<String>) (mProductVO == null ? null : mProductVO.getSizeList());
    }

    public ArrayList<String> getColorList() {
        // Builds a new list of color strings in source order, which stays empty when no product is
        // wrapped.
        ArrayList<String> colorList = new ArrayList<String>();
        if (mProductVO != null) {
            List<SeriesColorVO> proColorList = mProductVO.getColorList();
            for (SeriesColorVO seriesColorVO : proColorList) {
                colorList.add(seriesColorVO.getColor());
            }
        }
        return colorList;
    }

    public boolean isPrineVo() {
        // True only when the isPrinevo flag equals exactly 0; a missing product or flag gives
        // false.
        return mProductVO == null || mProductVO.getIsPrinevo() == null ? false : Integer.valueOf(0).equals(
                mProductVO.getIsPrinevo()) ? true : false;
    }

    public double getPrineVoPrice() {
        // Returns 0.0 when no product is wrapped. Otherwise the value comes from GrouponNumberFormat.
        return mProductVO == null ? 0.0 : GrouponNumberFormat.getYhdPriceValue(mProductVO);
    }

    public String getPromotionId() {
        return mProductVO == null ? null : mProductVO.getPromotionId();
    }

    /**
     * Returns the first series item whose color and size both equal the given values, or null when
     * there is no product, no list or no match. color and size must be non-null because equals is
     * called on them.
     */
    public SeriesProductVO getProductSerialVO(String color, String size) {
        if (mProductVO != null) {
            List<SeriesProductVO> serials = getSeriesProductVoList();
            if (serials != null) {
                for (SeriesProductVO serial : serials) {
                    if (color.equals(serial.getProductColor()) && size.equals(serial.getProductSize())) {
                        return serial;
                    }
                }
            }
        }
        return null;
    }

}
