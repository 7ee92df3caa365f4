/*
 * Renders one row of a CMS section: up to two groupon cells and an optional show-more label.
 * showGroupons fills the left cell and either fills or hides the right one, and each cell opens
 * its groupon through a GrouponClickListener. setShowMore arms the label with a
 * GrouponMoreClickListener that shares the section's CmsSection paging state.
 */
package com.mivilor.main.cms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.groupon.GrouponVO;

public final class GrouponTwoView extends LinearLayout {
	/**
	 * Read by the click listeners in this package to start activities and to check for
	 * CMSActivity.
	 */
	Context context;
	private LinearLayout leftRow;
	private LinearLayout rightRow;
	TextView showMoreView;

	public GrouponTwoView(Context context) {
		super(context, null);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.cms_two_groupon_view, this, true);
		leftRow = (LinearLayout) findViewById(R.id.cms_two_products_left);
		rightRow = (LinearLayout) findViewById(R.id.cms_two_products_right);
		showMoreView = (TextView) findViewById(R.id.show_more_tv);
	}

	/**
	 * Child views are looked up inside the given cell, so both cells must use the same view ids.
	 */
	private void bindGroupon(GrouponVO groupon, LinearLayout layout) {
		RectImageViewEx image = (RectImageViewEx) layout.findViewById(R.id.product_picture);
		TextView nameView = (TextView) layout.findViewById(R.id.product_name);
		TextView priceView = (TextView) layout.findViewById(R.id.price);
		TextView priceDeleteView = (TextView) layout.findViewById(R.id.price_delete);
		TextView buyCountView = (TextView) layout.findViewById(R.id.buy_count);

		// Without a people number the purchase-count text is cleared.
		if (groupon.getPeopleNumber() != null) {
			buyCountView.setText(groupon.getPeopleNumber() + "人已购买");
		} else {
			buyCountView.setText("");
		}

		ImageCache.getInstance().displayImage2(image, groupon.getMiniImageUrl());

		nameView.setText(groupon.getName());
		CommonUtils.setPrefixLabel(nameView, context, R.string.groupon_text);

		priceView.setText("￥" + CommonUtils.getEffectivePrice(groupon.getProductVO()));
		// The struck or original price uses ProductTwoView's rules on the groupon's ProductVO.
		ProductTwoView.bindPriceText(groupon.getProductVO(), priceDeleteView);

		layout.setOnClickListener(new GrouponClickListener(this, groupon));
	}

	/**
	 * leftGroupon must be non-null. A null right groupon hides that cell with INVISIBLE, so its
	 * space is kept.
	 */
	public final void showGroupons(GrouponVO leftGroupon, GrouponVO rightGroupon) {
		bindGroupon(leftGroupon, leftRow);

		if (rightGroupon != null) {
			bindGroupon(rightGroupon, rightRow);
			rightRow.setVisibility(View.VISIBLE);
		} else {
			rightRow.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * With true, the label becomes clickable again and the section's loading flag is cleared,
	 * which ends a load started by the more listener. With false, the label leaves the layout and
	 * drops its listener.
	 */
	public final void setShowMore(boolean showMore, CmsSection loader) {
		if (showMore) {
			showMoreView.setVisibility(View.VISIBLE);
			showMoreView.setText("点击加载更多...");
			showMoreView.setClickable(true);
			loader.setLoadingMore(false);
			showMoreView.setOnClickListener(new GrouponMoreClickListener(this, loader));
		} else {
			showMoreView.setVisibility(View.GONE);
			showMoreView.setOnClickListener(null);
		}
	}
}
