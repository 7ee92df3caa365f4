/*
 * Adapts a ProductDetailVO, possibly null, to ProductInfoSource. The image, name, price, count,
 * landing page and point getters turn a missing product or missing nested data into null or -1.
 * The badge and buy getters read the product directly and need it non-null.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.vo.DetailPointVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.util.AppUtils;

/**
 * {@link com.mivilor.main.app.detail.ProductInfoSource} backed by a
 * {@link ProductDetailVO}.
 * 
 */
public final class ProductDetailInfo implements ProductInfoSource {

	private ProductDetailVO product;

	/**
	 * Creates a {@link ProductDetailInfo}.
	 * 
	 * @param product
	 *            - the product to read from, may be null
	 */
	public ProductDetailInfo(ProductDetailVO product) {
		this.product = product;
	}

	@Override
	public final String getImageUrl() {
		// Uses the first default picture; a null list or an empty list gives null.
		return product != null && product.getDefaultPictureURL() != null
				&& product.getDefaultPictureURL().size() > 0 ? product.getDefaultPictureURL().get(0)
				: null;
	}

	@Override
	public final String getName() {
		return product != null ? product.getCnName() : null;
	}

	@Override
	public final String getPriceText() {
		return product != null ? DetailPriceUtil.formatDetailPrice(product) : null;
	}

	@Override
	public final int getShoppingCount() {
		// A stored count of 0 is reported as 1 (0 gives 1, 5 gives 5); -1 means the product or its
		// count is null.
		return product != null && product.getShoppingCount() != null ? (product.getShoppingCount().intValue() == 0 ? 1
				: product.getShoppingCount().intValue())
				: -1;
	}

	@Override
	public final Long getLandingPageId() {
		return product != null && product.getLandingPageVo() != null ? product.getLandingPageVo()
				.getLandpageId() : null;
	}

	@Override
	public final DetailPointVo getDetailPoint() {
		// Point info is returned only when both exchange point and exchange price are set, so
		// callers can read them without null checks.
		return product != null && product.getDetailPointVo() != null
				&& product.getDetailPointVo().getExchangePoint() != null
				&& product.getDetailPointVo().getExchangePrice() != null ? product
				.getDetailPointVo() : null;
	}

	@Override
	public final boolean hasBadgePrice() {
		return product.getHasBadgePrice();
	}

	@Override
	public final String getBadgePriceText() {
		return product.getHasBadgePrice() ? AppUtils.formatPriceWithSymbol(Double.valueOf(product.getBadgePrice()
				.doubleValue())) : null;
	}

	@Override
	public final boolean canBuy() {
		return product.getCanBuy();
	}

}
