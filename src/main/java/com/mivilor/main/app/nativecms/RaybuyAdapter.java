/*
 * Backs a list of promoted products. Each row shows the name with purchase-limit and
 * minimum-quantity labels, the selling price, a struck-through market price, and buy-now, plus and
 * minus controls with a count. The chosen quantity per pmId is persisted in RaybuyStorage and
 * mirrored in selectedCounts and stockNumbers. totalPrice and totalCount are adjusted by
 * updateTotals on every click, and once per product in getView when a stored count is restored.
 * After each change, updateBuyControls switches the row's controls and posts
 * raybuy_refresh_actionbar to the handler so the host can read the totals.
 */
package com.mivilor.main.app.nativecms;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Html;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;
import java.util.List;

public final class RaybuyAdapter extends BaseAdapter {
	/**
	 * pmId to selected quantity. updateBuyControls drops an entry once its count reaches 0, so the
	 * next plus or buy-now click starts again from the minimum quantity.
	 */
	private HashMap<Long, Long> selectedCounts = new HashMap<Long, Long>();
	/**
	 * pmId to the stock number recorded when the quantity was last set.
	 */
	private HashMap<Long, Long> stockNumbers = new HashMap<Long, Long>();
	/**
	 * When false, getView draws every row as sold out and deletes its stored count.
	 */
	private boolean purchaseEnabled = true;
	private List<ProductVO> products;
	/**
	 * Running sums kept by updateTotals. reset sets them to zero.
	 */
	private Double totalPrice = 0.0;
	private Long totalCount = 0L;

	private Context context;
	private Handler handler;

	public RaybuyAdapter(Context context, List<ProductVO> products,
			Handler handler) {
		this.context = context;
		this.products = products;
		this.handler = handler;
	}

	private ProductVO getProduct(int position) {
		return products.get(position);
	}

	/**
	 * Looks up the count, plus, minus and buy-now views inside the given row layout. getView
	 * passes the row's buy layout; onClick passes the clicked button's parent. pmId must already
	 * be in selectedCounts, because its value is unboxed for the comparison.
	 */
	private void updateBuyControls(LinearLayout parent, Long pmId) {
		ImageButton reduceBtn = (ImageButton) parent
				.findViewById(R.id.raybuy_reduce);
		ImageButton plusBtn = (ImageButton) parent
				.findViewById(R.id.raybuy_plus);
		TextView numTv = (TextView) parent.findViewById(R.id.raybuy_num);
		Button buyNowBtn = (Button) parent
				.findViewById(R.id.raybuy_buy_now);

		// A zero count returns the row to the single buy-now button and removes the stored and
		// in-memory entries.
		if (selectedCounts.get(pmId) == 0L) {
			reduceBtn.setVisibility(View.GONE);
			numTv.setVisibility(View.GONE);
			plusBtn.setVisibility(View.GONE);
			buyNowBtn.setVisibility(View.VISIBLE);

			RaybuyStorage.removeStoredCount(pmId);
			selectedCounts.remove(pmId);
			stockNumbers.remove(pmId);
		} else {
			reduceBtn.setVisibility(View.VISIBLE);
			numTv.setVisibility(View.VISIBLE);
			plusBtn.setVisibility(View.VISIBLE);
			buyNowBtn.setVisibility(View.GONE);
			numTv.setText(selectedCounts.get(pmId).toString());
		}
		// Posted on every call, including when the count did not change.
		handler.sendMessage(handler
				.obtainMessage(R.id.raybuy_refresh_actionbar));
	}

