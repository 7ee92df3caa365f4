/*
 * Lets the user pick a color and then a size for a group-buy deal. initializeView rebuilds the
 * deal from the JSON extra and shows a color list with SerialColorClickListener attached.
 * showSizeList swaps in a size list built from the current deal, color and size. Back, from the
 * title button or the device, goes from the size list to the color list and closes the screen only
 * from the color list.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.groupon.adapter.GrouponColorAdapter;
import com.mivilor.main.groupon.adapter.GrouponSizeAdapter;
import com.prinevo.mobile.vo.groupon.GrouponVO;

public class GrouponDetailSerialsActivity extends MainActivity {

	/**
	 * color and size start as the caller's extras and are handed to the list adapters.
	 */
	ListView colorListView;
	ListView sizeListView;
	GrouponVO grouponDetail;
	String color;
	String size;

	/**
	 * 切换到尺码列表
	 * 
	 * @param activity
	 */
	static void showSizeList(GrouponDetailSerialsActivity activity) {
		activity.setTitle(R.string.groupon_detail_title_size_text);
		GrouponSizeAdapter sizeAdapter = new GrouponSizeAdapter(activity, activity.grouponDetail, activity.color,
				activity.size);
		activity.sizeListView.setAdapter(sizeAdapter);
		activity.sizeListView.setOnItemClickListener(new SerialSizeClickListener(activity));
		activity.colorListView.setVisibility(View.GONE);
		activity.sizeListView.setVisibility(View.VISIBLE);
		activity.setLeftButton();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupon_detail_serial);
		initializeView(this);
		setTitle(R.string.groupon_detail_title_color_text);
		setLeftButton();
	}

	/**
	 * 初始化视图
	 * 
	 * @param activity
	 */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		Intent intent = getIntent();
		grouponDetail = gson.fromJson(intent.getStringExtra("GROUPON_DETAIL_INTENT_GROUPONVO"), GrouponVO.class);
		color = intent.getStringExtra("GROUPON_DETAIL_INTENT_COLOR");
		size = intent.getStringExtra("GROUPON_DETAIL_INTENT_SIZE");

		colorListView = (ListView) findViewById(R.id.groupon_deatail_serial_color_listview);
		sizeListView = (ListView) findViewById(R.id.groupon_deatail_serial_size_listview);
		GrouponColorAdapter adapter = new GrouponColorAdapter(this, grouponDetail, color);
		colorListView.setAdapter(adapter);
		colorListView.setOnItemClickListener(new SerialColorClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			// Same step back as onBackPressed, for the title's left button.
			if (sizeListView.getVisibility() == View.VISIBLE) {
				colorListView.setVisibility(View.VISIBLE);
				sizeListView.setVisibility(View.GONE);
				setTitle(R.string.groupon_detail_title_color_text);
			} else {
				// Reached only while the color list is showing, so the screen closes.
				super.onBackPressed();
			}
			break;

		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onBackPressed() {

		// From the size list, Back returns to the color list and restores its title instead of
		// closing.
		if (sizeListView.getVisibility() == View.VISIBLE) {
			colorListView.setVisibility(View.VISIBLE);
			sizeListView.setVisibility(View.GONE);
			setTitle(R.string.groupon_detail_title_color_text);
		} else {
			super.onBackPressed();
		}
	}

}
