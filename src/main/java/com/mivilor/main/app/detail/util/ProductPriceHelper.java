/*
 * Answers price-label and purchase questions about the single ProductDetailVO passed to the
 * constructor. bindPriceLabel picks at most one label by a fixed priority and shows it in one of
 * two text views, hiding the other. The boolean checks read nested point, badge, landing-page and
 * series data, and isLevelPriceEligible and hasExchangePoint feed the member-label branch.
 */
package com.mivilor.main.app.detail.util;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.SeriesProductVO;
import com.mivilor.main.core.datastorage.location.UserSession;

/**
 * Derives price labels and purchase rules from one ProductDetailVO; only isPrinevo tolerates a
 * null product.
 */
public final class ProductPriceHelper {

	private ProductDetailVO product;

	public ProductPriceHelper(ProductDetailVO productDetailVO) {
		product = productDetailVO;
	}

	public final void bindPriceLabel(boolean isExchange, TextView exclusiveLabel, TextView priceText, TextView priceLabelText) {
		exclusiveLabel.setVisibility(View.GONE);
		String label = null;
		boolean useLabel = false;
		// Branches are tried in order: landing page or exchange, channel 102, rule type 7, rule
		// type 2, badge, then member level; the first match wins. This first branch shows only the
		// exclusive label and leaves label null, so both price views are hidden below.
		if ((hasLandingPage()) || (isExchange)) {
			exclusiveLabel.setVisibility(View.VISIBLE);
			exclusiveLabel.setText(isExchange ? "换购价" : "独享价");
		} else if (product.getChannelId() == 102) {
			// A non-empty mobile price description goes to priceLabelText with a leading space; a
			// null or empty one falls back to the fixed text shown in priceText.
			if((product.getMobilePriceDesc()!=null) && product.getMobilePriceDesc().length() > 0){
				useLabel = true;
				label = " "+product.getMobilePriceDesc();
			}else{
				label = "掌上专享价";
			}
		} else if(Integer.valueOf(7).equals(product.getRuleType())){
			label = "闪购价";
		} else if(Integer.valueOf(2).equals(product.getRuleType())){
			label = "1号团";
		} else {
			// 判断是否是勋章价
			boolean isBadge = (product.getDetailBadgeVo() != null)
					&& Integer.valueOf(1).equals(product.getDetailBadgeVo().getIsBadgeMerchant())
					&& (product.getDetailBadgeVo().getDiscount() != null)
					&& !Double.valueOf(0).equals(product.getDetailBadgeVo().getDiscount());
			// The badge label needs a badge-merchant flag of 1 and a discount that is present and
			// not 0.0; a null badge object makes this false at once.
			if (isBadge) {
				label = "勋章价";
			} else if (isLevelPriceEligible() && !hasExchangePoint()) {
				// 会员价标签
				label = "会员价";
			}
		}
		if(label == null){
			priceText.setVisibility(View.GONE);
			priceLabelText.setVisibility(View.GONE);
		}else if(useLabel){
			priceLabelText.setVisibility(View.VISIBLE);
			priceText.setVisibility(View.GONE);
			priceLabelText.setText(label);
		}else{
			priceText.setVisibility(View.VISIBLE);
			priceLabelText.setVisibility(View.GONE);
			priceText.setText(label);
		}
	}

	public final boolean isPrinevo() {
		// A null product yields false; otherwise only an isPrinevo value of exactly 0 returns
		// true, and a null flag compares unequal.
		return product != null ? Integer.valueOf(0).equals(product.getIsPrinevo()) : false;
	}

	/**
	 * 是否参与会员等级折扣
	 */
	public final boolean isLevelPriceEligible() {
		return UserSession.isLoggedIn() && product.getDetailPointVo() != null && product.getDetailPointVo().getUserLevel() > 0
				&& product.getDetailPointVo().getIsHaveLevelPrice();
	}

	/**
	 * 系列商品：是否有任意一个商品可售；否则返回商品是否可买
	 */
	public final boolean isAnySeriesSaleable() {
		if (isSeriesProduct()) {
			// Returns true at the first series item whose isCanSale is 1; if no item matches,
			// including an empty list, the result is false.
			for (SeriesProductVO seriesProduct : product.getSeriesProductVOList()) {
				if (Integer.valueOf(1).equals(seriesProduct.getIsCanSale())) {
					return true;
				}
			}
			return false;
		} else {
			// A null canBuy counts as not buyable.
			return product.getCanBuy() != null ? product.getCanBuy() : false;
		}

	}

	public final boolean isSeriesProduct() {
		return product.getIsSeriesProduct() == 1 && product.getAttributeVOList() != null;
	}

	public final boolean hasLandingPage() {
		return product.getLandingPageVo()!=null;
	}

	public final int getPurchaseLimit() {
		// When a landing page exists, its sale limit replaces the user's price limit.
		return hasLandingPage()? product.getLandingPageVo().getSaleProductLimit() : product.getUserPriceLimitNumber();
	}

	public final boolean isFlashSaleType(){
		return product.getProductType() != null && product.getProductType() == 7;
	}

	public final boolean isGroupType(){
		return product.getProductType()!=null && product.getProductType()==4;
	}

	public final boolean hasExchangePoint() {
		if(product.getDetailPointVo()!=null){
			Integer exchangePoint = product.getDetailPointVo().getExchangePoint();
			return  exchangePoint != null && exchangePoint > 0;
		}
		return false;
	}

}
