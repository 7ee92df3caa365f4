/*
 * Shows a user's points history, one row per log entry with a title, an optional subtitle, the
 * signed point change and the time. The adapter keeps the caller's list object itself, so getCount
 * and getItem read that list directly. A row is inflated only when no tagged view is offered.
 */
package com.mivilor.main.app.mystore;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.mystore.vo.UserPointLogOutputVO;

import java.util.List;

public final class UserPointLogAdapter extends BaseAdapter {

	private List<UserPointLogOutputVO> items;
	private LayoutInflater inflater;

	public UserPointLogAdapter(Context context, List<UserPointLogOutputVO> items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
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

		UserPointViewHolder holder = null;
		// A recycled view without a holder tag is inflated again. With a null parent, the inflated
		// item view is returned unattached.
		if (null == convertView || null == convertView.getTag()) {
			convertView = inflater.inflate(MyStoreResources.Layout.mystore_user_points_item, null);
			holder = new UserPointViewHolder();
			holder.titleView = (TextView) convertView.findViewById(MyStoreResources.Id.tv_title);
			holder.subtitleView = (TextView) convertView.findViewById(MyStoreResources.Id.tv_subtitle);
			holder.pointsView = (TextView) convertView.findViewById(MyStoreResources.Id.tv_points);
			holder.timeView = (TextView) convertView.findViewById(MyStoreResources.Id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (UserPointViewHolder) convertView.getTag();
		}
		
		UserPointLogOutputVO log = (UserPointLogOutputVO)getItem(position);
		if (log == null) {
			return convertView;
		}
		// With an order code, the code becomes the title and the point detail goes below it.
		// Without one, the subtitle is hidden and the detail becomes the title. Visibility is set
		// in both branches, so a recycled row does not keep the other layout.
		if(!TextUtils.isEmpty(log.getOrderCode())) {
			holder.titleView.setText("订单号 " + log.getOrderCode());
			holder.subtitleView.setVisibility(View.VISIBLE);
			holder.subtitleView.setText(log.getPointDetail());
		}else {
			holder.subtitleView.setVisibility(View.GONE);
			holder.titleView.setText(log.getPointDetail());
		}
			
		int points = log.getPoint();
		// Non-negative values gain an explicit plus sign: 20 shows "+20" and 0 shows "+0", while
		// -5 already carries its sign and shows "-5".
		if (points >= 0) {
			holder.pointsView.setText("+" + String.valueOf(points));
		} else {
			holder.pointsView.setText(String.valueOf(points));
		}
		holder.timeView.setText(log.getCreateTime());
		return convertView;
	}
	
	/**
	 * A non-static inner class, so each holder also refers to its adapter.
	 */
	final class UserPointViewHolder {
		TextView titleView;
		TextView subtitleView;
		TextView pointsView;
		TextView timeView;
	}
}
