/*
 * Binds upcoming flash sales to rows built in code: a date header, the sale's picture and its
 * discount text. A row shows its date only when the date differs from the row above, which groups
 * the list into dates. getView finds the views of a recycled row by child index.
 */
package com.mivilor.main.flashbuy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.flashbuy.vo.FlashNoticeVO;
import com.mivilor.util.ImageCache;

import java.util.List;

/**
 * The coming flash sales: a row shows its date when it starts a new date, then the sale's
 * picture and discount text.
 */
public class FlashNoticeAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Kept as given, so changes to the caller's list show after the next redraw.
	 */
	private final List<FlashNoticeVO> notices;

	public FlashNoticeAdapter(Context context, List<FlashNoticeVO> notices) {
		this.context = context;
		this.notices = notices;
	}

	@Override
	public int getCount() {
		return notices == null ? 0 : notices.size();
	}

	@Override
	public Object getItem(int position) {
		return notices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row;
		if (convertView instanceof LinearLayout) {
			row = (LinearLayout) convertView;
		} else {
			row = new LinearLayout(context);
			row.setOrientation(LinearLayout.VERTICAL);
			row.setPadding(10, 10, 10, 10);
			row.addView(new TextView(context));
			ImageView picture = new ImageView(context);
			picture.setAdjustViewBounds(true);
			row.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			row.addView(new TextView(context));
		}
		FlashNoticeVO notice = notices.get(position);
		String date = notice.getDate();
		// A header shows at position 0, when the date is null, or when the date differs from the
		// previous row's. For example, dates A, A, B show headers on rows 0 and 2.
		boolean newDate = position == 0 || date == null || !date.equals(notices.get(position - 1).getDate());
		TextView dateView = (TextView) row.getChildAt(0);
		dateView.setText(date);
		// GONE removes the header's space, so rows under one date sit together.
		dateView.setVisibility(newDate ? View.VISIBLE : View.GONE);
		// Without fvo, the picture and text are cleared so that a recycled row does not keep the
		// previous notice's content.
		if (notice.getFvo() != null) {
			ImageCache.getInstance().displayImageWithoutResize((ImageView) row.getChildAt(1), notice.getFvo().getPicUrl());
			((TextView) row.getChildAt(2)).setText(notice.getFvo().getDiscountDescription());
		} else {
			((ImageView) row.getChildAt(1)).setImageDrawable(null);
			((TextView) row.getChildAt(2)).setText(null);
		}
		return row;
	}
}
