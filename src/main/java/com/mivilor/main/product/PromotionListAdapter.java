/*
 * Supplies one TextView per promotion, showing its description, for the drop-down list. The views
 * take their context and resources from the owning ProductPromotionLayout.
 */
package com.mivilor.main.product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.DensityUtil;
import com.prinevo.central.model.DetailPromotionLevelVo;

import java.util.List;

/**
 * The rows of the promotion drop-down: one description per promotion of the tapped type.
 */
final class PromotionListAdapter extends BaseAdapter {

	final ProductPromotionLayout layout;
	private final List<DetailPromotionLevelVo> promotions;

	PromotionListAdapter(ProductPromotionLayout layout, List<DetailPromotionLevelVo> promotions) {
		this.layout = layout;
		this.promotions = promotions;
	}

	@Override
	public int getCount() {
		return promotions.size();
	}

	@Override
	public Object getItem(int position) {
		return promotions.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the row position; the list of promotions does not change after
		// construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This cast assumes any recycled view is a TextView made by this adapter.
		TextView text = (TextView) convertView;
		// Size, color and padding are set only when a view is created. A recycled view keeps them,
		// and only its text is replaced.
		if (text == null) {
			text = new TextView(layout.getContext());
			text.setTextSize(14);
			text.setTextColor(layout.getResources().getColor(R.color.gray_666666));
			int padding = DensityUtil.dip2px(layout.getContext(), 14F);
			// The padding is 14 dp converted to pixels. The right side gets twice that, so the
			// text keeps clear of the right edge.
			text.setPadding(padding, padding, 2 * padding, padding);
		}
		text.setText(promotions.get(position).getDescription());
		return text;
	}
}
