/*
 * Handles the buy-now tap on the flash-sale product detail screen. It reads the quantity from the
 * edit field and checks it against the activity's buyCount, then settles which ProductVO is
 * bought. It passes that product's id, the quantity, the chosen color and size, the market price,
 * the effective price and the merchant to activity.fastBuy. Each failed check shows a toast and
 * stops before fastBuy.
 */
package com.mivilor.main.flashbuy;

import android.view.View;
import android.widget.EditText;

import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;

/**
 * Buys at once: the quantity must reach the product's minimum, and a product with colors or
 * sizes (type other than 0) needs a chosen series product, whose item is then bought.
 */
final class BuyNowClickListener implements View.OnClickListener {
	final FlashBuyProductDetailMain activity;
	final EditText buyNumEdit;
	final ProductVO product;
	final FlashBuyChooseSerialsFragment fragment;

	BuyNowClickListener(FlashBuyProductDetailMain activity, EditText buyNumEdit, ProductVO product,
			FlashBuyChooseSerialsFragment fragment) {
		this.activity = activity;
		this.buyNumEdit = buyNumEdit;
		this.product = product;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (product == null) {
			return;
		}
		long num = FlashBuyProductDetailMain.readLong(buyNumEdit);
		if (num < activity.buyCount) {
			activity.showToast("该商品最少购买" + activity.buyCount + "件");
			return;
		}
		ProductVO buying = product;
		String detail = "";
		// A null product type counts as a plain product, like 0, and skips the series check.
		if (product.getProductType() != null && product.getProductType().intValue() != 0) {
			SeriesProductVO series = fragment.getCurrentSeriesProductVO();
			if (series == null || series.getProductVO() == null) {
				activity.showToast("请选择商品的颜色和尺码");
				return;
			}
			buying = series.getProductVO();
			// A null color or size becomes empty text: color "Red" with no size gives "Red ",
			// which trim turns into "Red".
			detail = (series.getProductColor() == null ? "" : series.getProductColor()) + " "
					+ (series.getProductSize() == null ? "" : series.getProductSize());
		}
		// The quantity is narrowed to int here, so a value beyond int range would wrap.
		activity.fastBuy(buying.getPmId(), (int) num, detail.trim(), buying.getMaketPrice(),
				CommonUtils.getEffectivePrice(buying), buying.getMerchantId(), null);
	}
}
