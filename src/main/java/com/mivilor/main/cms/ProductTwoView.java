/*
 * Renders one row of a CMS product section: up to two product cells and an optional show-more
 * label. Each cell has a picture, name, price, secondary price and an add-to-cart button.
 * showProducts binds each cell through bindProduct. That method attaches a ProductClickListener to
 * the cell and, for buyable products, an AddToCartClickListener to the button. bindPriceText is
 * static, and GrouponTwoView calls it for its own cells.
 */
package com.mivilor.main.cms;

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

import com.mivilor.main.R;
import com.mivilor.main.view.RectImageView;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.vo.product.ProductVO;

public final class ProductTwoView extends LinearLayout {
	/**
	 * Read by the click listeners in this package to start activities and to check for the host
	 * type.
	 */
	Context context;
	private LinearLayout leftRow;
	private LinearLayout rightRow;
	TextView showMoreView;

	public ProductTwoView(Context context) {
		super(context, null);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.cms_two_products_view, this, true);
		leftRow = (LinearLayout) findViewById(R.id.cms_two_products_left);
		rightRow = (LinearLayout) findViewById(R.id.cms_two_products_right);
		showMoreView = (TextView) findViewById(R.id.show_more_tv);
	}

	/**
	 * Both cells are bound by id lookups inside the given layout, so they must share the same
	 * child ids.
	 */
	private void bindProduct(ProductVO product, LinearLayout layout) {
		RectImageView image = (RectImageView) layout.findViewById(R.id.product_picture);
		TextView nameView = (TextView) layout.findViewById(R.id.product_name);
		TextView priceView = (TextView) layout.findViewById(R.id.price);
		TextView priceDeleteView = (TextView) layout.findViewById(R.id.price_delete);
		Button addCartButton = (Button) layout.findViewById(R.id.addcart_btn);

		ImageCache.getInstance().displayImage2(image, product.getMidleDefaultProductUrl());

		nameView.setText(product.getCnName());

		priceView.setText("￥" + CommonUtils.getEffectivePrice(product));
		// For a product with getCmsPointProduct 1 and a point count, a points suffix is appended,
		// for example "￥9.9" becomes "￥9.9 +100积分". The first space is the one added here, so the
		// grey span covers exactly the suffix. SPAN_EXCLUSIVE_INCLUSIVE extends the colour to any
		// text appended later.
		if (Integer.valueOf(1).equals(product.getCmsPointProduct()) && product.getActivitypoint() != null) {
			CharSequence price = new SpannableStringBuilder(priceView.getText()).append(" ")
					.append("+").append(String.valueOf(product.getActivitypoint())).append("积分");
			String str = price.toString();
			((SpannableStringBuilder) price).setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_666666)), str.indexOf(" "), str.length(),
					Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			priceView.setText(price);
		}
		bindPriceText(product, priceDeleteView);

		// A sold-out or non-buyable product gets a disabled button with no listener. Both branches
		// reset the listener, so a rebound cell never keeps one from an earlier product.
		if (Integer.valueOf(1).equals(product.getIsSoldOut()) || !product.getCanBuy()) {
			addCartButton.setEnabled(false);
			addCartButton.setOnClickListener(null);
		} else {
			addCartButton.setEnabled(true);
			addCartButton.setOnClickListener(new AddToCartClickListener(this, product));
		}

		layout.setOnClickListener(new ProductClickListener(this, product));
	}

	/**
	 * Decides what the secondary price view shows. When the market-price setting is 1 and the
	 * market price is nonzero, that price is shown with strikethrough. Otherwise the
	 * getYhdPriceValue price is shown through setYuanPrice, but only if it is nonzero and differs
	 * from the effective price (12.0 against 9.9 is shown). An equal or zero value hides the view
	 * as INVISIBLE.
	 */
	public static void bindPriceText(ProductVO product, TextView textView) {
		double price = CommonUtils.getEffectivePrice(product);
		double maketPrice = CommonUtils.formatPrice(product.getMaketPrice());
		if (VersionPreferences.getInstance().getShowMarketPrice() == 1 && maketPrice != 0) {
			TextPaint tp = textView.getPaint();
			tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tp.setAntiAlias(true);
			textView.setText("￥" + maketPrice);
			textView.setVisibility(VISIBLE);
		} else {
			double yhdprice = CommonUtils.getYhdPriceValue(product);
			if (yhdprice != 0 && yhdprice != price) {
				textView.setVisibility(VISIBLE);
				CommonUtils.setYuanPrice(textView, Double.valueOf(yhdprice));
			} else {
				textView.setVisibility(INVISIBLE);
			}
		}
	}

	/**
	 * leftProduct must be non-null. A null right product hides that cell with INVISIBLE, which
	 * keeps its space.
	 */
	public final void showProducts(ProductVO leftProduct, ProductVO rightProduct) {
		bindProduct(leftProduct, leftRow);

		if (rightProduct != null) {
			bindProduct(rightProduct, rightRow);
			rightRow.setVisibility(View.VISIBLE);
		} else {
			rightRow.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * With true, the label becomes clickable again and the section's loading flag is cleared,
	 * ending a load begun by ProductMoreClickListener. With false, the label is removed from
	 * layout and its listener dropped.
	 */
	public final void setShowMore(boolean showMore, CmsSection loader) {
		if (showMore) {
			showMoreView.setVisibility(View.VISIBLE);
			showMoreView.setText("点击加载更多...");
			showMoreView.setClickable(true);
			loader.setLoadingMore(false);
			showMoreView.setOnClickListener(new ProductMoreClickListener(this, loader));
		} else {
			showMoreView.setVisibility(View.GONE);
			showMoreView.setOnClickListener(null);
		}
	}
}
