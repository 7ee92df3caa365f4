/*
 * Binds flash sales to rows built in code: a full-width picture, the discount text and the time
 * left. getView finds the views of a recycled row by child index, so it depends on that child
 * order. The static remainText turns the remaining milliseconds into the days-and-hours label.
 */
package com.mivilor.main.flashbuy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.core.FlashBuyVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The flash-sale list: each row shows the sale's picture, its discount text and the time left.
 */
public class FlashBuyAdapter extends BaseAdapter {
	private final Context context;
	private List<FlashBuyVO> items;

	public FlashBuyAdapter(Context context, List<FlashBuyVO> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Unlike the constructor, this redraws the list at once.
	 */
	public void setItems(ArrayList<FlashBuyVO> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row;
		// Any LinearLayout passed back is taken to be a row with the picture at 0 and the two
		// texts at 1 and 2.
		if (convertView instanceof LinearLayout) {
			row = (LinearLayout) convertView;
		} else {
			row = new LinearLayout(context);
			row.setOrientation(LinearLayout.VERTICAL);
			row.setPadding(10, 10, 10, 10);
			ImageView picture = new ImageView(context);
			// With adjustViewBounds, the picture's height follows its aspect ratio at the full row
			// width.
			picture.setAdjustViewBounds(true);
			row.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			row.addView(new TextView(context));
			row.addView(new TextView(context));
		}
		FlashBuyVO item = items.get(position);
		ImageCache.getInstance().displayImageWithoutResize((ImageView) row.getChildAt(0), item.getPicUrl());
		((TextView) row.getChildAt(1)).setText(item.getDiscountDescription());
		((TextView) row.getChildAt(2)).setText(remainText(item.getRemainTime()));
		return row;
	}

	/**
	 * The time left (milliseconds) as days and hours, e.g. "剩余2天3小时"; none or a past end reads
	 * "已结束".
	 */
	static String remainText(Long remain) {
		// A zero or negative remaining time counts as ended, the same as null.
		if (remain == null || remain <= 0) {
			return "已结束";
		}
		// Minutes are dropped. For example, 183600000 ms is 51 hours, so 2天3小时, and 59 minutes
		// left reads 0天0小时.
		long hours = remain / 3600000L;
		return "剩余" + (hours / 24) + "天" + (hours % 24) + "小时";
	}
}
