/*
 * Shows a paged list of activities. onCreate sets up a ListView with a loading footer, an adapter
 * over the shared activities list, and scroll and item-click listeners built with this activity,
 * then requests page 1. loadPage sends the page number and pageSize and marks loading. The reply
 * reaches handleMessage under what 8660, which appends the page's items, stores the server's
 * current and total page, and removes the footer on the last page or on a non-"0" code.
 */
package com.mivilor.main.app.baby;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.app.baby.stat.BabyStatistics;
import com.mivilor.main.app.baby.vo.ActivityVO;
import com.mivilor.main.app.baby.vo.ActivityVOJson;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动列表页面
 */
public class BabyActivitiesActivity extends MainActivity {

	private ListView listView;
	/**
	 * The adapter is built over this same list, so items added here show after
	 * notifyDataSetChanged.
	 */
	List<ActivityVO> activities = new ArrayList<ActivityVO>();
	private BabyActivitiesAdapter adapter;
	private LinearLayout loadingView;
	Integer totalPage = 1;
	Integer currPage = 1;
	/**
	 * True while a page request is outstanding; cleared as soon as its reply (what 8660) is
	 * handled.
	 */
	boolean loading = false;
	private int pageSize = 10;

	/**
	 * 将毫秒数格式化为天数或小时数（不足一小时按一小时）
	 */
	static String formatRemainingTime(long millis) {
		// Whole days take priority over hours, and anything under an hour shows as 1 hour. For
		// example, 90,000,000 ms is 90,000 s, which is 1 day with 3,600 s left, so the result is
		// "1天". 7,200,000 ms is 7,200 s, which gives "2小时".
		StringBuilder builder = new StringBuilder();
		long seconds = millis / 1000L;
		int days;
		if (seconds >= 86400L) {
			days = (int) (seconds / 86400L);
			seconds -= days * 86400L;
		} else {
			days = 0;
		}
		int hours;
		if (seconds >= 3600L) {
			hours = (int) (seconds / 3600L);
		} else {
			hours = 0;
		}
		builder.setLength(0);
		if (days > 0) {
			builder.append(days);
			builder.append("天");
		} else if (hours > 0) {
			builder.append(hours);
			builder.append("小时");
		} else {
			builder.append("1");
			builder.append("小时");
		}
		return builder.toString();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baby_activities_activity);
		setTitle("宝宝秀");
		listView = (ListView) findViewById(R.id.baby_activities_list);
		adapter = new BabyActivitiesAdapter(this, this, activities);
		loadingView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.paging_listview_loading_view, null);
		listView.addFooterView(loadingView);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new BabyActivitiesScrollListener(this));
		listView.setOnItemClickListener(new BabyActivityItemClickListener(this));

		// currPage starts at 1, so the first request asks for page 1.
		loadPage(currPage);
	}

	@Override
	public void onResume() {
		BabyStatistics.sendActivitiesPageEvent();
		super.onResume();
	}

	final void loadPage(int page) {
		loading = true;
		HashMap<String, Object> proMap = new HashMap<String, Object>();
		proMap.put("currPage", page);
		proMap.put("pageSize", pageSize);
		RequestBuilder requestBuilder = AppContext.createRequest();
		Type t = new BabyActivityListType(this).getType();
		requestBuilder.prepare("/baobao/getActivityListWithPage", proMap, t);
		// handleMessage uses code 8660 to recognise this reply.
		requestBuilder.setHandler(handler, 8660);
		requestBuilder.execute();
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 8660:
			loading = false;
			if (msg.obj != null) {
				ResultVO resultVO = (ResultVO) msg.obj;
				if ("0".equals(resultVO.getRtn_code())) {
					ActivityVOJson resultJson = (ActivityVOJson) resultVO
							.getData();
					activities.addAll(resultJson.getActivityVOs());
					currPage = resultJson.getCurrPage();
					totalPage = resultJson.getTotalPage();
					// When the server's current page equals its total page there is nothing more
					// to load, so the loading footer is removed.
					if (totalPage == currPage) {
						listView.removeFooterView(loadingView);
					}
					adapter.notifyDataSetChanged();
					return;
				}
				// A reply whose code is not "0" also removes the footer; a null msg.obj leaves it
				// in place.
				listView.removeFooterView(loadingView);
			}
			break;
		default:
			break;
		}
	}
}
