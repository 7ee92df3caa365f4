/*
 * Adapts a ProductDetailVO to ProductDetailInfo. Most getters return a fallback (null or -1) when
 * the detail or a nested part is missing. The badge and buy getters read the detail directly.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.util.ProductUtil;
import com.mivilor.main.app.detail.vo.DetailPointVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.util.DeviceUtils;

public final class ProductDetailInfoImpl implements ProductDetailInfo {
    private ProductDetailVO detail;

    public ProductDetailInfoImpl(ProductDetailVO ProductDetailVO) {
        this.detail = ProductDetailVO;
    }

    @Override
    public final String getImageUrl() {
        // Returns the first default picture URL, or null when there is no detail or the list is
        // null or empty.
        return (this.detail == null || this.detail.getDefaultPictureURL() == null || this.detail.getDefaultPictureURL().size() <= 0) ? null : (String) this.detail.getDefaultPictureURL().get(0);
    }

    @Override
    public final String getName() {
        return this.detail != null ? this.detail.getCnName() : null;
    }

    @Override
    public final String getShareTitle() {
        return this.detail != null ? ProductUtil.getShareTitle(this.detail) : null;
    }

    @Override
    public final int getShoppingCount() {
        // Returns -1 when the detail or its count is null; a stored 0 is reported as 1, e.g. 0
        // gives 1 and 5 gives 5.
        return (this.detail == null || this.detail.getShoppingCount() == null) ? -1 : this.detail.getShoppingCount().intValue() == 0 ? 1 : this.detail.getShoppingCount().intValue();
    }

    @Override
    public final Long getLandingPageId() {
        return (this.detail == null || this.detail.getLandingPageVo() == null) ? null : this.detail.getLandingPageVo().getLandpageId();
    }

    @Override
    public final DetailPointVo getDetailPoint() {
        // The point vo is returned only when both exchange point and exchange price are set;
        // otherwise null.
        return (this.detail == null || this.detail.getDetailPointVo() == null || this.detail.getDetailPointVo().getExchangePoint() == null || this.detail.getDetailPointVo().getExchangePrice() == null) ? null : this.detail.getDetailPointVo();
    }

    @Override
    public final boolean hasBadgePrice() {
        // Reads detail with no null check, so this and the two getters below need a non-null
        // detail.
        return this.detail.getHasBadgePrice();
    }

    @Override
    public final String getBadgePriceText() {
        // getBadgePrice is read only when the flag is set, so it is unboxed only then; otherwise
        // the text is null.
        return this.detail.getHasBadgePrice() ? DeviceUtils.formatPrice(Double.valueOf(this.detail.getBadgePrice().doubleValue())) : null;
    }

    @Override
    public final boolean canBuy() {
        return this.detail.getCanBuy();
    }
}
