/*
 * Shows the top-level category screen, with search and scan entry points above an expandable list.
 * loadData asks getNavCategoryWithKeywordByRootCategoryId for root and nav id 0 in the current
 * province. handleResult packs the returned categories three to a group into groups, which
 * FirstTypeAdapter renders. Back first collapses an open group before leaving the screen.
 */
package com.mivilor.main.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.search.SearchHistoryActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.scan.CaptureActivity;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一级商品类别
 */
public class TypeFirstActivity extends MainActivity {

	/**
	 * Only logged in onResume here.
	 */
	private long lastProvinceId = -1;
	/**
	 * Each inner list holds up to three categories, and the adapter reads this same outer list.
	 */
	private final List<List<CategoryVO>> groups = new ArrayList<List<CategoryVO>>();
	ExpandableListView categoryListView;
	BaseExpandableListAdapter categoryAdapter;
	private LinearLayout searchLayout;
	private ImageView scanButton;
	private View footView;
	/**
	 * Spacer inside the list footer; initializeView starts its height at 0.
	 */
	View footHeightView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.types);
		initializeView(this);
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.product_getcategorybyrootcategoryid:
			// Stays null when msg.obj is null; groups is then left as it was and refreshListView
			// gets null.
			List<CategoryVO> tmpList = null;
			if (msg.obj != null) {
				tmpList = (List<CategoryVO>) ((ResultVO) msg.obj).getData();
				groups.clear();
				if (tmpList != null) {
					// 每三个分类为一组
					List<CategoryVO> perList = new ArrayList<CategoryVO>();
					for (int i = 0; i < tmpList.size(); i++) {
						perList.add(tmpList.get(i));
						// Example: 7 categories give [0,1,2] and [3,4,5] here, and the leftover
						// [6] is added after the loop.
						if ((i + 1) % 3 == 0) {
							groups.add(perList);
							perList = new ArrayList<CategoryVO>();
						}
					}
					if (!perList.isEmpty()) {
						groups.add(perList);
					}
				}
			}
			refreshListView(categoryListView, categoryAdapter, tmpList);
			// Reports the group count, not the category count.
			StatTracker.trackEvent100000_1("", "", groups.size() + "");
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		categoryListView = (ExpandableListView) findViewById(R.id.category_lv);
		footView = LayoutInflater.from(this).inflate(R.layout.type_foot_view, null);
		footHeightView = footView.findViewById(R.id.foot_view_height);
		LayoutParams params = footHeightView.getLayoutParams();
		// Changes the existing params object in place, before the footer is added to the list.
		params.height = 0;
		categoryListView.addFooterView(footView);
		// Groups get no default expand arrow.
		categoryListView.setGroupIndicator(null);
		categoryAdapter = new FirstTypeAdapter(this, groups);
		categoryListView.setAdapter(categoryAdapter);
		categoryListView.setOnGroupExpandListener(new CollapseOthersListener(this));
		searchLayout = (LinearLayout) findViewById(R.id.homepersonal_search);
		scanButton = (ImageView) findViewById(R.id.scan_ico);
		scanButton.setOnClickListener(this);
		searchLayout.setOnClickListener(this);

		TextView searchEditText = (TextView) findViewById(R.id.type_keyword_search_edittext);
		if (searchEditText != null) {
			// The search field acts only as a button: no keyboard input, no focus, and a tap goes
			// to onClick, which opens SearchHistoryActivity.
			searchEditText.setInputType(InputType.TYPE_NULL);
			searchEditText.setMovementMethod(null);
			searchEditText.setOnClickListener(this);
			searchEditText.setFocusable(false);
		}

		currentPage = 0;
		showProgress();
		startQuery(categoryListView, categoryAdapter);

	}

	private ApiRequestTask request;

	@Override
	public void loadData(int page) {
		// Any request still running is cancelled before a new one is made.
		if (request != null) {
			request.cancel(true);
		}
		HashMap<String, Object> paramsMap = new HashMap<String, Object>();
		// The page argument is not used; the whole category tree comes in one request.
		paramsMap.put("rootCategoryId", 0L);
		paramsMap.put("categoryNavId", 0L);
		paramsMap.put("provinceId", User.provinceId);
		request = new ApiRequestTask("getNavCategoryWithKeywordByRootCategoryId", paramsMap, handler, R.id.product_getcategorybyrootcategoryid,
				new FirstTypeResultToken(this).getType());
		request.execute();
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "categoryhome");
		DebugLog.error("统计：分类首页结束");
		super.onPause();
	}

	@Override
	protected void onResume() {
		StatService.onPageStart(this, "categoryhome");
		DebugLog.info("lastProvinceId: " + lastProvinceId);
		DebugLog.info("currentProvinceId: " + User.provinceId);
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Both search entries open SearchHistoryActivity; the field path also records page and
		// event statistics.
		case R.id.type_keyword_search_edittext:
			StatTracker.trackPage120000();

			StatService.onEvent(this, "categoryhomesearchiconclick", "");// 添加统计，分类首页右上角搜索按钮点击事件点击
			DebugLog.error("统计：分类首页右上角搜索按钮点击事件点击");
			StatTracker.trackEvent100000_1_1();
			Intent intent = new Intent(_activity, SearchHistoryActivity.class);
			startActivity(intent);
			break;
		case R.id.homepersonal_search:
			StatTracker.trackEvent100000_1_1();
			startActivity(new Intent(_activity, SearchHistoryActivity.class));
			break;
		case R.id.scan_ico:
			Intent in = new Intent(_activity, CaptureActivity.class);
			startActivity(in);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	// 关闭已经打开的分类
	@Override
	public void onBackPressed() {

		// Collapses the first expanded group found and consumes the back press; only when no group
		// is open does back go to the default handling.
		for (int i = 0; i < categoryAdapter.getGroupCount(); i++) {

			if (categoryListView.isGroupExpanded(i)) {

				categoryListView.collapseGroup(i);
				return;

			}

		}

		super.onBackPressed();
	}

}
