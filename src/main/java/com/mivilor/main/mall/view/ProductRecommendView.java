/*
 * A strip of recommended items, filled either from product records or from groupon records. Each
 * set call inflates one item layout per record and fills its image, name, price and an optional
 * struck-through market price. It attaches a click listener that carries the record and appends
 * the item to the container. The whole view is made visible once the container holds a child.
 * onFinishInflate must run before setData, setGrouponData or setTitle, since they use the child
 * views it looks up.
 */
package com.mivilor.main.mall.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.mivilor.util.VersionPreferences;
import com.prinevo.central.model.BusinessProductVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;

import java.util.List;

public class ProductRecommendView extends LinearLayout {

	private LinearLayout mRecommendContainer;
	private TextView mTitleView;
	/**
	 * Read by ProductRecommendItemClickListener to decide whether to send its extra daily
	 * statistics event.
	 */
	boolean mIsFromDaily;

	public ProductRecommendView(Context context) {
		this(context, null);
	}

	public ProductRecommendView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean ismIsFromDaily() {
		return mIsFromDaily;
	}

	public void setmIsFromDaily(boolean mIsFromDaily) {
		this.mIsFromDaily = mIsFromDaily;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mRecommendContainer = (LinearLayout) findViewById(R.id.productdetail_interested_container);
		mTitleView = (TextView) findViewById(R.id.prodcut_recommend_title);
	}

	/**
	 * Items are appended after any already in the container. A null list throws when its size is
	 * read; an empty one adds nothing and leaves visibility unchanged.
	 */
	public void setData(List<BusinessProductVO> listInterestedProduct) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		int len = listInterestedProduct.size();
		View childView;
		BusinessProductVO productInterestedVO;
		ImageView productImage;
		TextView productName;
		TextView productPrice;
		TextView marketPrice;
		for (int i = 0; i < len; i++) {
			productInterestedVO = listInterestedProduct.get(i);
			childView = inflater.inflate(R.layout.product_interested_item, null);
			// Every item except the last gets 5 dp of right padding. With three items, only the
			// first two are padded, so no gap trails the strip.
			if (i != (len - 1)) {
				childView.setPadding(0, 0, DensityUtil.toPixels(getContext(), 5.0F), 0);
			}
			productImage = (ImageView) childView.findViewById(R.id.productdetail_interested_image);
			productName = (TextView) childView.findViewById(R.id.productdetail_interested_name);
			productPrice = (TextView) childView.findViewById(R.id.productdetail_interested_price);
			marketPrice = (TextView) childView.findViewById(R.id.productdetail_interested_marketprice);

			String imgUrl = productInterestedVO.getPic_url();
			ImageCache.getInstance().displayImage2(productImage, imgUrl);
			childView.setOnClickListener(new ProductRecommendItemClickListener(this, i, productInterestedVO));

			productName.setText(productInterestedVO.getProductCName());
			productPrice.setText(CommonUtils.formatYuanPrice(productInterestedVO.getNon_price()));

            double showmarketPrice = CommonUtils.formatPrice(productInterestedVO.getMarket_price());

			// The market price shows only when the version preference value is 1 and the formatted
			// price is nonzero. It is drawn with a struck-through, anti-aliased paint.
			if (VersionPreferences.getInstance().getShowMarketPrice() == 1 && showmarketPrice != 0) {
				marketPrice.setVisibility(VISIBLE);
				TextPaint tp = marketPrice.getPaint();
				tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				tp.setAntiAlias(true);
				marketPrice.setText("￥"+showmarketPrice);
			} else {
				marketPrice.setVisibility(GONE);
			}
			mRecommendContainer.addView(childView);
		}
		// Visibility is only ever set to VISIBLE here. A view hidden by its layout stays hidden
		// until at least one item exists.
		if (mRecommendContainer.getChildCount() > 0) setVisibility(View.VISIBLE);
	}

	/**
	 * Uses the same item layout and padding rule as setData, but for groupons. Each item opens the
	 * groupon summary, and the price comes from the groupon record.
	 */
	public void setGrouponData(List<GrouponVO> listInterestedProduct) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		int len = listInterestedProduct.size();
		View childView;
		GrouponVO grouponInterestedVO;
		ImageView productImage;
		TextView productName;
		TextView productPrice;
		TextView marketPrice;
		for (int i = 0; i < len; i++) {
			grouponInterestedVO = listInterestedProduct.get(i);
			childView = inflater.inflate(R.layout.product_interested_item, null);
			if (i != (len - 1)) {
				childView.setPadding(0, 0, DensityUtil.toPixels(getContext(), 5.0F), 0);
			}
			productImage = (ImageView) childView.findViewById(R.id.productdetail_interested_image);
			productName = (TextView) childView.findViewById(R.id.productdetail_interested_name);
			productPrice = (TextView) childView.findViewById(R.id.productdetail_interested_price);
			marketPrice = (TextView) childView.findViewById(R.id.productdetail_interested_marketprice);

			String imgUrl = grouponInterestedVO.getMiddleImageUrl();
			ImageCache.getInstance().displayImage2(productImage, imgUrl);
			childView.setOnClickListener(new GrouponRecommendClickListener(this, grouponInterestedVO));


			productName.setText(grouponInterestedVO.getName());
			productPrice.setText("￥" + grouponInterestedVO.getPrice());

			// The market price is hidden only when the groupon price is present and exactly zero.
			// Otherwise it shows struck through, with text from the linked product's price when a
			// product record exists, or the layout's own text if not.
			if (grouponInterestedVO.getPrice() != null && grouponInterestedVO.getPrice().doubleValue() == 0) {
				marketPrice.setVisibility(GONE);
			} else {
				marketPrice.setVisibility(VISIBLE);
				TextPaint tp = marketPrice.getPaint();
				tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				tp.setAntiAlias(true);
				if (grouponInterestedVO.getProductVO() != null) {
					marketPrice.setText("￥" + grouponInterestedVO.getProductVO().getPrice());
				}
			}
			mRecommendContainer.addView(childView);
		}
		if (mRecommendContainer.getChildCount() > 0) setVisibility(View.VISIBLE);

	}

	public void setTitle(String title) {
		mTitleView.setText(title);
	}
}
