/*
 * Handles taps on footprint list rows. It reports the 1-based row position to the tracker,
 * choosing the call by mode, then opens a page based on the row's type. Type 0 rows open product
 * detail, or a toast if the product cannot be bought. Every other type builds a group-buy deep
 * link and starts it. Mode is set separately through setMode and starts at 0.
 */
package com.mivilor.main.app.search.footmark.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.search.footmark.helper.FootprintNavigator;
import com.mivilor.main.app.search.footmark.data.FootPrintDataSource;
import com.mivilor.main.app.search.tracking.SearchTracker;
import com.mivilor.main.app.search.vo.RecentBrowseItem;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.UiHelper;

import java.util.HashMap;

/**
 * 定义点击跳转
 * 
 * 
 */
public final class FootPrintItemListener implements
		AdapterView.OnItemClickListener {
	private MainActivity activity;

	/**
	 * Selects the tracking call: 0 reports an item, 1 reports a section, and any other value skips
	 * tracking.
	 */
	private int mode;

	public final void setMode(int mode) {
		this.mode = mode;
	}

	private FootPrintDataSource footmarkAdapter;

	public FootPrintItemListener(MainActivity activity, FootPrintDataSource footmarkAdapter) {
		this.activity = activity;
		this.footmarkAdapter = footmarkAdapter;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final RecentBrowseItem item = (RecentBrowseItem) parent.getItemAtPosition(position);

		if (mode == 0) {
			// Positions are zero-based, so the first row is reported as "1".
			SearchTracker.trackItem(String.valueOf(position + 1)); // 统计
		} else if (mode == 1) {
			SearchTracker.trackSection(String.valueOf(position + 1)); // 统计
		}

		final ProductVO vo = item.getProduct();
		// Only type 0 takes this branch; every other type is handled as a group-buy row.
		if (item.getType() == 0) {// 非团购商品
			Integer isPrinevo = vo.getIsPrinevo();
			if (isPrinevo == null) {
				// A missing flag counts as 1, so the product must then pass the getCanBuy check
				// before detail opens.
				isPrinevo = 1;
			}
			if (isPrinevo == 1) { // 判断商品类型
				if (vo.getCanBuy()) {
					// This branch opens detail with the adapter row id, whereas the else branch
					// uses the product's pmId.
					FootprintNavigator.openProductDetail(activity, id);
				} else {
					UiHelper.showToast("此商品暂时不可售");
				}
			} else {
				FootprintNavigator.openProductDetail(activity, vo.getPmId());
			}
		} else {// 团购商品
			Long grouponId = item.getGrouponId();
			Integer isPrinevo = vo.getIsPrinevo();
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("grouponid", String.valueOf(grouponId));
			// No default is applied here, so a null groupon id or site type is sent as the text
			// "null".
			params.put("Groupon_detail_siteType", String.valueOf(isPrinevo));
			Intent urlIntent = activity.getUrlIntent("yhd://grouponsummary", "footprint", params);
			// The intent is started with FLAG_ACTIVITY_NEW_TASK added.
			urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(urlIntent);
		}

	}
}
