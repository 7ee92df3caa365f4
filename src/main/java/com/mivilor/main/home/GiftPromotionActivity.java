/*
 * Lists the products of one gift promotion, with a category and sort dropdown, a merchant-type
 * toggle and a slide-out filter panel. onCreate reads the intent (promotion ids, gift thumbnails,
 * keyword, category), binds the views, builds the sort options and calls refreshConditionViews in
 * mode 0. That method compares the current selection and filterState with the parameter last sent,
 * held in searchParamHolder; when anything differs it clears the list and starts a query. loadData
 * then sends the product request, plus a category request on page 1 when no categories are loaded.
 * handleResult appends each product page, asks for filter facets after page 1 and rebuilds the
 * category lists. categoryState, filterState and searchParamHolder are the state shared by all
 * these steps.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.view.RectImageView;
import com.mivilor.main.IndexCallback;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.RedemptionPromotionActivity;
import com.mivilor.main.adapter.FilterAdapter;
import com.mivilor.main.model.User;
import com.mivilor.main.product.adapter.ProductGridAdapter;
import com.mivilor.main.view.PullToRefreshListView;
import com.mivilor.main.view.SearchRootLayout;
import com.mivilor.main.view.SlideLayout;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;
import com.prinevo.central.model.DetailPromotionGift;
import com.prinevo.central.model.DetailPromotionLevelVo;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.search.SearchAttributeVO;
import com.prinevo.mobile.vo.search.SearchBrandVO;
import com.prinevo.mobile.vo.search.SearchCategoryVO;
import com.prinevo.mobile.vo.search.SearchParameterVO;
import com.prinevo.mobile.vo.search.SearchPriceVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IndexCallback so that scroll events from the product list reach onIndex, which shows
 * or hides the sort bar.
 */
public class GiftPromotionActivity extends MainActivity implements IndexCallback
{	

	private CheckBox merchantCheckBox;
	private LinearLayout onlyPrinevoLayout;
	private LinearLayout headerCategoryLayout;
	private LinearLayout headerSortLayout;
	private TextView headerCategoryText;
	private TextView sortTextView;
	private CheckBox headerMerchantCheckBox;
	private LinearLayout headerOnlyPrinevoLayout;
	private TextView keywordSearchText;
	private SlideLayout layout;
	private RelativeLayout pointBuyLookLayout;
	private View footerView;
	Button switchMachineButton;
	private ListView siftListView;
	View titleSiftCheckedView;
	private View emptyView;
	private View switchToListView;
	private View switchToGridView;
	/**
	 * Read from the intent; in handleResult it picks which of the two page-view events is tracked
	 * when this is a RedemptionPromotionActivity.
	 */
	private boolean isCashOrDiscount;
	private TextView titleText;
	private LinearLayout promotionContentLayout;
	/**
	 * When non-empty, onResume and onPause report page start and end under this name, so the two
	 * calls always pair up.
	 */
	public String statPageName;
	/** Set by subclasses opened from the cart (intent "isFromCart"). */
	protected boolean pendingStatReport;
	private View sortTypeLayout;
	private LinearLayout categoryLayout;
	private LinearLayout sortLayout;
	private TextView classTextView;
	private TextView newTvSortType;
	private ImageView llTcImageView;
	private ImageView newIvSortType;
	/**
	 * Container holding both dropdown lists; it is what refreshConditionViews animates and brings
	 * to the front.
	 */
	private LinearLayout lv2 = null;
	/**
	 * First-level dropdown list. It shows either the categories in all (mode 1) or the sort
	 * options in all90s (mode 2).
	 */
	private ListView conditionListView = null;
	/**
	 * Second-level list of child categories for the selected parent; hidden while the sort
	 * dropdown is open.
	 */
	private ListView lv3 = null;
	private SiftCategoryLevel1Adapter   classifyAdapter = null;
	/**
	 * The five sort options built in onCreate. Their category ids (0, 2, 3, 4, 6) are sent as the
	 * sort type, and categoryState.sortIndex indexes this list.
	 */
	private ArrayList<SearchCategoryVO> all90s = new ArrayList<SearchCategoryVO>();
	/**
	 * Flattened category entries from the category query. When keyword is non-empty, a "全部分类"
	 * entry with id 0 is placed first.
	 */
	ArrayList<SearchCategoryVO>         all     = new ArrayList<SearchCategoryVO>();
	/**
	 * Backing list of classifyAdapter; refreshConditionViews clears and refills it each time a
	 * dropdown opens.
	 */
	private ArrayList<SearchCategoryVO> conditionItems = new ArrayList<SearchCategoryVO>();
	/**
	 * Backing list of sortTypeAdapter; holds the selected parent's children, with the parent
	 * itself inserted first.
	 */
	private ArrayList<SearchCategoryVO> childCategoryItems = new ArrayList<SearchCategoryVO>();
	private SiftCategoryLevel3Adapter sortTypeAdapter = null;
	/**
	 * Created in onCreate with mode 0. Mode 0 means no dropdown, 1 means the category dropdown, 2
	 * means the sort dropdown; it also holds the categoryIndex, childIndex and sortIndex
	 * selections.
	 */
	CategoryState categoryState   = null;
	ProductGridAdapter           pga     = null;
	PullToRefreshListView pl_grid = null;
	ListView plv = null;
	/**
	 * Product rows shared with pga. Each page is appended; the list is cleared when
	 * refreshConditionViews starts a new search.
	 */
	ArrayList<ProductVO> data = new ArrayList<ProductVO>();
	private SearchRootLayout transparentLayout = null;
	/**
	 * Null when the intent carries no promotion id (readIntent maps the -1 default to null).
	 */
	public Long promotionId = null;
	public Long promotionLevelId = null;
	protected String promotionTitle = "";
	/**
	 * Holds the SearchParameterVO last sent to the server. initialized marks that a new search is
	 * due, and changeType says which field triggered it.
	 */
	private final GiftSearchParameterHolder searchParamHolder = new GiftSearchParameterHolder(
			this);

	/**
	 * Brand, attribute and price facets from the last accepted attribute query; resetFilters and
	 * buildAttributeIds read them.
	 */
	final SearchResultVO searchResult = new SearchResultVO();
	
	/**
	 * Filter choices made in the filter panel. They are copied into the search parameter only when
	 * refreshConditionViews runs in mode 0.
	 */
	final GiftFilterState filterState = new GiftFilterState();

	/**
	 * Each task is kept so that a newer request can cancel the one still running.
	 */
	private ApiRequestTask productQueryTask = null;
	private ApiRequestTask attributesQueryTask = null;
	private ApiRequestTask categoryQueryTask = null;

	private Animation menuEnterAnimation = null;
	private Animation menuExitAnimation = null;

	private String keyword = "";
	protected CategoryVO category = null;
	/**
	 * -2 means no parent category. Any other value makes loadData query categories under this
	 * parent instead of the current category.
	 */
	protected Long parentCategoryId = -2L;
	/**
	 * 0 by default, or 1 when the intent marks the page as a mall page; resetFilters and the
	 * merchant filter result fall back to it.
	 */
	private int defaultMerchantType = 0;
	/**
	 * Merchant type used by the last product request. refreshConditionViews compares it with
	 * filterState.merchantType to detect a toggle.
	 */
	private int currentMerchantType = defaultMerchantType;

