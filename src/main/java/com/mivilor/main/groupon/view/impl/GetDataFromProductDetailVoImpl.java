/*
 * Adapts a product detail value object to the product detail view interface, formatting prices to
 * strings through CommonUtils and reducing the color series to plain color names. Most getters
 * give null or -1 when the object is missing. An empty current color or size is turned into null,
 * so callers need only one check. Series and per-color image lookups give null here. The badge
 * price and the buy flag read the object without a null check, so they need it present.
 */
package com.mivilor.main.groupon.view.impl;

import android.text.TextUtils;

import com.mivilor.main.groupon.view.inf.IGetDataFromProductDetailVo;
import com.mivilor.util.CommonUtils;
import com.prinevo.central.model.DetailPointVo;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.central.model.SeriesColorVO;

import java.util.ArrayList;

public class GetDataFromProductDetailVoImpl implements IGetDataFromProductDetailVo {

    private ProductDetailVO mProductDetailVO;

    public GetDataFromProductDetailVoImpl(ProductDetailVO productDetailVO) {
        mProductDetailVO = productDetailVO;
    }

    @Override
    public String getBadgePrice() {
        // Formats the price only when getHasBadgePrice is true and gives null otherwise. Both
        // methods read the object directly, so it must not be null.
        return getHasBadgePrice() ? CommonUtils.formatYuan(mProductDetailVO.getBadgePrice().doubleValue()) : null;
    }

    @Override
    public int getBuyCount() {
        // A shopping count of 0 is reported as 1, and a missing object or count gives -1. Example:
        // 0 gives 1, and 3 gives 3.
        return mProductDetailVO != null && mProductDetailVO.getShoppingCount() != null ? mProductDetailVO
                .getShoppingCount() == 0 ? 1 : mProductDetailVO.getShoppingCount() : -1;
    }

    @Override
    public boolean getCanBuy() {
        return mProductDetailVO.getCanBuy();
    }

    @Override
    public ArrayList<String> getColorList() {
        // Returns a new list on each call, empty when the object is null. The object's own color
        // list must be non-null, since the loop iterates it directly.
        ArrayList<String> colorList = new ArrayList<String>();
        if (mProductDetailVO != null) {
            for (SeriesColorVO seriesColorVo : mProductDetailVO.getColorList()) {
                colorList.add(seriesColorVo.getColor());
            }
        }
        return colorList;
    }

    @Override
    public String getCurrentColor() {
        return mProductDetailVO != null && !TextUtils.isEmpty(mProductDetailVO.getColor()) ? mProductDetailVO
                .getColor() : null;
    }

    @Override
    public String getCurrentSize() {
        return mProductDetailVO != null && !TextUtils.isEmpty(mProductDetailVO.getSize()) ? mProductDetailVO
                .getSize() : null;
    }

    @Override
    public DetailPointVo getDetailPointVo() {
        // Returns the point object only when both the exchange point and the exchange price are
        // set, so a partly filled one counts as absent.
        return mProductDetailVO != null && mProductDetailVO.getDetailPointVo() != null
                && mProductDetailVO.getDetailPointVo().getExchangePoint() != null
                && mProductDetailVO.getDetailPointVo().getExchangePrice() != null ? mProductDetailVO
                .getDetailPointVo() : null;
    }

    @Override
    public boolean getHasBadgePrice() {
        return mProductDetailVO.getHasBadgePrice();
    }

    @Override
    public Long getLandpageId() {
        return mProductDetailVO != null && mProductDetailVO.getLandingPageVo() != null ? mProductDetailVO
                .getLandingPageVo().getLandpageId()
                : null;
    }

    @Override
    public String getMiddleDefault() {
        // Gives the first entry of the default picture list, or null when that list is missing or
        // empty.
        return mProductDetailVO != null && mProductDetailVO.getDefaultPictureURL() != null
                && mProductDetailVO.getDefaultPictureURL().size() > 0 ? mProductDetailVO
                .getDefaultPictureURL().get(0) : null;
    }

    @Override
    public long getProductId() {
        return mProductDetailVO != null ? mProductDetailVO.getProductId() : -1;
    }

    @Override
    public String getProductName() {
        return mProductDetailVO != null ? mProductDetailVO.getCnName() : null;
    }

    @Override
    public String getRealPrice() {
        return mProductDetailVO != null ? CommonUtils.formatDetailPrice(mProductDetailVO) : null;
    }

    @Override
    public String getSeriesListMiddeleDefault() {
        return null;
    }

    @Override
    public ArrayList<String> getSizeList() {
        // Cast to ArrayList, so the stored list must be an ArrayList instance.
        return mProductDetailVO != null ? (ArrayList<String>) mProductDetailVO.getSizeList() : null;
    }

    @Override
    public String getUrlFromColorForNormalProduct(String colorString) {
        return null;
    }

    @Override
    public double getPrineVoPrice() {
        return mProductDetailVO != null ? mProductDetailVO.getYhdPrice() : 0;
    }

    @Override
    public boolean isPrineVo() {
        // True when the flag equals 0. The groupon view's isPrineVo instead tests for 1.
        return mProductDetailVO != null && mProductDetailVO.getIsPrinevo() != null
                && Integer.valueOf(0).equals(mProductDetailVO.getIsPrinevo());
    }

}
