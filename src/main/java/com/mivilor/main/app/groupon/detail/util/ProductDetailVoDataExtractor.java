/*
 * Wraps one ProductDetailVO, possibly null, and exposes display-ready values from it. Most getters
 * return a fallback when the detail is missing: null for text and objects, -1 for ids and counts,
 * 0.0 for the price and false for the flag. getHasBadgePrice and getCanBuy read the detail
 * directly. Prices are formatted through GrouponNumberFormat, and colors are flattened from
 * SeriesColorVO entries into plain strings.
 */
package com.mivilor.main.app.groupon.detail.util;

import android.text.TextUtils;

import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.vo.DetailPointVo;
import com.mivilor.main.app.groupon.vo.ProductDetailVO;
import com.mivilor.main.app.groupon.vo.SeriesColorVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 普通商品信息数据便捷封装类
 */
public class ProductDetailVoDataExtractor implements Serializable {

    private static final long serialVersionUID = 586179594006405497L;
    private ProductDetailVO mProductDetailVO;

    public ProductDetailVoDataExtractor(ProductDetailVO productDetail) {
        mProductDetailVO = productDetail;
    }

    public String getProductName() {
        return mProductDetailVO == null ? null : mProductDetailVO.getCnName();
    }

    public long getProductId() {
        return mProductDetailVO == null ? -1 : mProductDetailVO.getProductId().longValue();
    }

    public int getBuyCount() {
        // A missing count gives -1 and a count of 0 is raised to 1; for example 0 becomes 1 and 5
        // stays 5.
        return mProductDetailVO == null || mProductDetailVO.getShoppingCount() == null ? -1 : (mProductDetailVO
                .getShoppingCount().intValue() == 0 ? 1 : mProductDetailVO.getShoppingCount().intValue());
    }

    public String getCurrentColor() {
        // TextUtils.isEmpty folds an empty color into null, so callers only need to test for null;
        // size is handled the same way below.
        return mProductDetailVO == null || TextUtils.isEmpty(mProductDetailVO.getColor()) ? null : mProductDetailVO
                .getColor();
    }

    public String getCurrentSize() {
        return mProductDetailVO == null || TextUtils.isEmpty(mProductDetailVO.getSize()) ? null : mProductDetailVO
                .getSize();
    }

    public String getMiddleDefault() {
        // Takes the first default picture URL, or null when that list is missing or empty.
        return mProductDetailVO == null || mProductDetailVO.getDefaultPictureURL() == null
                || mProductDetailVO.getDefaultPictureURL().size() <= 0 ? null : mProductDetailVO
                .getDefaultPictureURL().get(0);
    }

    public String getSeriesListMiddeleDefault() {
        // Returns null unconditionally, whereas the same-named method in ProductVoDataExtractor
        // reads an image from its first series product.
        return null;
    }

    public String getRealPrice() {
        return mProductDetailVO == null ? null : GrouponNumberFormat.formatDetailPrice(mProductDetailVO);
    }

    public boolean isPrineVo() {
        // True only when the isPrinevo flag equals exactly 0; a missing detail or flag gives
        // false.
        return mProductDetailVO == null || mProductDetailVO.getIsPrinevo() == null ? false : Integer.valueOf(0)
                .equals(mProductDetailVO.getIsPrinevo()) ? true : false;
    }

    public boolean getHasBadgePrice() {
        // Requires a wrapped detail, since it is read without a null check; getBadgePrice depends
        // on this flag.
        return mProductDetailVO.getHasBadgePrice();
    }

    public String getBadgePrice() {
        if (getHasBadgePrice()) {
            // The badge price is formatted through formatYuan only when getHasBadgePrice is true;
            // otherwise the result is null.
            return GrouponNumberFormat.formatYuan(mProductDetailVO.getBadgePrice().doubleValue());
        }
        return null;
    }

    public double getPrineVoPrice() {
        double yhdPrice = 0.0;
        if (mProductDetailVO != null) {
            // Unlike getRealPrice, this returns the raw price as a double, and 0.0 when no detail
            // is wrapped.
            yhdPrice = mProductDetailVO.getYhdPrice().doubleValue();
        }
        return yhdPrice;

    }

    public ArrayList<String> getSizeList() {
        return (ArrayList<String>) (mProductDetailVO == null ? null : mProductDetailVO.getSizeList());
    }

    public ArrayList<String> getColorList() {
        // A fresh list is built on every call, in source order, and it stays empty when no detail
        // is wrapped.
        ArrayList<String> colorList = new ArrayList<String>();
        if (mProductDetailVO != null) {
            List<SeriesColorVO> proColorList = mProductDetailVO.getColorList();
            for (SeriesColorVO seriesColorVO : proColorList) {
                colorList.add(seriesColorVO.getColor());
            }
        }
        return colorList;
    }

    public boolean getCanBuy() {
        return mProductDetailVO.getCanBuy();
    }

    public Long getLandpageId() {
        return mProductDetailVO == null || mProductDetailVO.getLandingPageVo() == null ? null : mProductDetailVO
                .getLandingPageVo().getLandpageId();
    }

    public DetailPointVo getDetailPointVo() {
        // Returned only when both its exchange point and exchange price are present; a partial
        // point record yields null.
        return mProductDetailVO == null || mProductDetailVO.getDetailPointVo() == null
                || mProductDetailVO.getDetailPointVo().getExchangePoint() == null
                || mProductDetailVO.getDetailPointVo().getExchangePrice() == null ? null : mProductDetailVO
                .getDetailPointVo();
    }
}
