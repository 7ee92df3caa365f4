/*
 * Shows the groupon deals for the current area and category in a paged list, with sort tabs and a
 * category panel, built on ProductListActivity's listViewProxy. Loading runs as a chain: onCreate
 * calls loadAreaId, which may first fetch the area list, and then loadCategories, whose result
 * starts loadCurrentGrouponPage. Replies are handled in handleResult, switched on msg.what. Paging
 * state and search parameters live in listState, and the loading flag keeps scroll-triggered page
 * requests from overlapping. The chosen row layout (view mode 0 or 2) is kept in spManager.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.R;
import com.mivilor.main.groupon.adapter.GrouponListAdapter;
import com.mivilor.main.model.User;
import com.mivilor.main.product.ProductListActivity;
import com.mivilor.main.view.ProductTabWidget;
import com.mivilor.main.view.ProductTabWidget.OnTabSelectedListener;
import com.mivilor.main.view.PullToRefreshBase.OnLastItemVisibleListener;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.net.YhdRequests;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题：今日上新 描述：今日上新列表页面
 */
public class GrouponTodayNewActivity extends ProductListActivity implements View.OnClickListener, AdapterView.OnItemClickListener, OnTabSelectedListener,
		OnLastItemVisibleListener {

	/**
	 * Preference key holding view mode 0 or 2, read in initializeView and flipped by the switch
	 * button.
	 */
	private final String viewModeKey = "last_view_mode_in_mall_shop_products_page";

	private ArrayList<GrouponVO> grouponList = new ArrayList<GrouponVO>();

	/**
	 * Last request issued; the area-list call and the page calls share it, and
	 * loadCurrentGrouponPage cancels whatever it holds before starting a new one.
	 */
	private ApiRequestTask request = null;

	/**
	 * True from a page request until its reply is handled, so onLastItemVisible does not start a
	 * second request.
	 */
	private boolean loading;

	private GrouponListAdapter adapter = null;

	private ImageButton switchButton = null;

	/**
	 * Created in onCreate; onResume and the tab, click and paging handlers read it afterwards.
	 */
	GrouponTodayNewSearchState listState = null;

	/**
	 * Rows of the category panel; after a category reply its first entry is the all-categories
	 * item with id -1.
	 */
	ArrayList<SearchCategoryVO> categories = new ArrayList<SearchCategoryVO>();

	private ListView categoryListLevel1 = null;

	private ListView categoryListLevel2 = null;

	CategoryAdapter categoryAdapter;

	private Long areaId;

	private View conditionView;

	/**
	 * 更新分类Tab上显示的名称
	 */
	static void updateCategoryTabLabel(GrouponTodayNewActivity activity, String label) {
		// Replaces the all_products text with all_category; an empty or null label leaves the tab
		// as it was.
		if (activity.getString(R.string.all_products).equalsIgnoreCase(label)) {
			label = activity.getString(R.string.all_category);
		}
		if (!TextUtils.isEmpty(label)) {
			activity.listViewProxy.updateFloatTabLabel("categoryTag", label);
		}
	}

	@Override
	protected void onResume() {
		// Paired with onPageEnd in onPause under the same page name.
		StatService.onPageStart(GrouponTodayNewActivity.this, "todaynewproduct");
		DebugLog.error("统计：今日上新启动");
		super.onResume();

		String areastr = User.areaId + "";
		String categorystr = listState.searchParams.getCategoryId() + "";
		String url = "http://m.store.example/" + "getgrouponnewlist_" + areastr + "_" + categorystr;
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(GrouponTodayNewActivity.this, "todaynewproduct");
		DebugLog.error("统计：今日上新结束");
		super.onPause();
	}

	private void setSlideEnabled(boolean enabled) {
		listViewProxy.setFloatTabEnabled("categoryTag", enabled);
	}

	/**
	 * 判断股否有AreaID
	 */
	private void loadAreaId() {
		// A stored area id of 0 is reset to 1 with its default name; when User.provinceId is not 1
		// the area list is fetched and loadCategories runs later from handleResult, otherwise
		// categories load now with the area id just set.
		areaId = spManager.getLong("GROUPON_SHAREDPREFERENCES_AREAID", 1L);
		if (areaId == 0) {
			User.areaId = 1L;
			spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", 1L);
			spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME", "上海");
			if(User.provinceId!=1){
				request = new ApiRequestTask("getGrouponAreaList", handler, R.id.groupon_getgrouponarealist, new GrouponTodayNewAreaListTypeToken(this).getType());
				request.execute(NetConfig.getClientInfo());
				return;
			}
		} else {
			User.areaId = areaId;
		}
		loadCategories();
	}

	/**
	 * 加载分类
	 */
	private void loadCategories() {
		showProgress();
		// Its reply always leads to loadCurrentGrouponPage, even when the result is null.
		new ApiRequestTask("getGrouponCategoryList", handler, R.id.groupon_getgrouponcategorylist, new GrouponTodayNewCategoryListTypeToken(this).getType())
				.execute(NetConfig.getClientInfo(), User.areaId, 2);
	}

	final void refreshGrouponList() {
		// Acts only when the sort changed and clears the flag first, so reselecting a tab or
		// pressing back without a change keeps the pages already loaded.
		if (listState.sortChanged) {
			listState.sortChanged = false;
			listState.resetPaging();
			grouponList.clear();
			adapter.notifyDataSetChanged();
			showProgress();
			listViewProxy.showLoadingView(false);
			listViewProxy.showEmptyView(false);
			loadCurrentGrouponPage();
		}
	}

	/**
	 * 加载指定页面需要的团购信息列表
	 */
	private void loadCurrentGrouponPage() {
		loading = true;
		// Cancelling the old task and removing queued page messages keeps an older page from being
		// appended after the new request starts.
		if (request != null) {
			request.cancel(true);
			handler.removeMessages(R.id.groupon_getcurrentgrouponlist);
		}
		request = new ApiRequestTask("getCurrentGrouponList", handler, R.id.groupon_getcurrentgrouponlist,
				new GrouponTodayNewPageTypeToken(this).getType());
		// pageNo comes from listState, where resetPaging or onLastItemVisible set it before this
		// call.
		request.execute(NetConfig.getClientInfo(), User.areaId, listState.searchParams.getCategoryId(), listState.searchParams.getSortType(),
				0, 2, listState.pageNo, pageSize);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);

		// 1. 设置为自定义的标题
		setTitleLayout(R.layout.groupon_brand_title);
		((Button) this.findViewById(R.id.groupon_brand_title_back_btn)).setOnClickListener(this);
		switchButton = (ImageButton) this.findViewById(R.id.groupon_switch_adapter_img_btn);
		switchButton.setVisibility(View.VISIBLE);
		switchButton.setOnClickListener(this);
		((TextView) this.findViewById(R.id.brand_title_tv)).setText("今日上新");

		// 2. 定制Tab部分
		listViewProxy.setCanShowFloatBottomWidget(true);
		listViewProxy.setCanShowFloatTabContent(true);
		/**
		 * 监听滚到末尾，加载下一页
		 */
		listViewProxy.setOnLastItemVisibleListener(this, true);
		listViewProxy.setOnItemClickListener(this);
		listViewProxy.setOnTabSelectedListener(this);
		listViewProxy.getListView().setFadingEdgeLength(0);
		listViewProxy.getListView().setDividerHeight(0);
		// 4.Pull to Refresh功能的可用性设置
		listViewProxy.setCanPullRefresh(false);

		// 5.建立列表适配器并赋值给当前的ListView
		int viewMode = 0;
		// A stored mode wins; only when none is stored does Wi-Fi pick mode 2 and any other
		// network mode 0.
		if (CommonUtils.isWifiAvailable(this)) {
			viewMode = spManager.getInt(viewModeKey, 2);
		} else {
			viewMode = spManager.getInt(viewModeKey, 0);
		}
		switchButton.setImageResource(viewMode == 0 ? R.drawable.icon_5_press : R.drawable.icon_5);

		// Mode 0 uses groupon_list_view_item3 with adapter mode 0; any other value uses
		// grounpon_item_view with mode 2.
		adapter = new GrouponListAdapter(this, grouponList, viewMode == 0 ? R.layout.groupon_list_view_item3
				: R.layout.grounpon_item_view, viewMode == 0 ? 0 : 2);

		listViewProxy.setAdapter(adapter);
		// conditionView is assigned only in getFloatTabView, so that method must have been called
		// before these lookups.
		categoryListLevel1 = (ListView) conditionView.findViewById(R.id.condition_list_level1);
		categoryListLevel2 = (ListView) conditionView.findViewById(R.id.condition_list_level2);
		// Only the first category level is used; the second list stays hidden.
		categoryListLevel2.setVisibility(View.GONE);
		categoryAdapter = new CategoryAdapter(this, categories);
		categoryListLevel1.setAdapter(categoryAdapter);
	}

	@Override
	public View getFloatTabView() {
		conditionView = LayoutInflater.from(this).inflate(R.layout.mall_shop_condition_layout, null);
		return conditionView;
	}

	@Override
	public void attachTabView(ProductTabWidget tabWidget, int position) {
		tabWidget.setDividerDrawable(R.color.products_sort_tab_divider_color);
		tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("sortTag").setIndicator(R.string.groupon_hot_sort, 0, 0.6F)
				.setIndicatorBackgroundDrawable(getResources().getDrawable(R.drawable.groupon_sort_tab_selector)));

		tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("saleTag").setIndicator(R.string.groupon_sale_sort, R.drawable.groupon_tab_sort_icon, 0.6F)
				.setIndicatorBackgroundDrawable(getResources().getDrawable(R.drawable.groupon_sort_tab_selector)));
		tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("newTag").setIndicator(R.string.groupon_new_sort, 0, 0.6F)
				.setIndicatorBackgroundDrawable(getResources().getDrawable(R.drawable.groupon_sort_tab_selector)));
		// These tag strings must match the ones tested in onTabSelected, setSlideEnabled and
		// updateCategoryTabLabel.
		tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("categoryTag").setIndicator(R.string.all_category, R.drawable.groupon_tab_cate_icon, 1.0F)
				.setIndicatorBackgroundDrawable(getResources().getDrawable(R.drawable.groupon_sort_tab_selector)));

		// Hot sort is the initial tab, matching the initial value of currentTab.
		listViewProxy.setCurrentFloatTab("sortTag");
	}

	@Override
	public View getPullTopView() {
		return null;
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.groupon_getgrouponcategorylist: {
			// A null reply keeps the old categories but still loads the deal page.
			if (msg.obj != null) {
				categories.clear();
				SearchCategoryVO allCategory = new SearchCategoryVO();
				allCategory.setCategoryName("全部分类");
				allCategory.setCategoryId(-1L);
				categories.add(allCategory);
				List<GrouponCategoryVO> result = (List<GrouponCategoryVO>) msg.obj;
				for (GrouponCategoryVO group : result) {
					SearchCategoryVO categoryVO = new SearchCategoryVO();
					categoryVO.setCategoryName(group.getName());
					categoryVO.setCategoryId(group.getId());
					categoryVO.setNum((long) group.getCount());
					categories.add(categoryVO);
				}
				categoryAdapter.notifyDataSetChanged();
				// The all-categories entry is always added above, so this enables the panel
				// whenever a reply arrived.
				setSlideEnabled(categories.size() <= 0 ? false : true);
			}
			loadCurrentGrouponPage();
			break;
		}
		case R.id.groupon_getcurrentgrouponlist: {
			Page<GrouponVO> page = (Page<GrouponVO>) msg.obj;
			if (page != null) {
				GrouponTodayNewSearchState state = this.listState;
				state.pageNo = page.getCurrentPage();
				state.totalSize = page.getTotalSize();
				state.pageSize = page.getPageSize();
				// 计算总页数，不足一页的部分按一页计
				int fullPages = state.totalSize / state.pageSize;
				// For example, totalSize 45 and pageSize 20 give fullPages 2, and the remainder of
				// 5 adds one, so pageCount is 3; totalSize 40 gives 2. A page size of 0 makes the
				// int division throw ArithmeticException.
				state.pageCount = (state.totalSize % state.pageSize > 0 ? 1 : 0) + fullPages;
				List<GrouponVO> grouponVOs = page.getObjList();
				listViewProxy.showLoadingView(false);
				// An empty page shows the empty view even if earlier pages are still in the list.
				if (grouponVOs != null && grouponVOs.size() > 0) {
					grouponList.addAll(grouponVOs);
				} else {
					listViewProxy.showEmptyView(true);
				}

				// The toast fires when the number of loaded deals equals the server total.
				if (listState.totalSize > 0 && grouponList.size() == listState.totalSize) { // 表明已经加载完成
					showToast("所有商品加载完成!");
				}
				adapter.notifyDataSetChanged();
				try {
					StatTracker.trackEvent42000("" + listState.searchParams.getCategoryId(), "" + currentPage, "" + totalSize);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				listViewProxy.showEmptyView(true);
			}
			// Cleared on both the page path and the null path, so a failed reply does not block
			// later scrolling.
			this.loading = false;
			cancelProgress();
			break;
		}
		case R.id.groupon_getgrouponarealist: {
			if(msg.obj!=null){
				List<GrouponAreaVO> areaList = (List<GrouponAreaVO>) msg.obj;
				// The first area whose province matches the user's is stored; with no match, the
				// defaults written in loadAreaId remain.
				for (int i=0;i<areaList.size();i++) {
					GrouponAreaVO item=areaList.get(i);
					if(User.provinceId==item.getProvinceId()){
						areaId=item.getId();
						User.areaId = areaId;
						spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", areaId);
						spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME",item.getName());
						break;
					}
				}
			}else{
				// User.areaId was already set to 1 in loadAreaId, so only the field and the
				// preferences are reset here.
				areaId=1l;
				spManager.put("GROUPON_SHAREDPREFERENCES_AREAID", 1L);
				spManager.put("GROUPON_SHAREDPREFERENCES_AREANAME", "上海");
			}
			loadCategories();
			break;
		}
		}
	}

	/**
	 * 处理所有的按钮事件
	 * 
	 * @param v
	 *            -- 用户所触发的那个对象
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.groupon_brand_title_back_btn:
			finish();
			break;
		case R.id.groupon_switch_adapter_img_btn: {
			// Reads the current mode with the same defaults as initializeView, then builds an
			// adapter for the other mode and stores that mode; stored 2 switches to the item3
			// layout with mode 0 and saves 0. A stored value other than 0 or 2 only changes the
			// icon and keeps the adapter.
			int viewMode = spManager.getInt(viewModeKey, CommonUtils.isWifiAvailable(this) ? 2 : 0);
			switchButton.setImageResource(viewMode == 0 ? R.drawable.icon_5 : R.drawable.icon_5_press);
			if (viewMode == 2) {
				YhdRequests.buildViewListUrl();
				adapter = new GrouponListAdapter(this, grouponList, R.layout.groupon_list_view_item3, 0);
				spManager.put(viewModeKey, 0);
			} else if (viewMode == 0) {
				YhdRequests.buildViewListUrl();
				adapter = new GrouponListAdapter(this, grouponList, R.layout.grounpon_item_view, 2);
				spManager.put(viewModeKey, 2);
			}
			listViewProxy.setAdapter(adapter);
			listViewProxy.pullRefreshCompleted();
		}
			break;
		case R.id.groupon_bottom_yihaotuan_relay:
			StatService.onEvent(this, "channelbarclick", "1号团");
			DebugLog.error("统计：团购频道Bar点击事件点击：1号团");
			startActivity(new Intent(_activity, GrouponHomeActivity.class));
			break;
		case R.id.groupon_bottom_brand_relay:
			StatService.onEvent(this, "channelbarclick", "品牌团");
			DebugLog.error("统计：团购频道Bar点击事件点击：品牌团");
			startActivity(new Intent(_activity, GrouponBrandStoresActivity.class));
			break;
		case R.id.groupon_bottom_newday_relay:
			StatService.onEvent(this, "channelbarclick", "今日上新");
			DebugLog.error("统计：团购频道Bar点击事件点击：今日上新");
			// Resets the list and paging, then reruns the whole area, category and page chain.
			loading = false;
			grouponList.clear();
			adapter.notifyDataSetChanged();
			listState.resetPaging();
			loadAreaId();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeView(this);
		// listState is built after initializeView and before loadAreaId, whose chain reads its
		// search parameters.
		listState = new GrouponTodayNewSearchState(this);
		// The category tab stays disabled until a category reply arrives.
		setSlideEnabled(false);
		loadAreaId();
	}

	/**
	 * 打开团购详情页
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		StatTracker.trackEvent42000_3(String.valueOf(position));
		// The item is taken from the adapter the view uses, not from grouponList.
		GrouponVO groupon = (GrouponVO) parent.getAdapter().getItem(position);
		if (groupon != null) {
			if (groupon.getCategoryId() != null) {
				groupon.getCategoryId().intValue();
			}
			Intent intent = new Intent(this, GrouponSummaryActivity.class);
			intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", groupon.getId());
			intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONNAME", groupon.getName());
			// The category id is the list's current filter, not the deal's own category.
			intent.putExtra("GROUPON_DETAIL_INTENT_CATAGORYID", listState.searchParams.getCategoryId());
			intent.putExtra("type", 2);
			if (groupon.getSiteType() != null) {
				intent.putExtra("Groupon_detail_siteType", groupon.getSiteType());
			}
			startActivity(intent);
		}
	}

	/**
	 * Last sort tab chosen; closing the category panel reselects it so the highlight returns to
	 * the active sort.
	 */
	String currentTab = "sortTag";

	private AdapterView.OnItemClickListener categoryItemClickListener = new GrouponTodayNewSortItemClickListener(this);

	@Override
	public void onTabSelected(int index, String tab, boolean selected) {
		// 选择
		if (selected) {
			// Selecting the category tab only opens the panel with the first-level list; no reload
			// happens here.
			if ("categoryTag".equalsIgnoreCase(tab)) {
				listViewProxy.setCanShowFloatTabContent(true);
				categoryListLevel1.setAdapter(categoryAdapter);
				categoryListLevel1.setOnItemClickListener(categoryItemClickListener);
				categoryListLevel2.setVisibility(View.GONE);
				if (!listViewProxy.isFloatTabContentVisible()) {
					listViewProxy.setFloatTabContentVisible(true, true, true);
				}
			} else {
				listViewProxy.setFloatTabContentVisible(false, false, true);
				// Sort types are hot 0, sale 1 and new 4; refreshGrouponList then reloads only if
				// listState.sortChanged is set.
				if ("sortTag".equalsIgnoreCase(tab)) {
					listState.updateSortType(0);
					StatTracker.trackEvent42000_2_1("1");
				} else if ("saleTag".equalsIgnoreCase(tab)) {
					listState.updateSortType(1);
					StatTracker.trackEvent42000_2_1("2");
				} else if ("newTag".equalsIgnoreCase(tab)) {
					listState.updateSortType(4);
					StatTracker.trackEvent42000_2_1("3");
				}
				currentTab = tab;
				refreshGrouponList();
			}
		} else {
			// Tapping the category tab again toggles the panel and moves the selection back to
			// currentTab.
			if ("categoryTag".equalsIgnoreCase(tab)) {
				listViewProxy.setFloatTabContentVisible(!listViewProxy.isFloatTabContentVisible(), true, true);
				listViewProxy.setCurrentFloatTab(currentTab);
			} else {
				listViewProxy.setFloatTabContentVisible(false, false, true);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back first closes an open panel, restores the sort tab and applies any pending sort
			// change, consuming the key.
			if (listViewProxy.isFloatTabContentVisible()) {
				listViewProxy.setFloatTabContentVisible(false, true, true);
				listViewProxy.setCurrentFloatTab(currentTab);
				refreshGrouponList();
				return true;
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onLastItemVisible() {
		// With pageNo 1 and pageCount 3, this shows the footer and requests page 2; at pageNo 3
		// nothing happens. pageNo is advanced before the request, and the reply overwrites it with
		// the server's page.
		if (!loading && listState.pageNo < listState.pageCount) {
			listViewProxy.showLoadingView(true);
			listState.pageNo++;
			loadCurrentGrouponPage();
		}
	}

}
