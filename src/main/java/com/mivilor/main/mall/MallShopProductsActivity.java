/*
 * Shows one merchant's products as a paged list or grid, with a float panel for picking the
 * merchant's product category or a sort order. onCreate reads the search condition and promotion
 * extras from the intent, builds the sort options, wires the views, then starts the product search
 * (onPrepareContent) and the category request (onSiftClosed). Both results return through
 * handleResult on the shared handler, keyed by request id. Picking a category or sort sets change
 * flags on searchState, and onFloatTabClosed turns those flags into a reset and a fresh first-page
 * search. Scrolling to the end asks for the next page, one request at a time.
 */
package com.mivilor.main.mall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.mivilor.main.R;
import com.mivilor.main.product.ProductListActivity;
import com.mivilor.main.product.ProductListQuery;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.product.adapter.CategoryListAdapter;
import com.mivilor.main.product.adapter.ProductGridAdapter;
import com.mivilor.main.product.vo.SearchCondition;
import com.mivilor.main.view.ProductTabWidget;
import com.mivilor.main.view.ProductTabWidget.OnTabSelectedListener;
import com.mivilor.main.view.PullToRefreshBase.OnLastItemVisibleListener;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.MerchantParams;
import com.mivilor.util.UserPrefs;
import com.prinevo.interfaces.dto.MerchantCategory;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallShopProductsActivity extends ProductListActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, OnTabSelectedListener, OnLastItemVisibleListener {

	private ProductTabWidget tabWidget;
	private View conditionView;
	private ListView level1List;
	private ListView level2List;
	private CategoryListAdapter<MerchantCategory> categoryAdapter;
	CategoryListAdapter<MerchantCategory> subCategoryAdapter;
	private CategoryListAdapter<MerchantCategory> sortAdapter;
	/**
	 * Two listeners for the level-1 list: onTabSelected switches between them as the panel shows
	 * categories or sorts, so the same ListView serves both.
	 */
	private MallShopProductsCategoryClickListener categoryItemListener;
	private MallShopProductsCategoryClickListener sortItemListener;
	private ProductGridAdapter productAdapter;
	/**
	 * Holds the latest product search so that a newer search or onDestroy can cancel it before its
	 * result lands.
	 */
	private ApiRequestTask searchTask2;
	/**
	 * Set when a search starts and cleared when its result is handled; onLastItemVisible will not
	 * request another page while it is true.
	 */
	private boolean searching;

	/**
	 * Backs every ProductGridAdapter built here, so switching between list and grid keeps the
	 * pages already loaded.
	 */
	private final ArrayList<ProductVO> products = new ArrayList<ProductVO>();
	/**
	 * Filled in onCreate with ids 0, 2, 3, 4 and 6; selectCategory matches the current sort type
	 * against these ids.
	 */
	private final ArrayList<MerchantCategory> sortOptions = new ArrayList<MerchantCategory>();
	private final ArrayList<MerchantCategory> categories = new ArrayList<MerchantCategory>();
	final ArrayList<MerchantCategory> subCategories = new ArrayList<MerchantCategory>();
	private boolean promotionMode;
	/**
	 * Preference key holding the last view-mode tab index, which onStop writes and initializeView
	 * reads.
	 */
	private final String viewModeKey = "last_view_mode_in_mall_shop_products_page";

	// 选中店铺分类后更新查询条件和标题
	void onMerchantCategorySelected(MerchantCategory category) {
		// The check below only counts a category as a change if its id is non-null and differs
		// from the current one. For example, if the current id is 5, picking 7 sets 7 and both
		// flags; picking 5 again clears both flags, so closing the panel does not search again.
		if (category != null) {
			ProductListQuery query = this.searchState;
			Long id = category.getId();
			boolean changed = id != null && !id.equals(query.searchParam.getMerchantCategoryId());
			query.categoryChanged = changed;
			// sortChanged is set along with categoryChanged because onFloatTabClosed checks only
			// sortChanged and siftChanged before it searches again.
			query.sortChanged = changed;
			if (query.sortChanged) {
				query.searchParam.setMerchantCategoryId(id);
			}
			// The title and tab label are updated even when the id did not change.
			updateTitle(null, category.getCategoryName());
		}
	}

	void onSortTypeSelected(Long sortType) {
		if (sortType != null) {
			// Whether this triggers a new search depends on the change flags that applySortType
			// leaves set, since onFloatTabClosed searches only when one is set.
			this.searchState.applySortType(sortType.intValue());
			sortType.intValue();
			onFloatTabClosed();
		}
	}

	void updateSortLabel(String sortName) {
		updateTitle(sortName, null);
	}

	private void showCategories(ResultVO<List<MerchantCategory>> result) {
		// Fills the level-1 category list from the server response and then re-applies the current
		// category selection, which onCreate could not do while the list was still empty.
		if(result != null) {
			List<MerchantCategory> categories = result.getData();
			if(categories != null && categories.size() > 0) {
				// A synthetic "all" entry with id 0 goes first, but only when the server returned
				// at least one category; null entries from the server are skipped.
				String all = this.getString(R.string.all_category);
				MerchantCategory allC = new MerchantCategory();
				allC.setCategoryName(all);
				allC.setId(0l);
				this.categories.add(allC);
				
				for(MerchantCategory category : categories) {
					if(category != null) {
						this.categories.add(category);
					}
				}
			}
			categoryAdapter.setItems(this.categories);
			selectCategory(searchState.searchParam.getMerchantCategoryId(), false);
			// The category tab stays disabled, as set in onCreate, until at least one category has
			// arrived.
			setSlideEnabled(this.categories.size() > 0 ? true : false);
		}
	}

	private void showSubCategories(MerchantCategory category) {
		if(category != null) {
			// The level-2 list always holds the parent itself at position 0 and its subcategories
			// after it, so position 0 means the whole parent category.
			List<MerchantCategory> subs = category.getSubCategoryList();
			subCategoryAdapter.clearItems();
			this.subCategories.clear();
			this.subCategories.add(category);
			this.subCategories.addAll(subs);
			this.subCategoryAdapter.setItems(this.subCategories);
			this.subCategoryAdapter.enableCheckMode();
		}
	}

	/**
	 * With sortType false, id is looked up as a top-level category and then inside each category's
	 * [parent, subs...] list. With sortType true, it is matched against sortOptions and the sort
	 * tab label is set.
	 */
	private void selectCategory(final Long id, final boolean sortType) {
		if(id != null) {
			DebugLog.debug("updateSortCateCondition id:",id," sortType:",sortType);
			if (!sortType) {
				for (int i = 0; i < categories.size(); i++) {
					MerchantCategory category = categories.get(i);
					List<MerchantCategory> subs = category.getSubCategoryList();
					if (id.equals(category.getId())) {
						// 选中主分类
						categoryAdapter.setSelectedPosition(i);
						// A top-level match selects position 0 of the level-2 list, the entry for
						// the parent itself.
						subCategoryAdapter.setSelectedPosition(0);
						if(subs != null && subs.size() > 0) {
							showSubCategories(category);
						}
						return;
					} else {
						// 判断是否选择了次级分类
						if(subs != null && subs.size() > 0) {
							// The list is rebuilt in the same [parent, subs...] layout that
							// showSubCategories uses, so j matches the level-2 adapter position.
							// For example, if a category at index 2 has subs with ids 11 and 12,
							// id 12 gives j = 2 and selects level-1 position 2 and level-2
							// position 2. The j = 0 parent entry never matches here, because its
							// id already failed the top-level check.
							this.subCategories.clear();
							this.subCategories.add(category);
							this.subCategories.addAll(subs);
							
							for(int j = 0;j < this.subCategories.size();j++) {
								if(id.equals(this.subCategories.get(j).getId())) {
									categoryAdapter.setSelectedPosition(i);
									subCategoryAdapter.setSelectedPosition(j);
									showSubCategories(category);
									return;
								}
							}
						}
					}
				}
			} else {
				// The loop does not stop at a match; the sort ids built in onCreate are distinct,
				// so at most one entry is selected.
				for (int i = 0; i < sortOptions.size(); i++) {
					MerchantCategory sortType2 = sortOptions.get(i);
					if (id.equals(sortType2.getId())) {
						sortAdapter.setSelectedPosition(i);
						updateTitle(sortType2.getCategoryName(), null);
					}
				}
			}
		}
	}

	/**
	 * Either argument may be null; a null or empty value leaves the matching float tab label
	 * unchanged.
	 */
	private void updateTitle(String sortName, String cateName) {
		DebugLog.debug("updateTitle ",cateName);
		// In promotion mode the title ignores the category and shows the promotion title, or the
		// merchant name taken from the first search result if there is no promotion title.
		if(promotionMode) {
			if(!TextUtils.isEmpty(searchState.keyWordBackup)) {
				this.setTitle(searchState.keyWordBackup);
			} else {
				this.setTitle(searchState.merchantName);
			}
		} else {
			// The synthetic "all" category and an empty name both produce the "all products"
			// title.
			if (!TextUtils.isEmpty(cateName) && !cateName.equals(this.getString(R.string.all_category))) {
				this.setTitle(cateName.toString());
			} else {
				this.setTitle(R.string.all_products);
			}
		}

		String all = this.getString(R.string.all_products);
		// The reverse mapping: an "all products" name is shown on the category tab as "all
		// categories".
		if (all.equalsIgnoreCase(cateName)) {
			cateName = this.getString(R.string.all_category);
		}
		if (!TextUtils.isEmpty(cateName)) {
			this.listViewProxy.updateFloatTabLabel("categoryTag", cateName);
		}
		if (!TextUtils.isEmpty(sortName)) {
			this.listViewProxy.updateFloatTabLabel("sortTag", sortName);
		}
	}
	
	private void setSlideEnabled(boolean canUse) {
		// "categoryTag" must match the tag registered in attachTabView.
		this.listViewProxy.setFloatTabEnabled("categoryTag", canUse);
	}

	@Override
	protected final void onPrepareContent() {
		// Cancels an unfinished search and drops its pending result message, so a stale page is
		// not appended to the product list.
		if (searchTask2 != null && searchTask2.getStatus() != AsyncTask.Status.FINISHED) {
			searchTask2.cancel(true);
			handler.removeMessages(R.id.search_searchproduct_only);
		}
		
		if(UserPrefs.getInstance().getApolloId() != null) {
			// The city id is refreshed from user prefs on every request, so each page is fetched
			// for the currently stored city.
			searchState.searchParam.setCityId(UserPrefs.getInstance().getApolloId().getApolloId());
		}
		
		HashMap<String,Object> putParams = new HashMap<String,Object>();
		putParams.put("mcsiteId", 1l);
		putParams.put("isDianzhongdian", searchState.tabIndex);
		// searchParam is sent as a JSON string, and paging travels in separate fields taken from
		// searchState.
		putParams.put("searchParameterVO", this.gson.toJson(searchState.searchParam));
		putParams.put("currentPage", searchState.pageNo);
		putParams.put("pageSize", searchState.pageSize);
		searchTask2 = new ApiRequestTask("searchProductsOnly", putParams,
				new MallShopProductsSearchType(this).getType(), handler,
				R.id.search_searchproduct_only);
		searchTask2.execute();
		// Cleared again only when handleResult receives a non-null search response.
		this.searching = true;
	}

	@Override
	public final void attachTabView(ProductTabWidget view, int width) {
		// The tags "categoryTag" and "sortTag" are the keys that updateTitle, setSlideEnabled and
		// onTabSelected use to address these tabs.
		view.setDividerDrawable(R.color.products_sort_tab_divider_color);
		view.addIndicatorTab(view
				.newTabWidgetSpec("categoryTag")
				.setIndicator(R.string.all_category,
						R.drawable.mall_shop_sort_icon_selector));
		view.addIndicatorTab(view.newTabWidgetSpec("sortTag").setIndicator(
				R.string.tab_widget_hot_sort,
				R.drawable.mall_shop_sort_icon_selector));
	}

	@Override
	public final View getPullTopView() {
		// Tab 0 is the list view and tab 1 is the grid view; initializeView and onStop store and
		// restore this index. tabWidget is assigned only here, so this must run before
		// initializeView uses it.
		this.tabWidget = new ProductTabWidget(this, 2);
		this.tabWidget
				.addIndicatorTab(
						this.tabWidget
								.newTabWidgetSpec("listViewTag")
								.setIndicator(
										R.string.mall_shop_switch_list_view_mode,
										R.drawable.list_icon_selector));
		this.tabWidget
				.addIndicatorTab(
						this.tabWidget
								.newTabWidgetSpec("iconViewTag")
								.setIndicator(
										R.string.mall_shop_switch_grid_view_mode,
										R.drawable.grid_icon_selector));
		this.tabWidget.setOnTabSelectedListener(this);
		return this.tabWidget;
	}

	@Override
	public final View getFloatTabView() {
		// conditionView is assigned only here and holds the two lists that initializeView looks
		// up, so this must run first.
		this.conditionView = LayoutInflater.from(this).inflate(
				R.layout.mall_shop_condition_layout, null);
		return this.conditionView;
	}

	@Override
	protected final void onFloatTabClosed() {
		// The flags are cleared before the search starts so that a second close with no new choice
		// does nothing. Otherwise the state is reset, the old products are cleared from the
		// screen, a progress indicator is shown, and the first page is requested.
		if (searchState.sortChanged || searchState.siftChanged) {
			searchState.sortChanged = false;
			searchState.siftChanged = false;
			searchState.reset();
			this.products.clear();
			this.productAdapter.notifyDataSetChanged();
			listViewProxy.showEmptyView(false);
			showProgress(true);
			onPrepareContent();
		}
	}

	@Override
	protected final void onSiftClosed() {
		// 请求店铺商品分类
		HashMap<String, Object> putParams = MerchantParams.buildMerchantParams(searchState.searchParam.getMerchantId());
		new ApiRequestTask("getStoreProductCategory", handler,
				R.id.store_getStoreCategoryInfo,
				new MallShopProductsCategoryType(this).getType(), putParams)
				.execute();
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.search_searchproduct_only: {
			ResultVO<SearchResultVO> response = (ResultVO<SearchResultVO>) msg.obj;
			if (response != null) {
				SearchResultVO data = response.getData();
				searching = false;
				cancelProgress();
				listViewProxy.showLoadingView(false);
				// When a page comes back without data and pageNo is above 1, the page counter is
				// rolled back so the next scroll asks for the same page again. For example, if
				// page 3 fails, pageNo returns to 2 and onLastItemVisible will request 3 again.
				if ((data == null || data.getPage() == null) && searchState.pageNo > 1) {
					searchState.pageNo = searchState.pageNo - 1;
				}
				if (data != null) {
					Page p = data.getPage();
					if (p != null) {
						List<ProductVO> list = p.getObjList();
						// applyPage records the paging totals (pageCount, totalCount) that
						// onLastItemVisible and the completion check below depend on.
						searchState.applyPage(p);
						if(list != null && list.size() > 0) {
							// 统计
							if(list.get(0).getMerchantInfoVO() != null) {
								String formerName = list.get(0).getMerchantInfoVO().getMerchantName();
								// The event is tracked and merchantName is stored only on the
								// first result or when the merchant name changes; merchantName
								// then feeds the promotion title and the search screen.
								if(TextUtils.isEmpty(searchState.merchantName) || !formerName.equals(searchState.merchantName)) {
									// 第一次进入或者切换了店铺才统计
									searchState.merchantName = list.get(0).getMerchantInfoVO().getMerchantName();
									DebugLog.error("统计店铺商品列表");
									try {
										// 统计
										StatTracker.trackEvent1200002(
										formerName, p.getCurrentPage() + "",p.getTotalSize() + "", searchState.searchParam.getCategoryId() + "");
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						}
						if (list != null) {
							DebugLog.debug("list.size :" + list.size() + " mCondition.totalPage:"
									+ searchState.pageCount + " mCondition.totalSize:"
									+ searchState.totalCount + " mCondition.currentPage:"
									+ searchState.pageNo + " searchResultData.size:"
									+ this.products.size());
						}
						if (list != null) {
							products.addAll(list);
						}
						// Shown once the number of loaded items equals the server total, for
						// example after 20 + 20 + 5 items when totalCount is 45.
						if (searchState.totalCount > 0
								&& products.size() == searchState.totalCount) {
							showToast("所有商品加载完成");
						}
					}
				}
				// Runs even when no page came back, so the empty view reflects whatever has been
				// loaded so far.
				productAdapter.notifyDataSetChanged();
				listViewProxy.showEmptyView(this.products.size() == 0);
			}
			break;
		}
		case R.id.store_getStoreCategoryInfo: {
			ResultVO<List<MerchantCategory>> categories = (ResultVO<List<MerchantCategory>>) msg.obj;
			this.showCategories(categories);
			break;
		}
		default:
			super.handleResult(msg);
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		this.listViewProxy.setCanShowFloatTabContent(true);
		this.listViewProxy.setOnLastItemVisibleListener(this, true);
		this.listViewProxy.setOnItemClickListener(this);
		this.listViewProxy.setOnTabSelectedListener(this);

		// A stored value of 0 picks the list layout with a column argument of 0; any other value
		// picks the grid layout with 2, matching what onTabSelected builds for each tab.
		int lastViewMode = spManager.getInt(viewModeKey, 0);
		this.tabWidget.setCurrentTab(lastViewMode);
		productAdapter = new ProductGridAdapter(this, products,
				lastViewMode == 0 ? R.layout.mall_shop_products_list_item_view
						: R.layout.mall_shop_products_gird_item_view,
				lastViewMode == 0 ? 0 : 2, true);
		this.listViewProxy.setAdapter(productAdapter);

		this.level1List = (ListView) this.conditionView.findViewById(R.id.condition_list_level1);
		this.level2List = (ListView) this.conditionView.findViewById(R.id.condition_list_level2);

		// The category adapters start with no items; showCategories and showSubCategories fill
		// them once the server answers.
		categoryAdapter = new CategoryListAdapter<MerchantCategory>(this, null,
				false);
		subCategoryAdapter = new CategoryListAdapter<MerchantCategory>(this, null,
				false);
		subCategoryAdapter.enableCheckMode();
		// sortAdapter wraps sortOptions directly, so onCreate must fill that list before calling
		// this method.
		sortAdapter = new CategoryListAdapter<MerchantCategory>(this, sortOptions,
				true);
		categoryItemListener = new MallShopProductsCategoryClickListener(this, 0,
				false);
		sortItemListener = new MallShopProductsCategoryClickListener(this, 0,
				true);

		level1List.setAdapter(categoryAdapter);
		level2List.setAdapter(subCategoryAdapter);
		level1List.setOnItemClickListener(categoryItemListener);
		// The level-2 list keeps one fixed listener for level 1, whereas the level-1 listener is
		// swapped in onTabSelected.
		level2List.setOnItemClickListener(new MallShopProductsCategoryClickListener(this, 1,
						false));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_left_btn: {
			// While the float panel is open, the back button only closes it, running the same
			// close handling as a tab collapse (which may search again), instead of finishing the
			// activity.
			if (this.listViewProxy.isFloatTabContentVisible()) {
				this.listViewProxy.setFloatTabContentVisible(false, true, true);
				this.onFloatTabClosed();
			} else {
				this.finish();
			}
			break;
		}
		case R.id.common_title_image_btn: {
			try{
				// 进入高级搜索界面
				Intent intent = new Intent(this, MallShopSearchActivity.class);
				// The current sort type, merchant category id and merchant id are passed to the
				// search screen, with 0 standing in for a missing category or merchant id.
				SearchCondition condition = CommonUtils.buildSearchCondition(
						this.searchState.searchParam.getSortType().intValue(),
						this.searchState.searchParam.getMerchantCategoryId()==null ? 0l : this.searchState.searchParam.getMerchantCategoryId().longValue(),
								"",
								this.searchState.searchParam.getMerchantId()!=null ? this.searchState.searchParam.getMerchantId().longValue() : 0l,
										this.searchState.merchantName,
										"");
				intent.putExtra("search_condition", condition);
				this.startActivity(intent);
				// This activity finishes after starting the search screen, so the search screen
				// replaces it rather than stacking on top of it.
				this.finish();
			}catch (Exception e){
				Toast.makeText(MallShopProductsActivity.this, "找不到店铺搜索界面.....", Toast.LENGTH_LONG).show();
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = getIntent();
		if (i != null) {
			SearchCondition condition = (SearchCondition) i
					.getSerializableExtra("search_condition");
			if (condition != null) {
				this.searchState.applyCondition(condition);
			}
			// getLongExtra returns a primitive with a default of -1, so after autoboxing these
			// values are never null and -1 means the extra was absent.
			Long promotionId = i.getLongExtra("PROMOTION_ID", -1);
			Long promotionLevelId = i.getLongExtra("promotion_level_id", -1);
			if(promotionId != null && promotionId != -1) {
				// promotionMode changes the title rules in updateTitle and the label of the second
				// sort option below.
				this.promotionMode = true;
				this.searchState.searchParam.setPromotionId(promotionId);
			}
			if(promotionLevelId != null && promotionLevelId != -1) {
				this.searchState.searchParam.setPromotionLevelId(promotionLevelId);
			}
			String promotionTitle = i.getStringExtra("promotion_title");
			if(!TextUtils.isEmpty(promotionTitle)) {
				this.searchState.keyWordBackup = promotionTitle;
			}
			DebugLog.debug("handleIntent promotionId:",promotionId," levelId:",promotionLevelId," promotionTitle:",promotionTitle);
		}
		
		this.setLeftButton();

		if (!this.promotionMode) {
			this.setTitle(R.string.all_products);
			this.setImageButton(R.drawable.mall_shop_search_category_selector);// 高级搜索
		} else {
			if(!TextUtils.isEmpty(this.searchState.keyWordBackup)) {
				this.setTitle(this.searchState.keyWordBackup);
			} else {
				this.setTitle(R.string.mall_shop_title);
			}
		}

		// These ids (0, 2, 3, 4, 6) are the sort type values that selectCategory compares against
		// searchParam's sort type; they are added before initializeView because sortAdapter wraps
		// this list.
		MerchantCategory mCategory = new MerchantCategory();
		mCategory.setCategoryName(this.getString(R.string.tab_widget_hot_sort));
		mCategory.setId(0l);
		sortOptions.add(mCategory);

		mCategory = new MerchantCategory();
		if(this.promotionMode) {
			mCategory.setCategoryName(this.getString(R.string.tab_widget_salse_high));
		} else {
			mCategory.setCategoryName(this.getString(R.string.tab_widget_recent_salse_high));
		}
		mCategory.setId(2l);
		sortOptions.add(mCategory);

		mCategory = new MerchantCategory();
		mCategory.setCategoryName(this.getString(R.string.tab_widget_price_low));
		mCategory.setId(3l);
		sortOptions.add(mCategory);

		mCategory = new MerchantCategory();
		mCategory.setCategoryName(this.getString(R.string.tab_widget_price_high));
		mCategory.setId(4l);
		sortOptions.add(mCategory);

		mCategory = new MerchantCategory();
		mCategory.setCategoryName(this.getString(R.string.tab_widget_new_product));
		mCategory.setId(6l);
		sortOptions.add(mCategory);

		// initializeView needs the tab widget and condition view; if they have not been created
		// first, it cannot build the lists and adapters.
		this.initializeView(this);
		this.showFloatCartBtn();
		this.showProgress(true);
		this.listViewProxy.showEmptyView(false);
		
		// 设置排序条件
		if(searchState.searchParam.getSortType() > 0) {
			// The sort tab is marked only for a positive sort type, so the default option with id
			// 0 keeps its initial label.
			selectCategory(Long.valueOf(searchState.searchParam.getSortType()), true);
		}
		// 设置分类文字
		if(!TextUtils.isEmpty(searchState.merchantCategoryName)) {
			updateTitle(null, searchState.merchantCategoryName);
		}
		DebugLog.debug("handleIntent categoryId:"+searchState.searchParam.getMerchantCategoryId()," cateName:",searchState.merchantCategoryName);
		// The category list is still empty at this point, so this finds no match; showCategories
		// selects the category once the server list arrives.
		if(searchState.searchParam.getMerchantCategoryId() != null) {
			// 设置分类状态
			selectCategory(searchState.searchParam.getMerchantCategoryId(), false);
		}
		
		// 开始查询
		setSlideEnabled(false);
		// 发起搜索商品请求
		onPrepareContent();
		// 发起搜索分类请求
		onSiftClosed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The search is cancelled and both pending result messages are removed so that
		// handleResult does not run on a destroyed activity.
		if (searchTask2 != null) {
			searchTask2.cancel(true);
		}
		if (handler != null) {
			handler.removeMessages(R.id.search_searchproduct_only);
			handler.removeMessages(R.id.store_getStoreCategoryInfo);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Reads the item from the clicked adapter, which is whichever list or grid adapter
		// onTabSelected last set.
		ProductVO product = (ProductVO) parent.getAdapter().getItem(position);
		if (product != null) {
			// 进入商品详情界面
			Intent i = new Intent(this, ProductSummaryActivity.class);
			i.putExtra("PRODUCT_PMID", product.getPmId());
			// Promotion extras are added only for products that carry a promotion id, under the
			// same key this activity itself reads in onCreate.
			if(product.getPromotionId() != null) {
				i.putExtra("PROMOTION_ID", product.getPromotionId());
				i.putExtra("PROMOTION_PRICE", product.getPromotionPrice());
			}
			try{
				this.startActivity(i);
			} catch (Exception e){
				Toast.makeText(MallShopProductsActivity.this, "找不到商品详情界面.....", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onLastItemVisible() {
		// Only one page request runs at a time, and paging stops at pageCount. For example, with
		// pageNo 2 and pageCount 3, page 3 is requested; at pageNo 3 nothing happens.
		if (!searching && (searchState.pageNo < searchState.pageCount)) {
			this.listViewProxy.showLoadingView(true);
			searchState.pageNo = searchState.pageNo + 1;
			this.onPrepareContent();
		}
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onResume() {
		DebugLog.error("统计店铺商品列表页");
		// The cart count is refreshed on every resume, so returning from another screen updates
		// the floating cart button.
		this.getCartCount();
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Saves the list/grid tab index so that the next initializeView reopens in the same mode.
		spManager.put(viewModeKey, Integer.valueOf(tabWidget.getCurrentTab()));
	}

	@Override
	public void onTabSelected(int tabIndex, String tag, boolean currentTab) {
		if ("listViewTag".equalsIgnoreCase(tag)
				|| "iconViewTag".equalsIgnoreCase(tag)) {
			// The adapter is rebuilt around the same products list, so switching modes keeps
			// loaded items and scroll paging intact.
			if (currentTab) {
				if ("listViewTag".equalsIgnoreCase(tag)) {
					// 切换到列表模式
					productAdapter = new ProductGridAdapter(this, products,
							R.layout.mall_shop_products_list_item_view, 0,
							true);
				} else {
					productAdapter = new ProductGridAdapter(this, products,
							R.layout.mall_shop_products_gird_item_view, 2,
							true);
				}
				listViewProxy.setAdapter(productAdapter);
				listViewProxy.pullRefreshCompleted();
			}
		} else {
			// A true currentTab flag fills the shared level-1 list for the chosen tab and opens
			// the panel. A false flag toggles the tab and the panel and then runs the close
			// handling, which searches again only if a change flag is set.
			if (currentTab) {
				// 首次选中tab
				if ("sortTag".equalsIgnoreCase(tag)) {
					// The sort panel reuses level1List and hides level2List, which the category
					// panel shows again when it is selected.
					level1List.setAdapter(sortAdapter);
					level1List.setOnItemClickListener(sortItemListener);
					level2List.setVisibility(View.GONE);
				} else if ("categoryTag".equalsIgnoreCase(tag)) {
					level1List.setAdapter(categoryAdapter);
					level1List.setOnItemClickListener(categoryItemListener);
					level2List.setVisibility(View.VISIBLE);
				}
				
				if(!listViewProxy.isFloatTabContentVisible()) {
					listViewProxy.setFloatTabContentVisible(true, true, true);
				}
			} else {
				// 折叠
				listViewProxy.toggleCurrentFloatTab(tag);
				listViewProxy.setFloatTabContentVisible(!listViewProxy
						.isFloatTabContentVisible(), true, true);
				onFloatTabClosed();
			}
		}
	}
}
