/*
 * Shows the subcategories of one category taken from the intent as a two-level list.
 * initializeView reads that category and builds a QQListAdapter over level1Items and childItems.
 * onResume calls loadData whenever the province differs from the one last loaded, and handleResult
 * rebuilds both lists from the reply. The current category is placed first under the name 全部分类,
 * and each group gets a lead child made from the group itself.
 */
package com.mivilor.main.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.search.SearchHistoryActivity;
import com.mivilor.main.view.QQListAdapter;
import com.mivilor.main.view.QQListView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二级商品类别
 */
public class TypeSecondActivity extends MainActivity {

	String categoryName;
	private Long categoryId;
	/**
	 * Parallel lists: level1Items.get(i) holds group i under key "g" and childItems.get(i) holds
	 * its children under key "c", matching the keys given to QQListAdapter.
	 */
	private final ArrayList<Map<String, CategoryVO>> level1Items = new ArrayList<Map<String, CategoryVO>>();
	private final ArrayList<ArrayList<Map<String, CategoryVO>>> childItems = new ArrayList<ArrayList<Map<String, CategoryVO>>>();
	private final ArrayList<CategoryVO> categoryList = new ArrayList<CategoryVO>();
	private com.mivilor.main.view.QQListAdapter adapter;
	private View headerView;
	private QQListView listView;
	HashMap<Long, Integer> categoryIndex = new HashMap<Long, Integer>();
	/**
	 * Starts at -1, so the first onResume loads data unless the province id is itself -1.
	 */
	private long lastProvinceId = -1;
	/** Whether the categories are the mall's (from the intent's isMall). */
	boolean isMall = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.type_second);
		isMall = getIntent().getBooleanExtra("isMall", false);
		initializeView(this);
		setLeftButton();
		setImageButton(R.drawable.common_title_search_btn_bg);
	}

	@Override
	public void loadData() {
		// Any request still running is cancelled before a new one is made.
		if (request != null) {
			request.cancel(true);
		}
		HashMap<String, Object> paramsMap = new HashMap<String, Object>();
		// Unlike the first-level screen, the root here is this screen's categoryId.
		paramsMap.put("rootCategoryId", categoryId);
		paramsMap.put("categoryNavId", 0L);
		paramsMap.put("provinceId", User.provinceId);
		request = new ApiRequestTask("getNavCategoryWithKeywordByRootCategoryId", paramsMap, handler, R.id.product_getcategorybyrootcategoryid,
				new SecondTypeResultToken(this).getType());
		request.execute();
	}

	private ApiRequestTask request;

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.product_getcategorybyrootcategoryid:
			// Progress is hidden before the null check, so an empty reply still clears it.
			cancelProgress();
			if (msg.obj != null) {
				List<CategoryVO> tmpList = (List<CategoryVO>) ((ResultVO) msg.obj).getData();
				// Only the statistics call is wrapped, so an exception there does not stop the
				// rebuild.
				try {
					StatTracker.trackEvent110000(categoryId + "", "", "", tmpList.size() + "");
				} catch (Exception e) {
					e.printStackTrace();
				}
				categoryList.clear();
				categoryList.addAll(tmpList);
				// Renames the shared category object itself; categoryName already holds the
				// earlier name string and is not changed by this.
				category.setCategoryName("全部分类");
				categoryList.add(0, category);
				// Inserted into tmpList too, so the loop below gives the current category its own
				// group at index 0.
				tmpList.add(0, category);
				level1Items.clear();
				childItems.clear();
				for (CategoryVO levelOneC : tmpList) {
					Map<String, CategoryVO> levelOne = new HashMap<String, CategoryVO>();
					levelOne.put("g", levelOneC);
					level1Items.add(levelOne);

					ArrayList<Map<String, CategoryVO>> childItem = new ArrayList<Map<String, CategoryVO>>();
					childItems.add(childItem);
					childItem.clear();
					List<CategoryVO> ll = levelOneC.getChildCategoryVOList();
					// Each group's first child is a copy of the group: its name, type, link, and
					// bound category id, which also serves as its id. Example: a group with
					// children A and B gets [copy, A, B].
					CategoryVO allBrandAppCategoryVO = new CategoryVO();
					allBrandAppCategoryVO.setCategoryName(levelOneC.getCategoryName());// 取一级分类名称
					allBrandAppCategoryVO.setBoundCategoryId(levelOneC.getBoundCategoryId());// 取一级绑定的品牌馆分类id
					allBrandAppCategoryVO.setId(levelOneC.getBoundCategoryId());// 取一级绑定的品牌馆分类id
					allBrandAppCategoryVO.setCategoryType(levelOneC.getCategoryType());
					allBrandAppCategoryVO.setLinkUrl(levelOneC.getLinkUrl());

					Map<String, CategoryVO> childCategoryItem = new HashMap<String, CategoryVO>();
					childCategoryItem.put("c", allBrandAppCategoryVO);
					childItem.add(childCategoryItem);

					// A null child list leaves just the lead copy under that group.
					if (ll != null) {
						for (CategoryVO cvo : ll) {
							childCategoryItem = new HashMap<String, CategoryVO>();
							childCategoryItem.put("c", cvo);
							childItem.add(childCategoryItem);
						}
					}
				}
				adapter.notifyDataSetChanged();
			}
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		Intent intent = getIntent();
		// -1 marks a missing id.
		Long tmpId = intent.getLongExtra("TYPES_INTENT_CATEGORYID", -1);
		// Without a cat_vo extra, a category is built from the id and name extras.
		category = (CategoryVO) intent.getSerializableExtra("cat_vo");
		if (category == null) {
			category = new CategoryVO();
			category.setId(tmpId);
			category.setCategoryName(intent.getStringExtra("TYPES_INTENT_CATEGORYNAME"));
		}
		categoryName = category.getCategoryName();
		// The title comes from the name extra, not from cat_vo, and stays unchanged when that
		// extra is empty.
		String name = intent.getStringExtra("TYPES_INTENT_CATEGORYNAME");
		Long bindId = intent.getLongExtra("BoundCategoryId_for_yhb", -1);
		DebugLog.debug("cate", tmpId, "level1BoundCategoryId", bindId);
		if (!TextUtils.isEmpty(name)) {
			setTitle(name);
		}
		// finish() does not return, so the setup below still runs with categoryId -1.
		if (tmpId == -1) {
			finish();
		}
		categoryId = tmpId;

		listView = (QQListView) findViewById(R.id.list_view);
		listView.setGroupIndicator(null);
		headerView = getLayoutInflater().inflate(R.layout.type_second_group_header, listView, false);
		adapter = new QQListAdapter(this, listView, level1Items, R.layout.type_second_group, new String[] { "g" }, new int[] { R.id.groupto }, childItems,
				R.layout.type_second_child, new String[] { "c" }, new int[] { R.id.childto });
		listView.setAdapter(adapter);
		listView.collapseWhenPushUp(false);
		listView.setHeaderView(headerView);
		listView.setOnGroupClickListener(new TypeGroupClickListener(this));
		listView.setOnChildClickListener(new TypeChildClickListener(this));
		EditText searchEditText = (EditText) findViewById(R.id.type_keyword_search_edittext);
		if (searchEditText != null) {
			// Like the first-level screen, the field acts only as a button that opens search
			// through onClick.
			searchEditText.setInputType(InputType.TYPE_NULL);
			searchEditText.setMovementMethod(null);
			searchEditText.setOnClickListener(this);
			searchEditText.setFocusable(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Both the title image button and the search field fall through to the same search screen.
		case R.id.common_title_image_btn:
		case R.id.type_keyword_search_edittext:
			Intent intent = new Intent(_activity, SearchHistoryActivity.class);
			StatService.onEvent(this, "categorysecondsearchiconclick", "");
			DebugLog.error("统计：二级分类右上角搜索按钮点击事件点击");
			startActivity(intent);
			StatTracker.trackPage120000();
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "categorysecond_" + categoryId);
		DebugLog.error("统计：二级分类结束: " + categoryId);
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Reloads only when the province has changed since the last load, so coming back to the
		// screen keeps the current list.
		if (lastProvinceId != User.provinceId) {
			lastProvinceId = User.provinceId;
			showProgress();
			loadData();
		}
		StatService.onPageStart(this, "categorysecond_" + categoryId);
		DebugLog.error("统计：二级分类启动: " + categoryId);
		super.onResume();
		getCartCount();
	}

	private CategoryVO category;// 当前选择所对应的category对象
}