	/**
	 * When true, resetFilters also restores both merchant types to the default; the flag is passed
	 * on to FilterAdapter.
	 */
	boolean needsReset = false;

	// 已选筛选条件的个数
	int filterChangeCount = 0;

	private final String viewModeKey = "last_View_Mode_in_search_result_page";
	/** 0:列表，2:网格 */
	int viewMode = 0;
	/**
	 * Inverse of the intent's "isMall" flag; passed to FilterAdapter.
	 */
	boolean isNonMall = true;
	/**
	 * Lets the lookup of classTextView's tagged category id through all run once only, in either
	 * computeIndex or refreshConditionViews.
	 */
	boolean isFirst = true;
	public boolean isNonMallPending = false;
	boolean refreshFlag = false;
	private List<DetailPromotionGift> giftList = new ArrayList<DetailPromotionGift>();
	/**
	 * Request code for the filter screen, matched by the literal case 90 in onActivityResult.
	 */
	private final int filterRequestCode = 90;
	
	/**
	 * Colors the text from the first "(" through the first ")" gray. For "手机(12)" the span runs
	 * from 2 to 6 and covers "(12)". Without brackets, setSpan throws on the -1 index; the
	 * exception is swallowed and the plain text is returned.
	 */
	private static SpannableStringBuilder buildCountText(String content) {
		SpannableStringBuilder ssbCount=new SpannableStringBuilder(content);
		try {
			ssbCount.setSpan(new ForegroundColorSpan(Color.GRAY), content.indexOf("("), content.indexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		} catch (Exception ex) {}
		return ssbCount;
	}

	// 拼接已选属性值的id，以逗号分隔
	static String buildAttributeIds(GiftPromotionActivity activity, HashMap map) {
		String ids = "";
		if (activity.searchResult.getSearchAttributes() != null) {
			for (SearchAttributeVO attributeVO : activity.searchResult.getSearchAttributes()) {
				ids = ((FacetValue) map.get(attributeVO.getAttrName())).getId().longValue() != 0L
						? ids + ((FacetValue) map.get(attributeVO.getAttrName())).getId() + "," : ids;
			}
		}
		return !ids.equals("") ? ids.substring(0, ids.length() - 1) : ids;
	}
	
	/**
	 * Gives "" for an unset 0–0 range. An end at or above Integer.MAX_VALUE means no upper bound
	 * and gives "start,". Otherwise it gives "start,end"; for example 100 and 200 give "100,200".
	 */
	public static String formatPriceRange(PriceRange priceRange){
		String priceRangeStr = "";	
		if(priceRange.getStart() == 0 && priceRange.getEnd() == 0){
			priceRangeStr = "";
		}else if(priceRange.getEnd() >= Integer.MAX_VALUE){
			priceRangeStr = priceRange.getStart()+",";
		}else{
			priceRangeStr = priceRange.getStart()+","+priceRange.getEnd();
		}
		return priceRangeStr;
	}
	
	private static SpannableStringBuilder categoryLabel(SearchCategoryVO category) {
		return buildCountText(category.getCategoryName() + "");
	}
	
	/**
	 * Level 1 returns the child at childIndex when the selected parent has children, otherwise the
	 * parent itself, and null when categoryIndex is past the end of all. Level 2 returns the sort
	 * option at sortIndex. Any other level gives null.
	 */
	private SearchCategoryVO getSelectedCategory(int level) {
		if (level == 1) {
			if (all.size() > categoryState.categoryIndex && all.get(categoryState.categoryIndex) != null) {
				return all.get(categoryState.categoryIndex).getChildCategoryList() != null ? all.get(categoryState.categoryIndex).getChildCategoryList().get(categoryState.childIndex) : all.get(categoryState.categoryIndex);
			}
		} else if (level == 2) {
			return all90s.get(categoryState.sortIndex);
		}
		return null;
	}

	/**
	 * The first switch opens, closes and fills the dropdown lists. The second styles the header
	 * texts, and in mode 0 turns the current selection into the search parameter, starting a query
	 * when it changed.
	 */
	void refreshConditionViews() {
		switch (categoryState.mode) {
		case 0:
			// Hides and animates only when the dropdown is actually open, so repeated mode-0 calls
			// do not replay the exit animation.
			if (conditionListView.getVisibility() == View.VISIBLE) {
				transparentLayout.setVisibility(View.GONE);
				lv2.setVisibility(View.GONE);
				conditionListView.setVisibility(View.GONE);
				lv3.setVisibility(View.GONE);
				lv2.startAnimation(menuExitAnimation);
			}
			break;
		case 1:
		case 2:
			// Shows and animates only on the closed-to-open change; switching between modes 1 and
			// 2 just refills the lists.
			if (conditionListView.getVisibility() == View.GONE) {
				transparentLayout.setVisibility(View.VISIBLE);
				sortTypeLayout.setVisibility(View.VISIBLE);
				lv2.setVisibility(View.VISIBLE);
				conditionListView.setVisibility(View.VISIBLE);
				lv3.setVisibility(View.VISIBLE);
				lv2.startAnimation(menuEnterAnimation);
				lv2.bringToFront();
			}
			conditionItems.clear();
			childCategoryItems.clear();
			// In sort mode the second list is hidden and the highlight follows sortIndex.
			if (categoryState.mode == 2) {
				conditionItems.addAll(all90s);
				lv3.setVisibility(View.GONE);
				classifyAdapter.setSelectedPosition(categoryState.sortIndex);
				classifyAdapter.notifyDataSetChanged();
			} else {
				conditionItems.addAll(all);
				// Inserts a copy of the parent as the first child, so that picking the first child
				// row selects the whole parent. This changes the server list itself, and the check
				// on entry 0 stops a second insert. Example: parent 10 with children [11, 12]
				// becomes [10, 11, 12].
				if (all.get(categoryState.categoryIndex).getChildCategoryList() != null) {
					List<SearchCategoryVO> t = all.get(categoryState.categoryIndex).getChildCategoryList();
					if (!t.get(0).getCategoryId().equals(all.get(categoryState.categoryIndex).getCategoryId())) {
						SearchCategoryVO sc = new SearchCategoryVO();
						sc.setCategoryId(all.get(categoryState.categoryIndex).getCategoryId());
						sc.setCategoryName(all.get(categoryState.categoryIndex).getCategoryName());
						sc.setNum(all.get(categoryState.categoryIndex).getNum());
						t.add(0, sc);
					}
					childCategoryItems.addAll(t);
					DebugLog.error("isFirst", isFirst, "categTextView.getTag()", classTextView.getTag());

					// On the first open after a category id has been tagged, the code looks for
					// that id across both levels and moves the indices to it.
					if (classTextView.getTag() != null && isFirst) {
						isFirst = false;
						int size = conditionItems.size();
						for (int i = 0; i < size; i++) {
							SearchCategoryVO sci1 = conditionItems.get(i);
							List<SearchCategoryVO> t1 = sci1.getChildCategoryList();
							if (t1 != null) {
								boolean finded = false;
								int i3 = t1.size();
								for (int j3 = 0; j3 < i3; j3++) {
									SearchCategoryVO sci2 = t1.get(j3);
									// A matching child id selects that child; failing that, a
									// matching parent id selects index 0, which is the inserted
									// parent copy. The parent test sits inside the child loop, so
									// it only runs for parents that have at least one child.
									if (sci2.getCategoryId().equals((Long)classTextView.getTag())) {
										categoryState.categoryIndex = i;
										categoryState.childIndex = j3;
										finded = true;
										break;
									} else if (sci1.getCategoryId().equals((Long)classTextView.getTag())) {
										categoryState.categoryIndex = i;
										categoryState.childIndex = 0;
										finded = true;
										break;
									}
								}
								if (finded) {
									break;
								}
							}
						}
						// Repeats the parent-copy insert for the parent just found, which may
						// differ from the one prepared above.
						List<SearchCategoryVO> tt = all.get(categoryState.categoryIndex).getChildCategoryList();
						if (tt != null && !tt.get(0).getCategoryId().equals(all.get(categoryState.categoryIndex).getCategoryId())) {
							SearchCategoryVO sc2 = new SearchCategoryVO();
							sc2.setCategoryId(all.get(categoryState.categoryIndex).getCategoryId());
							sc2.setCategoryName(all.get(categoryState.categoryIndex).getCategoryName());
							sc2.setNum(all.get(categoryState.categoryIndex).getNum());
							tt.add(0, sc2);
						}
						childCategoryItems.clear();
						if (tt != null) {
							childCategoryItems.addAll(tt);
						}
					}
				}
				lv3.setVisibility(View.VISIBLE);
				classifyAdapter.setSelectedPosition(categoryState.categoryIndex);
				classifyAdapter.notifyDataSetChanged();
				sortTypeAdapter.setSelectedPosition(categoryState.childIndex);
				lv3.setAdapter(sortTypeAdapter);
				// Scrolls so that the selected child shows with one row above it; Math.max keeps
				// the position at 0 or above.
				lv3.setSelection(Math.max(0, categoryState.childIndex - 1));
			}
			break;
		}

		switch (categoryState.mode) {
		case 0:
			newIvSortType.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_buttom));
			newTvSortType.setTextColor(getResources().getColor(R.color.black));
			sortTextView.setTextColor(getResources().getColor(R.color.black));
			// With no categories loaded, the category control is drawn gray to show it cannot be
			// used.
			if (all.size() > 0) {
				llTcImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_buttom));
				classTextView.setTextColor(getResources().getColor(R.color.black));
				headerCategoryText.setTextColor(getResources().getColor(R.color.black));
			} else {
				llTcImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_buttom));
				classTextView.setTextColor(Color.rgb(153, 153, 153));
				headerCategoryText.setTextColor(Color.rgb(153, 153, 153));
			}
			// With no valid selection, the label falls back to the first loaded category, or else
			// to the category passed in the intent.
			SearchCategoryVO selectedCategory = getSelectedCategory(1);
			if (selectedCategory != null) {
				classTextView.setTag(selectedCategory.getCategoryId());
				classTextView.setText(categoryLabel(selectedCategory));
				headerCategoryText.setText(categoryLabel(selectedCategory));
			} else {
				selectedCategory = new SearchCategoryVO();
				if (all.size() > 0) {
					selectedCategory.setCategoryId(all.get(0).getCategoryId());
					classTextView.setTag(all.get(0).getCategoryId());
					classTextView.setText(all.get(0).getCategoryName());
					headerCategoryText.setText(all.get(0).getCategoryName());
				} else if (category != null) {
					selectedCategory.setCategoryId(category.getId());
					classTextView.setTag(category.getId());
					classTextView.setText(category.getCategoryName());
					headerCategoryText.setText(category.getCategoryName());
				}
			}
			SearchCategoryVO selectedSort = getSelectedCategory(2);
			if (selectedSort != null) {
				newTvSortType.setText(selectedSort.getCategoryName());
				sortTextView.setText(selectedSort.getCategoryName());
			}
			if (selectedCategory != null) {
				Long promoId = this.promotionId;
				Long levelId = this.promotionLevelId;
				Long categoryId = selectedCategory.getCategoryId();
				Integer sortType = selectedSort.getCategoryId().intValue();
				if (categoryId == null) {
					searchParamHolder.initialized = false;
				} else {
					// Any difference between the current values (promotion, level, category, sort,
					// brand, attributes, price, filter, merchant type, keyword) and the last
					// parameter marks a new search.
					if (promoId != null && !promoId.equals(searchParamHolder.parameter.getPromotionId())
							|| levelId != null && !levelId.equals(searchParamHolder.parameter.getPromotionLevelId())
							|| !categoryId.equals(searchParamHolder.parameter.getCategoryId())
							|| !sortType.equals(searchParamHolder.parameter.getSortType())
							|| !searchParamHolder.activity.filterState.brandId.equals(searchParamHolder.parameter.getBrandId())
							|| !searchParamHolder.activity.filterState.attributes.equals(searchParamHolder.parameter.getAttributes())
							|| !searchParamHolder.activity.filterState.priceRangeText.equals(searchParamHolder.parameter.getPriceRange())
							|| !searchParamHolder.activity.filterState.filter.equals(searchParamHolder.parameter.getFilter())
							|| searchParamHolder.activity.currentMerchantType != searchParamHolder.activity.filterState.merchantType
							|| (searchParamHolder.activity.keyword != null && !searchParamHolder.activity.keyword
									.equals(searchParamHolder.parameter.getKeyword()))) {
						searchParamHolder.initialized = true;
						// changeType priority: 0 for a category change, then 3 for sort, 1 for
						// keyword, and 2 for anything else such as filters or merchant type.
						// Example: same category with sort changed from 0 to 3 gives 3.
						if (!categoryId.equals(searchParamHolder.parameter.getCategoryId())) {
							searchParamHolder.changeType = 0;
						} else if (!sortType.equals(searchParamHolder.parameter.getSortType())) {
							searchParamHolder.changeType = 3;
						} else if (searchParamHolder.activity.keyword != null && !searchParamHolder.activity.keyword.equals(searchParamHolder.parameter.getKeyword())) {
							searchParamHolder.changeType = 1;
						} else {
							searchParamHolder.changeType = 2;
						}
					} else {
						searchParamHolder.initialized = false;
					}
					// A category or keyword change makes the old facets meaningless, so the filter
					// choices are cleared before they are copied below.
					if (searchParamHolder.activity.searchParamHolder.initialized
							&& (searchParamHolder.activity.searchParamHolder.changeType == 1 || searchParamHolder.activity.searchParamHolder.changeType == 0)) {
						searchParamHolder.activity.resetFilters();
					}
					// The parameter is overwritten with the current values even when nothing
					// changed, so it always reflects the last mode-0 pass.
					searchParamHolder.parameter.setKeyword(keyword);
					searchParamHolder.parameter.setPromotionId(promoId);
					searchParamHolder.parameter.setPromotionLevelId(levelId);
					searchParamHolder.parameter.setCategoryId(categoryId);
					searchParamHolder.parameter.setSortType(sortType);
					searchParamHolder.parameter.setBrandId(searchParamHolder.activity.filterState.brandId);
					searchParamHolder.parameter.setAttributes(searchParamHolder.activity.filterState.attributes);
					searchParamHolder.parameter.setPriceRange(searchParamHolder.activity.filterState.priceRangeText);
					searchParamHolder.parameter.setFilter(searchParamHolder.activity.filterState.filter);
				}
			}
			// A new search empties the list, blocks pull-to-refresh until results arrive, shows
			// progress and starts the query from page 1.
			if (this.searchParamHolder.initialized) {
				data.clear();
				pga.notifyDataSetChanged();
				pl_grid.setPullToRefreshEnabled(false);
				showProgress();
				startQuery(plv, pga);
			}
			break;
		// The category dropdown is open: its header turns red and the sort header goes back to
		// black.
		case 1:
			llTcImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_top));
			classTextView.setTextColor(getResources().getColor(R.color.red));
			headerCategoryText.setTextColor(getResources().getColor(R.color.red));
			newIvSortType.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_buttom));
			newTvSortType.setTextColor(getResources().getColor(R.color.black));
			sortTextView.setTextColor(getResources().getColor(R.color.black));

			SearchCategoryVO sci = getSelectedCategory(1);
			if (sci != null) {
				classTextView.setTag(sci.getCategoryId());
				classTextView.setText(categoryLabel(sci));
				headerCategoryText.setText(categoryLabel(sci));
			}

			break;
		// The sort dropdown is open: its header turns red, while the category header stays black,
		// or gray when no categories exist.
		case 2:
			newIvSortType.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_top));
			newTvSortType.setTextColor(getResources().getColor(R.color.red));
			sortTextView.setTextColor(getResources().getColor(R.color.red));
			if (all.size() > 0) {
				llTcImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_buttom));
				classTextView.setTextColor(getResources().getColor(R.color.black));
				headerCategoryText.setTextColor(getResources().getColor(R.color.black));
			} else {
				llTcImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_buttom));
				classTextView.setTextColor(Color.rgb(153, 153, 153));
				headerCategoryText.setTextColor(Color.rgb(153, 153, 153));
			}
			SearchCategoryVO sci1 = getSelectedCategory(2);
			if (sci1 != null) {
				newTvSortType.setText(sci1.getCategoryName());
				sortTextView.setText(sci1.getCategoryName());
			}

			break;
		}
	}

	/**
	 * Called after the category result arrives, with all non-empty and the indices reset to 0. It
	 * prepares the parent copy and, once, locates the tagged category id, also writing the found
	 * name into classTextView.
	 */
	private void computeIndex() {
		List<SearchCategoryVO> t = all.get(categoryState.categoryIndex).getChildCategoryList();
		if (t != null && !t.get(0).getCategoryId().equals(all.get(categoryState.categoryIndex).getCategoryId())) {
			SearchCategoryVO sc = new SearchCategoryVO();
			sc.setCategoryId(all.get(categoryState.categoryIndex).getCategoryId());
			sc.setCategoryName(all.get(categoryState.categoryIndex).getCategoryName());
			sc.setNum(all.get(categoryState.categoryIndex).getNum());
			t.add(0, sc);
		}

		DebugLog.error("computeIndex categTextView.getTag()", classTextView.getTag(), "isFirst", isFirst);
		// Runs only when a category id has been tagged and the lookup has not happened yet;
		// isFirst is cleared right away so it never repeats.
		if (classTextView.getTag() == null || !isFirst) {
			return;
		}
		isFirst = false;
		int sc = all.size();
		for (int i2 = 0; i2 < sc; i2++) {
			SearchCategoryVO sci = all.get(i2);
			List<SearchCategoryVO> t1 = sci.getChildCategoryList();
			if (t1 == null) {
				continue;
			}
			int i3 = t1.size();
			boolean id_finded = false;
			for (int j3 = 0; j3 < i3; j3++) {
				SearchCategoryVO sci1 = t1.get(j3);
				if (sci1.getCategoryId().equals((Long)classTextView.getTag())) {
					categoryState.categoryIndex = i2;
					categoryState.childIndex = j3;
					classTextView.setText(sci1.getCategoryName());
					id_finded = true;
					break;
				} else if (sci.getCategoryId().equals((Long)classTextView.getTag())) {
					categoryState.categoryIndex = i2;
					categoryState.childIndex = 0;
					classTextView.setText(sci.getCategoryName());
					id_finded = true;
					break;
				}
			}
			if (id_finded) {
				break;
			}
		}
		
		// The lookup may move categoryIndex to another parent, so that parent's child list gets
		// its own parent copy.
		List<SearchCategoryVO> tt = all.get(categoryState.categoryIndex).getChildCategoryList();
		if (tt != null && !tt.get(0).getCategoryId().equals(all.get(categoryState.categoryIndex).getCategoryId())) {
			SearchCategoryVO sc2 = new SearchCategoryVO();
			sc2.setCategoryId(all.get(categoryState.categoryIndex).getCategoryId());
			sc2.setCategoryName(all.get(categoryState.categoryIndex).getCategoryName());
			sc2.setNum(all.get(categoryState.categoryIndex).getNum());
			tt.add(0, sc2);
		}
	}

	/**
	 * Puts every filter back to its unfiltered value. Each brand or attribute name maps to one
	 * shared placeholder FacetValue with id 0. facetNames is built in panel order: brand,
	 * attributes, price, gift title, merchant type.
	 */
	private void resetFilters() {
		if (needsReset) {
			currentMerchantType = defaultMerchantType;
			filterState.merchantType = defaultMerchantType;
		}
		// Two copies of the merchant checkbox exist, one in the fixed bar and one in the list
		// header, and both must show the same state; type 2 means checked.
		if (filterState.merchantType == 2) {
			merchantCheckBox.setChecked(true);
			headerMerchantCheckBox.setChecked(true);
		} else {
			merchantCheckBox.setChecked(false);
			headerMerchantCheckBox.setChecked(false);
		}
		// brandId 0, empty attributes and price text, and filter "0" are the unfiltered values
		// that refreshConditionViews compares against the parameter.
		filterState.brandId = 0L;
		filterState.attributes = "";
		filterState.priceRangeText = "";
		filterState.filter = "0";
		filterState.category = null;
		filterState.facetValues = new HashMap<String, FacetValue>();
		filterState.facetNames = new ArrayList<String>();
		filterState.priceRange = new PriceRange();
		filterState.priceRange.setStart(0L);
		filterState.priceRange.setEnd(0L);
		
		FacetValue facetValue = new FacetValue();
		facetValue.setId(0L);
		facetValue.setName("");
		facetValue.setNum(0L);
		
		SearchBrandVO brandVO = searchResult.getSearchBrandVO();
		if(brandVO != null){
			filterState.facetNames.add(brandVO.getBrandName());
			filterState.facetValues.put(brandVO.getBrandName(), facetValue);
		}
	
		List<SearchAttributeVO> attributeVOs = searchResult.getSearchAttributes();
		if(attributeVOs != null){
			for (SearchAttributeVO searchAttributeVO : attributeVOs) {
				filterState.facetNames.add(searchAttributeVO.getAttrName());
				filterState.facetValues.put(searchAttributeVO.getAttrName(), facetValue);
			}
		}
		
		SearchPriceVO searchPriceVO = searchResult.getSearchPriceVO();
		if(searchPriceVO != null){
			filterState.facetNames.add(searchPriceVO.getName());
		}
	
		filterState.facetNames.add(getString(R.string.product_gift_title));
		filterState.facetNames.add("商家类型");
		// No filter is chosen after a reset, so the counter returns to 0 and the "filters chosen"
		// badge is hidden.
		filterChangeCount = 0;
		titleSiftCheckedView.setVisibility(View.GONE);
	}

	/**
	 * Removes the footer before adding it again, so repeated calls never stack duplicate footers.
	 * A new FilterAdapter is then built from the current filterState.
	 */
	private void refreshFilterAdapter() {
		if (siftListView.getFooterViewsCount() > 0) {
			siftListView.removeFooterView(footerView);
		}
		siftListView.addFooterView(footerView);
		FilterAdapter filterAdapter = new FilterAdapter(this, filterState.facetNames, filterState.category, filterState.facetValues,
				filterState.priceRange, filterState.filter, filterState.merchantType);
		filterAdapter.setNonMall(isNonMall);
		filterAdapter.setNeedsReset(needsReset);

		siftListView.setAdapter(filterAdapter);
	}

	/**
	 * Called from onCreate after setContentView, which it relies on because it looks up and fills
	 * views.
	 */
	public void readIntent() {
		Intent intent = getIntent();
		keyword = intent.getStringExtra("TYPES_INTENT_KEYWORD");
		isCashOrDiscount= intent.getBooleanExtra("isCashOrDiscount", false);
		if (TextUtils.isEmpty(keyword)) {
			keyword = "";
		}
		keyword = " ";
		category = (CategoryVO) intent.getSerializableExtra("CategoryVOSearch");
		parentCategoryId = intent.getLongExtra("parentCategoryId", -2L);
		// A mall page starts with merchant type 1 in all three merchant fields.
		isNonMall = !intent.getBooleanExtra("isMall", false);
		if (!isNonMall) {
			defaultMerchantType = 1;
			currentMerchantType = defaultMerchantType;
			filterState.merchantType = defaultMerchantType;
		}
		
		promotionContentLayout = (LinearLayout)findViewById(R.id.promotion_content_linear);
		DetailPromotionLevelVo levelVo = (DetailPromotionLevelVo)intent.getSerializableExtra("gift_product");
		
		// Each promotion gift gets an 80dp square thumbnail in the promotion bar. Without level
		// data, the whole gift bar is hidden.
		if (levelVo != null) {
			giftList = levelVo.getGiftList();
			if (giftList != null) {
				for (DetailPromotionGift detailPromotionGift : giftList) {
					RectImageView mImageView  = new RectImageView(this);
					int width=DensityUtil.dip2px(this, 80.0F);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
					mImageView.setLayoutParams(params);
					ImageCache.getInstance().displayImageWithoutResize(mImageView, detailPromotionGift.getMiniPicUrl());
					promotionContentLayout.addView(mImageView);
				}
			}
		} else {
			findViewById(R.id.promotion_click_linear).setVisibility(View.GONE);
		}
		
		// -1 is the default when the extra is missing and is mapped to null, which
		// refreshConditionViews then skips when comparing.
		promotionId = intent.getLongExtra("PROMOTION_ID", -1L);
		if (promotionId == -1) {
			promotionId = null;
		}
		promotionLevelId = intent.getLongExtra("promotion_level_id", -1L);
		if (promotionLevelId == -1) {
			promotionLevelId = null;
		}
		promotionTitle = intent.getStringExtra("promotion_title");
		if (promotionTitle == null) {
			promotionTitle = "";
		}
	}

	// 列表滚动时显示或隐藏排序栏
	@Override
	public final void onIndex(int event) {
		// Event 0 shows the sort bar and event 1 hides it, both animated and only when products
		// exist. Event 2 hides it without animation, and event 3 always shows it.
		switch (event) {
		case 0:
			if (sortTypeLayout.getVisibility() == View.GONE && data.size() > 0) {
				sortTypeLayout.setVisibility(View.VISIBLE);
				sortTypeLayout.startAnimation(menuEnterAnimation);
			}
			break;
		case 1:
			if (sortTypeLayout.getVisibility() == View.VISIBLE && data.size() > 0) {
				sortTypeLayout.setVisibility(View.GONE);
				sortTypeLayout.startAnimation(menuExitAnimation);
			}
			// Scrolling away also ends a refresh indicator still showing.
			pl_grid.onRefreshComplete();
			break;
		case 2:
			if(data.size()>0)
			sortTypeLayout.setVisibility(View.GONE);
			break;
		case 3:
			sortTypeLayout.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void handleResult(Message msg){
		switch(msg.what){
			//商品处理
			case R.id.search_searchproduct_only:
				Page page = null;
				if(msg.obj != null){
					ResultVO resultVO = (ResultVO)msg.obj;

					SearchResultVO searchResultVO = resultVO!=null ? (SearchResultVO)resultVO.getData() : null;
					page = searchResultVO != null ? searchResultVO.getPage() : null;
					if(page != null){
						// Page-view statistics are only reported for the
						// RedemptionPromotionActivity subclass.
						if(this instanceof RedemptionPromotionActivity){
							if(isCashOrDiscount){
								StatTracker.trackEvent340000(page.getCurrentPage()+"", currentMerchantType+"", parentCategoryId+"");
							}else{
								StatTracker.trackEvent360000(page.getCurrentPage()+"", currentMerchantType+"", parentCategoryId+"");
							}
						}
						// Appends rather than replaces, so later pages add to the list. A null
						// page or a null item list adds nothing.
						List<ProductVO> temp = page.getObjList();
						if(temp != null){
							data.addAll(temp);
							if (isNonMallPending) {
								try {
									String promotionIdText = "" + promotionId;
									String totalSizeText = "" + page.getTotalSize();
									String currentPageText = "" + currentPage;
									String url = "http://m.store.example/promotionproductList_" + User.provinceId + "_" + promotionIdText
											+ "_" + totalSizeText + "_" + currentPageText;
								} catch (Exception e) {
									e.printStackTrace();
								}
								isNonMallPending = false;
							} else {
								try {
									String promotionIdText = "" + promotionId;
									String totalSizeText = "" + page.getTotalSize();
									String currentPageText = "" + currentPage;
									String url = "http://m.store.example/promotionproductList_" + User.provinceId + "_" + promotionIdText
											+ "_" + totalSizeText + "_" + currentPageText;
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}

					}
				}
				// Runs even when page is null, so the list state and empty view are still updated
				// after a failed request.
				refreshListView(plv , pga, page);
				titleText.setText(promotionTitle);
				// 所有商品加载完成
				if (totalSize > 0 && data.size() == totalSize) {
					showToast("所有商品加载完成");
				}
				
				// An empty result shows the sort bar and the empty view and turns pull-to-refresh
				// off. Otherwise the empty view is removed and pulling is allowed.
				if (data.size() == 0) {
					onIndex(3);
					pl_grid.setEmptyView(emptyView);
					pl_grid.setPullToRefreshEnabled(false);
				} else {
					if (pl_grid.isRefreshing()) {
						onIndex(2);
					}
					pl_grid.setEmptyView(null);
					pl_grid.setPullToRefreshEnabled(true);
				}
				
				// The filter panel can only be slid open once a product response has arrived.
				layout.setSlideEnabe(true);
				
				// Only the first page of a search asks for facets. It uses the same parameter as
				// the product query and cancels any facet request still running.
				if (currentPage == 1) {
					if (attributesQueryTask != null) {
						attributesQueryTask.cancel(true);
					}
					HashMap<String, Object> params = new HashMap<String, Object>();
					params.put("mcsiteId", 1L);
					params.put("isDianzhongdian", filterState.merchantType);
					params.put("searchParameterVO", gson.toJson(searchParamHolder.parameter));
					attributesQueryTask = new ApiRequestTask("searchAttributesOnly", params,
							new SearchResultTypeToken(this).getType(), handler,
							R.id.search_searchattri_only);
					attributesQueryTask.execute();
				}
				break;

			//筛选条件
			case R.id.search_searchattri_only:
				if(msg.obj != null){
					ResultVO resultVO = (ResultVO)msg.obj;
					SearchResultVO searchResultVO = resultVO != null ? (SearchResultVO)resultVO.getData() : null;
					// The facets are replaced only for a first-page search caused by a category or
					// keyword change; other searches keep the previous facets. The adapter is
					// rebuilt in both cases.
					if (currentPage == 1 && searchResultVO != null && searchParamHolder.initialized
							&& (searchParamHolder.changeType == 1 || searchParamHolder.changeType == 0)) {
						searchResult.setSearchAttributes(searchResultVO .getSearchAttributes());
						searchResult.setSearchBrandVO(searchResultVO.getSearchBrandVO());
						searchResult.setSearchPriceVO(searchResultVO.getSearchPriceVO());
						resetFilters();
					}
					refreshFilterAdapter();
				}
				
				break;

			//目录
			case R.id.search_searchcategory_only:
				// Only the second-level children of each returned entry go into all. Example: A
				// with [a1, a2] and B with no children give [a1, a2], after the "全部分类" entry when
				// keyword is non-empty.
				if(msg.obj != null){
					ResultVO resultVO = (ResultVO)msg.obj;
					List<SearchCategoryVO> temp = new ArrayList<SearchCategoryVO>();
					temp = resultVO!=null?(List<SearchCategoryVO>)resultVO.getData():temp;
					all.clear();
					if (!TextUtils.isEmpty(keyword)) {
						SearchCategoryVO category = new SearchCategoryVO();
						category.setCategoryName("全部分类");
						category.setCategoryId(0L);
						all.add(category);
					}
					for (SearchCategoryVO sci : temp) {
						List<SearchCategoryVO> t = sci.getChildCategoryList();

						if (t != null) {
							all.addAll(t);
						}

					}
					
					// Indices from the old list may be past the end of the new one, so they go
					// back to 0 before computeIndex runs.
					if (categoryState != null) {
						categoryState.sortIndex = 0;
						categoryState.categoryIndex = 0;
						categoryState.childIndex = 0;
					}

					// The category controls only get click listeners when categories exist;
					// otherwise they stay gray.
					if (all.size() > 0) {
						computeIndex();
						categoryLayout.setOnClickListener(this);
						headerCategoryLayout.setOnClickListener(this);
						llTcImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_buttom));
						classTextView.setTextColor(getResources().getColor(R.color.black));
						headerCategoryText.setTextColor(getResources().getColor(R.color.black));
					} else {
						llTcImageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_buttom));
						classTextView.setTextColor(Color.rgb(153, 153, 153));
						headerCategoryText.setTextColor(Color.rgb(153, 153, 153));
					}
				}
				break;
			default:
				super.handleResult(msg);
		}
	}
	
	
	/**
	 * Binds two copies of the category, sort and merchant controls: one in the fixed bar and one
	 * in a header inside the list. Handlers keep the two copies in step.
	 */
	@Override
	public void initializeView(Activity act){
		super.initializeView(act);
		menuEnterAnimation = AnimationUtils.loadAnimation(this, R.anim.menu_enter);
		menuExitAnimation = AnimationUtils.loadAnimation(this, R.anim.menu_exit);
		titleSiftCheckedView = findViewById(R.id.common_title_sift_checked_icon);
		sortTypeLayout = findViewById(R.id.type_product_type_sort_linear);
		categoryLayout = (LinearLayout)findViewById(R.id.type_product_all_classify);
		sortLayout = (LinearLayout)findViewById(R.id.type_product_sort_type);
		classTextView = (TextView)findViewById(R.id.type_product_all_classify_tv);
		llTcImageView = (ImageView)findViewById(R.id.type_product_all_classify_iv);
		newTvSortType = (TextView)findViewById(R.id.type_product_sort_type_tv);
		newIvSortType = (ImageView)findViewById(R.id.type_product_sort_type_iv);
		merchantCheckBox = (CheckBox)findViewById(R.id.type_product_merchant_cb);
		onlyPrinevoLayout = (LinearLayout)findViewById(R.id.only_yihaoidan);
		onlyPrinevoLayout.setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.promotion_title_tv);
		lv2 = (LinearLayout) findViewById(R.id.condition_list_parent);
		conditionListView = (ListView) findViewById(R.id.condition_list);
		lv3 = (ListView) findViewById(R.id.condition_list_level3);
		transparentLayout = (SearchRootLayout) findViewById(R.id.transparent_div);
		keywordSearchText = (TextView) findViewById(R.id.type_keyword_search_edittext);
		layout = (SlideLayout) findViewById(R.id.slidelayout);
		layout.setSlideEnabe(false);
		layout.setOnSnap(new FilterSnapListener(this));
		titleText.setText(promotionTitle);
		emptyView = findViewById(R.id.empty);

		// 获取下拉刷新容器
		pl_grid = (PullToRefreshListView) findViewById(R.id.pull_refresh_listview);
		pl_grid.setRefreshingLabel(""); // 刷新标题
		pl_grid.setReleaseLabel(""); // 松开标题
		pl_grid.setPullLabel("");// 下拉标题
		pl_grid.setPullBeyongTop(false);
		pl_grid.setDisableScrollingWhileRefreshing(false);// 刷新时不停止滚动
		pl_grid.setPullToRefreshEnabled(false);
		pl_grid.setOnPullBaseScrollChangedListener(new PullScrollListener(this));

		View header = getLayoutInflater().inflate(R.layout.sort_category_store, null, false);
		headerCategoryText = (TextView) header.findViewById(R.id.type_product_all_classify_tv);
		sortTextView = (TextView) header.findViewById(R.id.type_product_sort_type_tv);
		headerCategoryLayout = (LinearLayout) header.findViewById(R.id.type_product_all_classify);
		headerSortLayout = (LinearLayout) header.findViewById(R.id.type_product_sort_type);
		headerMerchantCheckBox = (CheckBox)header.findViewById(R.id.type_product_merchant_cb);
		headerOnlyPrinevoLayout = (LinearLayout)header.findViewById(R.id.only_yihaoidan);
		headerOnlyPrinevoLayout.setOnClickListener(this);
		headerSortLayout.setOnClickListener(this);
		// 获取listview对象
		plv = pl_grid.getRefreshableView();
		plv.setDivider(null);
		plv.setFastScrollEnabled(true);
		plv.addHeaderView(header);
		View switchTo = View.inflate(GiftPromotionActivity.this, R.layout.view_switch, null);
		switchToListView = switchTo.findViewById(R.id.switch_to_list);
		switchToListView.setOnClickListener(this);
		switchToGridView = switchTo.findViewById(R.id.switch_to_grid);
		switchToGridView.setOnClickListener(this);
		pl_grid.replaceHeaderLayout(switchTo);
		pl_grid.setOnRefreshListener(new EmptyRefreshListener(this));
		// The list or grid mode last chosen is read from preferences; 0 picks the list item layout
		// and anything else the grid layout.
		viewMode = spManager.getInt("last_View_Mode_in_search_result_page", 0);
		pga = new ProductGridAdapter(GiftPromotionActivity.this, data, viewMode == 0 ? R.layout.mall_shop_products_list_item_view
				: R.layout.mall_shop_products_gird_item_view, viewMode == 0 ? 0 : 2, false);

		// The button for the mode already showing is disabled.
		if (viewMode == 0) {
			switchToListView.setEnabled(false);
		} else {
			switchToGridView.setEnabled(false);
		}
		setUpListView(pl_grid, pga);
		plv.setOnItemClickListener(new ProductItemClickListener(this));
		sortLayout.setOnClickListener(this);

		classifyAdapter = new SiftCategoryLevel1Adapter(this, conditionItems);
		conditionListView.setAdapter(classifyAdapter);
		conditionListView.setOnItemClickListener(new CategoryItemClickListener(this));

		sortTypeAdapter = new SiftCategoryLevel3Adapter(this, childCategoryItems);
		lv3.setAdapter(sortTypeAdapter);
		lv3.setOnItemClickListener(new SortItemClickListener(this));

		// 判断是否第一次进入搜索结果页，如果是第一次进入就执行刷新
		boolean isFirstTimeToUseSearchResult = spManager.getBoolean("FIRST_TIME_USE_SEARCH_RESULT", true);
		if (isFirstTimeToUseSearchResult) {
			pl_grid.setRefreshing();
			sortTypeLayout.setVisibility(View.GONE);
			spManager.putValue("FIRST_TIME_USE_SEARCH_RESULT", Boolean.valueOf(false));
		}

		siftListView = (ListView) findViewById(R.id.type_sift_listview);
		footerView = LayoutInflater.from(this).inflate(R.layout.sift_list_point_buy_item, null);
		pointBuyLookLayout = (RelativeLayout)footerView.findViewById(R.id.look_pointproducts_only);
		footerView.findViewById(R.id.type_sift_reset_button).setOnClickListener(this);
		findViewById(R.id.confirm_btn).setOnClickListener(this);
		footerView.findViewById(R.id.buttom_confirm_btn).setOnClickListener(this);
		switchMachineButton = (Button)footerView.findViewById(R.id.switch_machine);
		pointBuyLookLayout.setVisibility(View.GONE);
		switchMachineButton.setOnClickListener(new InvoiceSwitchListener(this));
		siftListView.setOnItemClickListener(new SiftItemClickListener(this));
		// 筛选项初始化
		resetFilters();
	}

	/**
	 * Issues the product request for the given page and, on page 1 when categories are missing, a
	 * category request as well.
	 */
	@Override
	public void loadData(int page) {
		// Also removes a product message already queued, so a result from the cancelled request
		// cannot be handled after this one.
		if (productQueryTask != null) {
			productQueryTask.cancel(true);
			handler.removeMessages(R.id.search_searchproduct_only);
		}
		// Records the merchant type actually sent, which refreshConditionViews later compares to
		// find a toggle.
		currentMerchantType = filterState.merchantType;
		searchParamHolder.parameter.setLonginedUserId(UserPrefs.getInstance().getUserId());
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("mcsiteId", 1L);
		params.put("isDianzhongdian", filterState.merchantType);
		params.put("searchParameterVO", gson.toJson(searchParamHolder.parameter));
		params.put("currentPage", page);
		params.put("pageSize", pageSize);
		productQueryTask = new ApiRequestTask("searchProductsOnly", params,
				new SearchResultTypeToken(this).getType(), handler,
				R.id.search_searchproduct_only);
		productQueryTask.execute();
		// Categories are fetched when none are loaded, or when the only entry is the "全部分类"
		// placeholder and a keyword is set. Example: all = [全部分类] with a keyword triggers the
		// fetch; an empty keyword with one real category does not.
		if (page == 1 && (all.size() <= 0 || all.size() <= 1 && !TextUtils.isEmpty(keyword))) {
			if (categoryQueryTask != null) {
				categoryQueryTask.cancel(true);
			}
			SearchParameterVO parameterVO;
			// With a parent category, a copy of the parameter with the parent's id is sent, so the
			// category list comes from the parent; the products still use the current category.
			if (parentCategoryId.longValue() != -2L) {
				parameterVO = new SearchParameterVO();
				parameterVO.setKeyword(searchParamHolder.parameter.getKeyword());
				parameterVO.setPromotionId(searchParamHolder.parameter.getPromotionId());
				parameterVO.setPromotionLevelId(searchParamHolder.parameter.getPromotionLevelId());
				parameterVO.setCategoryId(parentCategoryId);
				parameterVO.setSortType(searchParamHolder.parameter.getSortType());
				parameterVO.setBrandId(searchParamHolder.parameter.getBrandId());
				parameterVO.setAttributes(searchParamHolder.parameter.getAttributes());
				parameterVO.setPriceRange(searchParamHolder.parameter.getPriceRange());
				parameterVO.setFilter(searchParamHolder.parameter.getFilter());
				parameterVO.setMobileSeriseFlag(searchParamHolder.parameter.getMobileSeriseFlag());
			} else {
				parameterVO = searchParamHolder.parameter;
			}
			HashMap<String, Object> categoryParams = new HashMap<String, Object>();
			categoryParams.put("mcsiteId", 1L);
			categoryParams.put("isDianzhongdian", filterState.merchantType);
			categoryParams.put("searchParameterVO", gson.toJson(parameterVO));
			categoryQueryTask = new ApiRequestTask("searchCategorysOnly", categoryParams,
					new GiftCategoryResultTypeToken(this).getType(), handler,
					R.id.search_searchcategory_only);
			categoryQueryTask.execute();
		}
	}
	
	/**
	 * Handles results from the filter screen (code 90) and from the keyword screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
		case 90:
			if (resultCode == RESULT_OK) {
				// "isChange" is added to the count of chosen filters; the type extra then says
				// which filter came back.
				filterChangeCount += intent.getIntExtra("isChange", 0);
				String facetKey = intent.getStringExtra("siftName");
				// Type 0 replaces one facet's value, 1 the price range, 3 the filter string and 4
				// the merchant type; other types change only the count. No query starts here, the
				// panel is only redrawn.
				switch (intent.getIntExtra("type", -1)) {
				case 0:
					FacetValue facetValue = (FacetValue) intent
							.getSerializableExtra("TYPE_SIFT_INTENT_FACETVALUE");
					filterState.facetValues.put(facetKey, facetValue);
					break;

				case 1:
					filterState.priceRange = (PriceRange) intent
							.getSerializableExtra("TYPE_SIFT_INTENT_PRICERANGE");
					break;

				case 3:
					filterState.filter = intent.getStringExtra("TYPE_SIFT_INTENT_FILTER");
					break;

				case 4:
					filterState.merchantType = intent
						.getIntExtra("TYPE_PRODUCT_INTENT_MERCHANT_TYPE", defaultMerchantType);
					if (filterState.merchantType == 2) {
						merchantCheckBox.setChecked(true);
						headerMerchantCheckBox.setChecked(true);
					} else {
						merchantCheckBox.setChecked(false);
						headerMerchantCheckBox.setChecked(false);
					}
					break;
				}

				refreshFilterAdapter();
			}

			break;
		case R.id.type_product_getkeyword:
			if (resultCode == RESULT_OK) {
				String keywordNew = intent.getStringExtra("TYPES_INTENT_KEYWORD");
				// A new keyword drops the category selection: all is reduced to the id-0
				// placeholder and the parameter's category is set to 0. refreshConditionViews then
				// finds the category equal and the keyword different, sets changeType 1, resets
				// filters and searches again.
				if (keywordNew != null && !keywordNew.equals(keyword)) {
					category = null;
					parentCategoryId = -2L;
					categoryState.categoryIndex = 0;
					categoryState.childIndex = 0;
					searchParamHolder.parameter.setCategoryId(0L);
					keyword = keywordNew;
					all.clear();
					SearchCategoryVO category = new SearchCategoryVO();
					category.setCategoryName("全部分类");
					category.setCategoryId(0L);
					all.add(category);
					titleText.setText(promotionTitle);
					categoryState.setMode(0);
					refreshConditionViews();
				}
			}
			break;
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.common_title_left_btn:
			// Back first closes an open dropdown and only finishes the page when none is open.
			if (conditionListView.getVisibility() == View.VISIBLE) {
				categoryState.setMode(0);
				refreshConditionViews();
			} else {
				finish();
			}
			break;
		case R.id.confirm_btn:
		case R.id.buttom_confirm_btn:
			layout.snapToScreen(0, false);

			break;
		case R.id.type_keyword_search_edittext:
			break;
		case R.id.common_title_right_square_btn:
			// The filter panel does not open before any page has loaded while sliding is still
			// disabled.
			if (currentPage == 0 && !layout.slideEnabe()) {
				break;
			}
			layout.snapToScreen(1, false);
			break;
			
		case R.id.type_sift_reset_button:
			resetFilters();
			refreshFilterAdapter();
			break;
		case R.id.type_product_all_classify:
			// Pressing the same dropdown again closes it (mode 0), and closing can start a search
			// if the selection changed.
			categoryState.setMode(categoryState.mode==1?0:1);
			pl_grid.onRefreshComplete();
			sortTypeLayout.setVisibility(View.VISIBLE);
			refreshConditionViews();
			break;
		case R.id.type_product_sort_type:
			categoryState.setMode(categoryState.mode==2?0:2);
			pl_grid.onRefreshComplete();
			sortTypeLayout.setVisibility(View.VISIBLE);
			refreshConditionViews();
			break;

		case R.id.only_yihaoidan:
			// Toggling flips both checkbox copies; checked means merchant type 2 and unchecked
			// means 0. The refresh detects the change through currentMerchantType and searches
			// with changeType 2 unless a higher-priority field also changed.
			if (merchantCheckBox.isEnabled()) {
				merchantCheckBox.setChecked(!merchantCheckBox.isChecked());
				headerMerchantCheckBox.setChecked(!headerMerchantCheckBox.isChecked());
				if (merchantCheckBox.isChecked()) {
					filterState.merchantType = 2;
				} else {
					filterState.merchantType = 0;
				}
				refreshConditionViews();
			}
			break;
		case R.id.switch_to_list:
			switchToListView.setEnabled(false);
			switchToGridView.setEnabled(true);
			pl_grid.onRefreshComplete();
			// The layout switch only runs when the adapter shows the other mode, and it is posted
			// 200 ms later through a runnable.
			if (pga.getViewMode() != 0) {
				pl_grid.postDelayed(new ListModeRunnable(this), 200L);
			}
			break;
		case R.id.switch_to_grid:
			switchToListView.setEnabled(true);
			switchToGridView.setEnabled(false);
			pl_grid.onRefreshComplete();
			if (pga.getViewMode() != 2) {
				pl_grid.postDelayed(new GiftAdapterSetupRunnable(this), 200L);
			}
			break;
		default:
			super.onClick(v);
		}
	}
	
	/**
	 * Order matters: setContentView comes before readIntent, which looks up views. initializeView
	 * creates classifyAdapter before categoryState is attached to it. refreshConditionViews needs
	 * all of these and in mode 0 starts the first query if the parameter differs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cms_promotion);
		setLeftButton();
		setRightSquareButton("筛选");
		readIntent();

			initializeView(this);
			
			SearchCategoryVO category = new SearchCategoryVO();
			category.setCategoryName("人气排序");
			category.setCategoryId(0L);
			all90s.add(category);
		
			category = new SearchCategoryVO();
			category.setCategoryName("销量最高");
			category.setCategoryId(2L);
			all90s.add(category);
			
			category = new SearchCategoryVO();
			category.setCategoryName("价格最低");
			category.setCategoryId(3L);
			all90s.add(category);
			
			category = new SearchCategoryVO();
			category.setCategoryName("价格最高");
			category.setCategoryId(4L);
			all90s.add(category);
			
			category = new SearchCategoryVO();
			category.setCategoryName("最近发布");
			category.setCategoryId(6L);
			all90s.add(category);
			
			// The placeholder category goes first whenever keyword is non-empty, matching what
			// handleResult adds when categories arrive.
			if (!TextUtils.isEmpty(keyword)) {
				SearchCategoryVO category2 = new SearchCategoryVO();
				category2.setCategoryName("全部分类");
				category2.setCategoryId(0L);
				all.add(category2);
			}
			
			categoryState = new CategoryState((byte) 0);
			classifyAdapter.setCallback(categoryState );
			refreshConditionViews();
			
			showFloatCartBtn();
	}
	
	/**
	 * Back closes the filter panel first, then an open dropdown, and only then falls through to
	 * the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (layout.getCurrentScreen() == 1) {
				layout.snapToScreen(0, false);
				return true;
			} else if (layout.getCurrentScreen() == 0 && conditionListView.getVisibility() == View.VISIBLE) {
				categoryState.setMode(0);
				refreshConditionViews();
				return true;
			}
			
			return super.onKeyDown(keyCode, event);
		}

		return super.onKeyDown(keyCode, event);
	}
	

	@Override
	protected void onPause() {
		// Ends the page statistic started in onResume, only when a page name was set.
		if (statPageName != null && !"".equals(statPageName)) {
			StatService.onPageEnd(this, statPageName);
			DebugLog.error("统计：活动详情结束：" + statPageName);
		}
		
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (statPageName != null && !"".equals(statPageName)) {
			StatService.onPageStart(this, statPageName);
			DebugLog.error("统计：活动详情启动：" + statPageName);
		}
		
		getCartCount();
	}
}
