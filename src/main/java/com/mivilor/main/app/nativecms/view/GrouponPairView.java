/*
 * Shows one row of up to two groupon items and an optional load-more footer. bind fills the left
 * cell and, when a second item is given, the right cell. Each cell gets an image, a name prefixed
 * with a highlighted groupon label, the effective price, a struck-through price from
 * ProductPairView.setPriceText, and a GrouponClickListener. showLoadMore toggles the footer and
 * attaches a GrouponLoadMoreListener, which changes the package-visible showMoreView and reads
 * context.
 */
package com.mivilor.main.app.nativecms.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.PriceUtils;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.vo.CmsVO;
import com.mivilor.main.app.nativecms.vo.GrouponVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.BitmapUtil;

public final class GrouponPairView extends LinearLayout {
	private LinearLayout leftLayout;
	private LinearLayout rightLayout;
	/**
	 * Package-visible so the load-more listener can switch it to the loading state.
	 */
	TextView showMoreView;
	/**
	 * Context given to the constructor; the listeners cast it to MainActivity or CMSActivity.
	 */
	Context context;


	/**
	 * Showing the footer sets cmsVO's loading flag back to false and makes the text clickable
	 * again, undoing what a load-more tap set; hiding it also removes the listener.
	 */
	public final void showLoadMore(boolean isShow, final CmsVO cmsVO) {
		if (isShow) {
			showMoreView.setVisibility(View.VISIBLE);
			showMoreView.setText("点击加载更多...");
			showMoreView.setClickable(true);
			cmsVO.setLoading(false);
			showMoreView.setOnClickListener(new GrouponLoadMoreListener(this, cmsVO));
		} else {
			showMoreView.setVisibility(View.GONE);
			showMoreView.setOnClickListener(null);
		}
	}

	private void bindProduct(final GrouponVO grouponVO, LinearLayout linearLayout) {
		final RectImageView productPicture = (RectImageView) linearLayout.findViewById(R.id.product_picture);
		TextView productName = (TextView) linearLayout.findViewById(R.id.product_name);
		TextView price = (TextView) linearLayout.findViewById(R.id.price);
		TextView deletePrice = (TextView) linearLayout.findViewById(R.id.price_delete);
		TextView buyCount = (TextView) linearLayout.findViewById(R.id.buy_count);

		// With no people number, the buy-count text is cleared.
		if (grouponVO.getPeopleNumber() != null) {

			buyCount.setText(grouponVO.getPeopleNumber() + "人已购买");
		} else {
			buyCount.setText("");
		}

		BitmapUtil.getInstance().displayImage(productPicture, grouponVO.getMiniImageUrl());
		productName.setText(grouponVO.getName());
		String groupOnText = context.getResources().getString(R.string.groupon_text);
		String nameText = productName.getText().toString();
		// Label and name are joined with a space, and all three spans cover only the label's
		// characters, so the label is white on red at 90% size and the name keeps its normal
		// style.
		SpannableStringBuilder texts = new SpannableStringBuilder(groupOnText + " " + nameText);
		texts.setSpan(new ForegroundColorSpan(Color.WHITE), 0, groupOnText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		texts.setSpan(new BackgroundColorSpan(Color.RED), 0, groupOnText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		texts.setSpan(new RelativeSizeSpan(0.9f), 0, groupOnText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		productName.setText(texts);

		price.setText("￥" + PriceUtils.getEffectivePrice(grouponVO.getProductVO()));
		ProductPairView.setPriceText(grouponVO.getProductVO(), deletePrice);
		// A tap anywhere in the cell opens this groupon's summary.
		linearLayout.setOnClickListener(new GrouponClickListener(this, grouponVO));
	}

	public GrouponPairView(Context context) {
		super(context, null);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.cms_two_groupon_view, this, true);
		leftLayout = (LinearLayout) findViewById(R.id.cms_two_products_left);
		rightLayout = (LinearLayout) findViewById(R.id.cms_two_products_right);
		showMoreView = (TextView) findViewById(R.id.show_more_tv);

	}

	public final void bind(GrouponVO grouponVO, GrouponVO otherGrouponVO) {
		bindProduct(grouponVO, leftLayout);
		if (otherGrouponVO != null) {
			bindProduct(otherGrouponVO, rightLayout);
			rightLayout.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE, unlike GONE, keeps the right cell's space when the row has only one item.
			rightLayout.setVisibility(View.INVISIBLE);//占位
		}
	}

}