	// Adjusts the running totals; units beyond the promotion limit are
	// charged at the regular YHD price.
	private void updateTotals(Long count, int limit, ProductVO product,
			boolean addTotal) {
		// count is signed: negative on reduce. currCount is the stored count, which callers have
		// already updated, so the pre-change count is currCount - count.
		totalCount += count;
		long currCount = RaybuyStorage.getStoredCount(product.getPmId());
		Double potential = product.getYhdPrice();

		if (limit > 0) { // 限购
			// Restoring a stored count from getView. With limit 2, count 5, effective price 10 and
			// YHD price 15, the total rises by 2*10 + 3*15 = 65.
			if (addTotal) {
				if (count > limit) {
					totalPrice = totalPrice
							+ (PriceUtils.getEffectivePrice(product) * limit)
							+ (potential * (count - limit));
				} else {
					totalPrice += PriceUtils.getEffectivePrice(product)
							* (Long) count;
				}
			} else {
				// diffCount is the quantity before this click.
				long diffCount = currCount - count;
				if (count > 0) {
					// Increase. Units at or below the limit cost the effective price; units above
					// it cost the YHD price. With limit 2, going from 2 to 3 adds effective*0 +
					// YHD*1.
					if (diffCount > limit) {
						totalPrice = totalPrice + potential * (Long) count;
					} else if (currCount > limit) {
						totalPrice = totalPrice
								+ PriceUtils.getEffectivePrice(product)
								* (limit - diffCount);
						totalPrice = totalPrice
								+ potential * (currCount - limit);
					} else {
						totalPrice += PriceUtils.getEffectivePrice(product)
								* (Long) count;
					}
				} else {
					// Decrease. With limit 2, going from 3 to 2 gives currCount 2, which is not
					// above the limit, so it subtracts YHD*(3-2) and effective*(2-2).
					if (diffCount > limit) {
						if (currCount > limit) {
							totalPrice = totalPrice + potential * (Long) count;
						} else {
							totalPrice = totalPrice
									- potential * (diffCount - limit)
									- PriceUtils.getEffectivePrice(product)
									* (limit - currCount);
						}
					} else {
						totalPrice += PriceUtils.getEffectivePrice(product)
								* (Long) count;
					}
				}
			}
		} else {
			totalPrice += PriceUtils.getEffectivePrice(product) * (Long) count;
		}
	}

	/**
	 * Returns 0 for no limit; callers only act on a positive result. Types 2, 3 and 5 use the
	 * per-user limit when it is positive. Type 4 takes the smaller of the per-user limit and the
	 * remaining promotion stock when both are non-negative, or whichever one is. Any other or null
	 * type gives 0.
	 */
	private static int getPromotionLimit(ProductVO product) {
		int limit = 0;
		Integer promotionType = product.getPromotionType();
		Integer promoLimit = product.getLimitNumberPerUser();
		Integer promoReStock = product.getRemainPromotionStock();
		if (promotionType != null) {
			switch (promotionType) {
			case 2:
			case 3:
			case 5:
				if (promoLimit != null
						&& promoLimit.compareTo(0) > 0) {
					limit = promoLimit;
				}

				break;
			case 4:
				if (promoLimit != null && promoReStock != null
						&& promoLimit.compareTo(0) >= 0
						&& promoReStock.compareTo(0) >= 0) {
					// For example, a per-user limit of 5 with 3 left in stock gives 3.
					limit = promoLimit.compareTo(promoReStock) <= 0 ? promoLimit
							: promoReStock;
				} else if (promoLimit != null && promoLimit.compareTo(0) >= 0) {
					limit = promoLimit;
				} else if (promoReStock != null
						&& promoReStock.compareTo(0) >= 0) {
					limit = promoReStock;
				}

				break;
			}
		}

		return limit;
	}

	/**
	 * Returns the adapter's own map, so a caller's changes affect the adapter.
	 */
	public final HashMap<Long, Long> getSelectedCounts() {
		return selectedCounts;
	}

	public final void setPurchaseEnabled(boolean enabled) {
		this.purchaseEnabled = enabled;
	}

	/**
	 * RaybuyStorage is left untouched. Because selectedCounts is emptied, the next getView adds
	 * each stored count to the totals again.
	 */
	public final void reset() {
		totalPrice = 0.0;
		totalCount = 0L;
		selectedCounts.clear();
		stockNumbers.clear();
	}

	public final HashMap<Long, Long> getStockNumbers() {
		return stockNumbers;
	}

	public final Double getTotalPrice() {
		return totalPrice;
	}

	public final Long getTotalCount() {
		return totalCount;
	}

	@Override
	public final int getCount() {
		return products.size();
	}

