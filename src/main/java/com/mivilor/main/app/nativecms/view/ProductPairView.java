/*
 * Shows one reusable row of up to two products and an optional load-more footer. Each cell gets an
 * image, a name, the effective price (with points added for point products), a struck-through
 * reference price, an add-to-cart button and a click listener that opens product detail.
 * setPriceText is static, and GrouponPairView calls it as well. showLoadMore toggles the footer
 * and wires a ProductLoadMoreListener, which uses the package-visible showMoreView and context
 * fields.
 */
package com.mivilor.main.app.nativecms.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.PriceUtils;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.vo.CmsVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.product.ProductVO;

/**
 * 显示两个商品,布局可以重用
 * call bind() to update the view
 */
public final class ProductPairView extends LinearLayout {
	private LinearLayout leftLayout, rightLayout;
	/**
	 * Package-visible so ProductLoadMoreListener can switch it to the loading state.
	 */
	TextView showMoreView;
	/**
	 * The listeners cast this to MainActivity or CMSActivity.
	 */
	Context context;

	public ProductPairView(Context context) {
		super(context, null);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.cms_two_products_view, this, true);
		leftLayout = (LinearLayout) findViewById(R.id.cms_two_products_left);
		rightLayout = (LinearLayout) findViewById(R.id.cms_two_products_right);
		showMoreView = (TextView) findViewById(R.id.show_more_tv);
	}

	/**
	 * Showing the footer resets the loading flag and the clickability that an earlier tap changed;
	 * hiding it detaches the listener.
	 */
	public final void showLoadMore(boolean isShow, final CmsVO cmsVO) {
		if (isShow) {
			showMoreView.setVisibility(View.VISIBLE);
			showMoreView.setText("点击加载更多...");
			showMoreView.setClickable(true);
			cmsVO.setLoading(false);
			showMoreView.setOnClickListener(new ProductLoadMoreListener(this, cmsVO));
		} else {
			showMoreView.setVisibility(View.GONE);
			showMoreView.setOnClickListener(null);
		}
	}


	private void bindProduct(final ProductVO productVO, LinearLayout linearLayout) {

		RectImageView leftProductPicture = (RectImageView) linearLayout.findViewById(R.id.product_picture);
		TextView leftProName = (TextView) linearLayout.findViewById(R.id.product_name);
		TextView price = (TextView) linearLayout.findViewById(R.id.price);
		TextView deletePrice = (TextView) linearLayout.findViewById(R.id.price_delete);
		Button addcartBtn = (Button) linearLayout.findViewById(R.id.addcart_btn);

		BitmapUtil.getInstance().displayImage(leftProductPicture, productVO.getMidleDefaultProductUrl());
		leftProName.setText(productVO.getCnName());
		price.setText("￥" + PriceUtils.getEffectivePrice(productVO));
		// For a point product with points, " +N积分" is appended and coloured grey from the first
		// space onward. For example, "￥9.9" with 100 points becomes "￥9.9 +100积分", and only "
		// +100积分" is grey.
		if (Integer.valueOf(1).equals(productVO.getCmsPointProduct()) && productVO.getActivitypoint() != null) {
			SpannableStringBuilder spannableString = new SpannableStringBuilder(price.getText()).append(" ").append("+").append(String.valueOf(productVO.getActivitypoint())).append("积分");
			final String text = spannableString.toString();
			final int color = getResources().getColor(R.color.gray_666666);
			spannableString.setSpan(new ForegroundColorSpan(color), text.indexOf(" "), text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			price.setText(spannableString);
		}
		setPriceText(productVO, deletePrice);

		//如果在直接加入购物车，否则就是别购买
		if (!Integer.valueOf(1).equals(productVO.getIsSoldOut()) && productVO.getCanBuy()) {
			addcartBtn.setEnabled(true);
			addcartBtn.setOnClickListener(new AddCartListener(this, productVO));
		} else {
			addcartBtn.setEnabled(false);
			addcartBtn.setOnClickListener(null);
		}
		//整体点击
		linearLayout.setOnClickListener(new ProductClickListener(this, productVO));
	}

	/**
	 * Shows the market price struck through when the market-price setting is 1 and the rounded
	 * market price is non-zero. Otherwise it shows the rounded yhdPrice struck through if that
	 * price is positive and differs from the effective price, and hides the view while keeping its
	 * space if not. For example, with the setting off and an effective price of 39.0, a yhdPrice
	 * of 49.0 shows "￥49.0", while 39.0 hides it.
	 */
	public static void setPriceText(ProductVO productVO, TextView deletePrice) {

		double effectivePrice = PriceUtils.getEffectivePrice(productVO);
		double maketPrice = productVO == null ? 0.00 : PriceUtils.roundPrice(productVO.getMaketPrice());
		if (CoreSettings.getMarketPrice().longValue() == 1L && maketPrice != 0.00) {
			TextPaint paint = deletePrice.getPaint();
			// setFlags replaces every paint flag with strike-through alone, so anti-aliasing has
			// to be switched back on right after it.
			paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			paint.setAntiAlias(true);//抗锯齿
			deletePrice.setText("￥" + maketPrice);
			deletePrice.setVisibility(View.VISIBLE);
		} else {
			double yhdPrice = (productVO != null && productVO.getYhdPrice() != null && productVO.getYhdPrice() > 0.0) ? PriceUtils.roundPrice(productVO.getYhdPrice()) : 0.00;
			if (yhdPrice == 0.00 || yhdPrice == effectivePrice) {
				deletePrice.setVisibility(View.INVISIBLE);
			} else {
				deletePrice.setVisibility(View.VISIBLE);
				final Double doublePrice = yhdPrice;
				if (doublePrice != null && doublePrice > 0) {
					TextPaint paint = deletePrice.getPaint();
					paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					paint.setAntiAlias(true);//抗锯齿
					deletePrice.setText("￥" + doublePrice);
				} else {
					deletePrice.setText("");
				}
			}
		}

	}

	/**
	 * @param otherProduVO 可选
	 */
	public final void bind(ProductVO productVO, ProductVO otherProduVO) {
		// The left cell is always bound, so productVO must be non-null.
		bindProduct(productVO, leftLayout);
		if (otherProduVO != null) {
			bindProduct(otherProduVO, rightLayout);
			rightLayout.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE, unlike GONE, keeps the right cell's space when the row has only one
			// product.
			rightLayout.setVisibility(View.INVISIBLE);//占位
		}
	}
}
