package com.mivilor.main.product;

import android.view.View;
import android.widget.TextView;

import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.mobile.vo.groupon.SeriesProductVO;

/**
 * Answers the detail screens' questions about a product's buy rules: a type-7 product (a gift
 * card, bought through the virtual checkout) is bought at once, a series product stays buyable
 * while any of its items is on sale, a landing-page product has its own price and limit, and a
 * product with a positive exchange point can be bought with points.
 */
public final class ProductPriceHelper {

	private final ProductDetailVO product;

	public ProductPriceHelper(ProductDetailVO product) {
		this.product = product;
	}

	public final boolean isSpecialType() {
		return product != null && Integer.valueOf(7).equals(product.getProductType());
	}

	public final boolean isBuyable() {
		if (product == null) {
			return false;
		}
		if (product.getSeriesProductVOList() != null && product.getAttributeVOList() != null) {
			for (SeriesProductVO seriesProduct : product.getSeriesProductVOList()) {
				if (Integer.valueOf(1).equals(seriesProduct.getIsCanSale())) {
					return true;
				}
			}
			return false;
		}
		return Boolean.TRUE.equals(product.getCanBuy());
	}

	public final boolean isGiftCard() {
		return isSpecialType();
	}

	public final boolean hasSeries() {
		return product.getSeriesProductVOList() != null && product.getAttributeVOList() != null;
	}

	public final boolean isLandingPage() {
		return product.getLandingPageVo() != null;
	}

	/** The landing page's per-user limit; 0 when there is none. */
	public final int getSaleLimit() {
		if (!isLandingPage() || product.getLandingPageVo().getSaleProductLimit() == null) {
			return 0;
		}
		return product.getLandingPageVo().getSaleProductLimit();
	}

	public final boolean isPointExchange() {
		return product.getDetailPointVo() != null && product.getDetailPointVo().getExchangePoint() != null
				&& product.getDetailPointVo().getExchangePoint() > 0;
	}

	public final boolean hasPointLabel() {
		return isPointExchange();
	}

	/** Shows "独享价" for a landing-page price; otherwise the label stays hidden. */
	public final void bindLabel(TextView label) {
		if (isLandingPage()) {
			label.setText("独享价");
			label.setVisibility(View.VISIBLE);
		} else {
			label.setVisibility(View.GONE);
		}
	}
}