	@Override
	public final Object getItem(int position) {
		return getProduct(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	/**
	 * Caches a row's views; it is kept as the row's tag so recycled rows skip findViewById.
	 */
	static final class ViewHolder {
		TextView nameView;
		TextView priceView;
		TextView marketPriceView;
		RectImageView productImage;
		LinearLayout buyLayout;
		ImageButton plusButton;
		ImageButton reduceButton;
		TextView numView;
		TextView soldOutView;
		TextView remainView;
		Button buyNowButton;
		TextView limitView;
		TextView shoppingCountView;
	}

	@Override
	public final View getView(int position, View convert, ViewGroup parent) {
		ViewHolder holder;
		if (convert == null) {
			holder = new ViewHolder();

			convert = LayoutInflater.from(context).inflate(
					R.layout.cms_raybuy_list_item_layout, parent, false);
			holder.nameView = (TextView) convert
					.findViewById(R.id.product_name_tv);
			holder.priceView = (TextView) convert
					.findViewById(R.id.product_price_tv);
			holder.marketPriceView = (TextView) convert
					.findViewById(R.id.product_market_price_tv);
			holder.productImage = (RectImageView) convert
					.findViewById(R.id.product_img);
			holder.buyLayout = (LinearLayout) convert
					.findViewById(R.id.product_buy_layout);
			holder.plusButton = (ImageButton) convert
					.findViewById(R.id.raybuy_plus);
			holder.reduceButton = (ImageButton) convert
					.findViewById(R.id.raybuy_reduce);
			holder.numView = (TextView) convert.findViewById(R.id.raybuy_num);
			holder.soldOutView = (TextView) convert
					.findViewById(R.id.raybuy_soldout);
			holder.remainView = (TextView) convert
					.findViewById(R.id.raybuy_remain_num);
			holder.buyNowButton = (Button) convert
					.findViewById(R.id.raybuy_buy_now);
			holder.limitView = (TextView) convert
					.findViewById(R.id.raybuy_limit_info);
			holder.shoppingCountView = (TextView) convert
					.findViewById(R.id.raybuy_shopping_count_info);
			convert.setTag(holder);
		} else {
			holder = (ViewHolder) convert.getTag();
		}

		final ProductVO product = getProduct(position);
		Integer buyback = product.getShoppingCount();
		// The minimum purchase quantity, with null or non-positive values treated as 0.
		if (buyback == null || null != buyback && buyback.compareTo(0) <= 0) {
			buyback = 0;
		}
		String ad = "";
		int limit = getPromotionLimit(product);
		if (limit > 0) {
			String afterAd = "限购" + limit + "件";
			holder.limitView.setText(afterAd);
			holder.limitView.setVisibility(View.VISIBLE);
			ad += afterAd;
		} else {
			holder.limitView.setVisibility(View.GONE);
		}

		if (buyback > 1) {
			String afterAd = buyback + "件起购";
			holder.shoppingCountView.setText(afterAd);
			holder.shoppingCountView.setVisibility(View.VISIBLE);
			ad += afterAd;
		} else {
			holder.shoppingCountView.setVisibility(View.GONE);
		}

		// When any label applies, their joined text is put before the name inside a font tag,
		// followed by four non-breaking spaces.
		String ps = null;
		if (limit > 0 || buyback > 1) {
			ps = "<font color='#00ffffff'>" + ad
					+ "&nbsp;&nbsp;&nbsp;&nbsp;</font>"
					+ product.getCnName();
		} else {
			ps = product.getCnName();
		}
		holder.nameView.setText(Html.fromHtml(ps));

		// 判断++按钮
		long currentCount = RaybuyStorage.getStoredCount(product.getPmId());
		int promotionLimitNum = getPromotionLimit(product);
		// Only type 5 disables plus once the stored count reaches the limit. An absent count reads
		// as -1, so it never reaches a positive limit.
		if (product.getPromotionType() != null
				&& product.getPromotionType().equals(5)
				&& promotionLimitNum > 0L && currentCount >= promotionLimitNum) {
			holder.plusButton
					.setImageDrawable(context.getResources().getDrawable(
							R.drawable.raybuy_plus_btn_disable));
			holder.plusButton.setClickable(false);
			holder.plusButton.setEnabled(false);
		} else {
			holder.plusButton
					.setImageDrawable(context.getResources().getDrawable(
							R.drawable.raybuy_plus_btn_drawable));
			holder.plusButton.setEnabled(true);
			holder.plusButton.setClickable(true);
		}

		BitmapUtil.getInstance().displayImage(holder.productImage,
				product.getMiniDefaultProductUrl());
		AppUtils.setPriceSpans(
				holder.priceView,
				Double.toString(AppUtils.formatPrice(
						PriceUtils.getEffectivePrice(product)).doubleValue()));

		// set marketPrice and line on it
		TextPaint p = holder.marketPriceView.getPaint();
		// setFlags replaces every paint flag, so anti-aliasing is switched back on afterwards.
		p.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		p.setAntiAlias(true);
		AppUtils.setPriceOrOriginal(holder.marketPriceView,
				product.getMaketPrice(), product.getYhdPrice());

		// set raybuy buttons
		if (Boolean.TRUE.equals(product.getCanBuy()) && purchaseEnabled) {
			holder.plusButton
					.setOnClickListener(new RaybuyClickListener(position,
							holder.remainView));
			holder.reduceButton
					.setOnClickListener(new RaybuyClickListener(position,
							holder.remainView));
			holder.buyNowButton
					.setOnClickListener(new RaybuyClickListener(position,
							holder.remainView));

			Long stockNumber = product.getStockNumber();

			// Controls are hidden and the count colour reset first, so state from the row's
			// previous product does not carry over.
			holder.soldOutView.setVisibility(View.GONE);
			holder.buyNowButton.setVisibility(View.GONE);
			holder.plusButton.setVisibility(View.GONE);
			holder.reduceButton.setVisibility(View.GONE);
			holder.remainView.setVisibility(View.GONE);
			holder.numView.setVisibility(View.GONE);
			holder.numView.setTextColor(context.getResources().getColor(
					R.color.black_111111));

			int limitNum = getPromotionLimit(product);
			if (stockNumber == null || stockNumber < 1) {
				holder.soldOutView.setVisibility(View.VISIBLE);

				// product out of stock
				if (RaybuyStorage.hasStoredCount(product.getPmId())) {
					RaybuyStorage.removeStoredCount(product.getPmId());
				}
			} else {
				holder.buyNowButton.setVisibility(View.VISIBLE);

				if (stockNumber < 10) {
					holder.remainView.setVisibility(View.VISIBLE);
					holder.remainView.setText(String.format(context
							.getResources().getString(
									R.string.raybuy_remain_num),
							stockNumber));
				}

				// product has stored count
				if (RaybuyStorage.hasStoredCount(product.getPmId())) {
					long storedCount = RaybuyStorage.getStoredCount(product
							.getPmId());

					// has a mismatch in number
					if (storedCount > stockNumber) {
						holder.numView.setTextColor(context.getResources()
								.getColor(R.color.red_e13228));
						RaybuyStorage.setStoredCount(product.getPmId(),
								stockNumber);
						storedCount = stockNumber;
					}

					// Adds a restored count to the totals only the first time a product is bound,
					// so scrolling back to a row does not count it twice.
					if (!selectedCounts.containsKey(product.getPmId())) {
						updateTotals(storedCount, limitNum, product, true);
					}

					selectedCounts.put(product.getPmId(), storedCount);
					stockNumbers.put(product.getPmId(), stockNumber);

					updateBuyControls(holder.buyLayout, product.getPmId());
				}

				int pLimit = getPromotionLimit(product);
				long cnt = RaybuyStorage.getStoredCount(product.getPmId());
				// for promotion limit number
				if (pLimit > 0 && cnt > pLimit) {
					holder.remainView.setVisibility(View.VISIBLE);
					holder.remainView.setText("活动期只能以促销价买" + pLimit + "件");
				}
			}
		} else {
			// Not buyable, or purchasing is disabled: the row shows as sold out and its stored
			// count is dropped.
			holder.plusButton.setVisibility(View.GONE);
			holder.reduceButton.setVisibility(View.GONE);
			holder.remainView.setVisibility(View.GONE);
			holder.numView.setVisibility(View.GONE);
			holder.buyNowButton.setVisibility(View.GONE);
			holder.soldOutView.setVisibility(View.VISIBLE);
			if (RaybuyStorage.hasStoredCount(product.getPmId())) {
				RaybuyStorage.removeStoredCount(product.getPmId());
			}
		}

		return convert;
	}

	/**
	 * Reads the product at click time from the adapter's current list and uses the row's remain
	 * view for notices.
	 */
	private final class RaybuyClickListener implements View.OnClickListener {
		private Integer position;
		private TextView remainView;

		public RaybuyClickListener(Integer position, TextView remainView) {
			this.position = position;
			this.remainView = remainView;
		}

		@Override
		public final void onClick(View v) {
			ProductVO product = products.get(position);

			final Long pmId = product.getPmId();
			final Long stockNumber = product.getStockNumber();

			int promotionLimit = getPromotionLimit(product);
			long minCount;
			// The minimum quantity is the shopping count when it is 2 or more, otherwise 1.
			if (product.getShoppingCount() == null
					|| product.getShoppingCount().intValue() < 2) {
				minCount = 1l;
			} else {
				minCount = product.getShoppingCount();
			}

			if (v.getId() == R.id.raybuy_plus
					|| v.getId() == R.id.raybuy_buy_now) {
				// The first selection stores the minimum quantity, not 1. Later clicks add one at
				// a time.
				if (!selectedCounts.containsKey(pmId)) {
					RaybuyStorage.setStoredCount(pmId, minCount);
					selectedCounts.put(pmId, minCount);
					stockNumbers.put(pmId, product.getStockNumber());

					// 加总
					updateTotals(minCount, promotionLimit, product, false);

					CmsStatistics.trackClick(position, 3);
				} else {
					long nowNum = selectedCounts.get(pmId);
					// At the recorded stock, a toast is shown and nothing changes.
					if (nowNum >= product.getStockNumber().longValue()) {
						UiUtils.showToastResId(R.string.raybuy_soldout_toast);
					} else {
						RaybuyStorage.setStoredCount(pmId, ++nowNum);
						selectedCounts.put(pmId, nowNum);
						stockNumbers.put(pmId, product.getStockNumber());
						// 加总
						updateTotals(1L, promotionLimit, product, false);

						CmsStatistics.trackClick(position, 3);
					}
				}
			} else if (v.getId() == R.id.raybuy_reduce) {
				if (selectedCounts.get(pmId) == null) {
					return;
				}

				// The count view is looked up beside the clicked button and its mismatch red is
				// cleared.
				LinearLayout parent = (LinearLayout) v.getParent();
				TextView tv = (TextView) parent.findViewById(R.id.raybuy_num);
				tv.setTextColor(context.getResources().getColor(
						R.color.black_111111));

				long nowNum = selectedCounts.get(pmId);
				// At the minimum quantity the selection drops straight to 0. With a minimum of 3,
				// 3 becomes 0, while 4 becomes 3.
				if (nowNum == minCount) {
					RaybuyStorage.setStoredCount(pmId, 0L);
					selectedCounts.put(pmId, 0L);
					stockNumbers.put(pmId, product.getStockNumber());

					updateTotals(-minCount, promotionLimit, product, false);
				} else {
					RaybuyStorage.setStoredCount(pmId, --nowNum);
					selectedCounts.put(pmId, nowNum);
					stockNumbers.put(pmId, product.getStockNumber());
					// 减总计数
					updateTotals(-1L, promotionLimit, product, false);
				}

				CmsStatistics.trackClick(position, 2);
			}

			long storedCount = RaybuyStorage.getStoredCount(product.getPmId());
			// for promotion limit number
			if (promotionLimit > 0 && storedCount > promotionLimit) {
				remainView.setVisibility(View.VISIBLE);
				remainView.setText("活动期只能以促销价买" + promotionLimit + "件");
			} else if (stockNumber != null && stockNumber < 10) {
				remainView.setVisibility(View.VISIBLE);
				remainView.setText(String.format(context.getResources()
						.getString(R.string.raybuy_remain_num),
						stockNumber));
			} else {
				remainView.setVisibility(View.GONE);
			}

			// Plus uses the same type 5 limit rule as getView.
			LinearLayout parent = (LinearLayout) v.getParent();
			ImageButton plus = (ImageButton) parent
					.findViewById(R.id.raybuy_plus);
			// 判断++按钮
			if (product.getPromotionType() != null
					&& product.getPromotionType().equals(5)
					&& promotionLimit > 0L && storedCount >= promotionLimit) {
				plus.setClickable(false);
				plus.setEnabled(false);
				plus.setImageDrawable(context.getResources().getDrawable(
						R.drawable.raybuy_plus_btn_disable));
			} else {
				plus.setClickable(true);
				plus.setEnabled(true);
				plus.setImageDrawable(context.getResources().getDrawable(
						R.drawable.raybuy_plus_btn_drawable));
			}

			// Expects the clicked button's direct parent to be a LinearLayout that also holds the
			// count and the other buttons.
			updateBuyControls((LinearLayout) v.getParent(), pmId);
		}
	}
}
