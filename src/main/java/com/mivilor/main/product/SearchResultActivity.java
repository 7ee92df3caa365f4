/*
 * Shows a searchable product list, either for a keyword or for a category, with sort, category and
 * filter controls and a list/grid view switch. handleIntent turns the launch intent into
 * searchState conditions: a serialized params object, plain extras, or a VIEW URI with host
 * "search". reloadSearch then starts up to three ApiRequestTasks (products, categories and the
 * shop matching the keyword). Their replies come back through handler into handleResult, keyed by
 * the request id. Each product page is appended to searchResultData, which the list adapter reads
 * directly, and the loading flag stops scroll paging from sending a second page request while one
 * is in flight. onFloatTabClosed reloads from a reset searchState only when sortChanged or
 * siftChanged is set.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.product.adapter.CategoryListAdapter;
import com.mivilor.main.product.adapter.ProductGridAdapter;
import com.mivilor.main.product.vo.SearchParamsVo;
import com.mivilor.main.search.SearchHistoryActivity;
import com.mivilor.main.view.AutoLineLayout;
import com.mivilor.main.view.ProductTabWidget;
import com.mivilor.main.view.PullToRefreshBase;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.net.UrlOpener;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.mivilor.util.SearchHistoryDao;
import com.mivilor.util.UserPrefs;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.search.SearchBrandShopVO;
import com.prinevo.mobile.vo.search.SearchCategoryVO;
import com.prinevo.mobile.vo.search.SearchParameterVO;
import com.prinevo.mobile.vo.search.SearchRecommendVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The same instance listens for title-bar clicks, product row clicks, view-mode and float-tab
 * selection, and the last-row-visible event that drives paging, so each callback branches on the
 * view id or tab tag it receives.
 */
public class SearchResultActivity extends ProductListActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		ProductTabWidget.OnTabSelectedListener, PullToRefreshBase.OnLastItemVisibleListener {

	private SearchHistoryDao contextHelper;
    /***
     * 只看自营按钮
     */
	private MerchantTypeCheckView prinevoTab1, prinevoTab2;

	/**
	 * conditionList1 holds either the first-level categories or the sort options, depending on
	 * which float tab was last chosen; onTabSelected swaps its adapter and listener each time.
	 */
	private ListView conditionList1;
	/**
	 * conditionList2 holds the second-level categories and is hidden while the sort tab is active.
	 */
	private ListView conditionList2;

	/**
	 * Inflated in getFloatTabView; initializeView looks up both condition lists inside it, so it
	 * must exist before initializeView runs.
	 */
	private View conditionView;
	/**
	 * Besides marking active filters, its visibility acts as a switch: requestMerchantByKeyword
	 * skips the shop lookup while this icon is shown.
	 */
	View siftCheckedIcon;

	/**
	 * Always filled from subCategoryItems, whose row 0 is the parent category itself and whose
	 * later rows are its children.
	 */
	CategoryListAdapter<SearchCategoryVO> subCategoryAdapter;

	private CategoryListAdapter<SearchCategoryVO> sortAdapter;
	private CategoryListAdapter<SearchCategoryVO> categoryAdapter;
	private CategoryItemClickListener sortListener;

	private ProductTabWidget tabWidget;
	private View shopView;

	/**
	 * Rebuilt whenever the view mode changes, but always over the same searchResultData list, so
	 * the pages already loaded survive a switch between list and grid.
	 */
	ProductGridAdapter productAdapter;

	private EditText keywordEdit;
	/**
	 * Set to true after a product request is sent and back to false when its reply is handled;
	 * onLastItemVisible ignores scrolls while it is true, so pages cannot be requested twice.
	 */
	private boolean loading;

	/**
	 * Each task is cancelled before it is replaced, and again in onDestroy. Its handler message is
	 * removed at the same time so a late reply is not handled.
	 */
	private ApiRequestTask productTask = null;
	private ApiRequestTask categoryTask = null;
	private ApiRequestTask merchantTask = null;

	/**
	 * Accumulates every loaded page. It is cleared only in onFloatTabClosed when the search
	 * conditions changed.
	 */
	private final ArrayList<ProductVO> searchResultData = new ArrayList<ProductVO>();
	/**
	 * Filled in onCreate with five options whose categoryId field carries the sort code (1, 2, 3,
	 * 4 and 6) rather than a real category id.
	 */
	private final ArrayList<SearchCategoryVO> sortItems = new ArrayList<SearchCategoryVO>();

	/**
	 * First-level entries built from the children of each category group returned by the server.
	 * For keyword searches a synthetic "all category" entry with id 0 comes first.
	 */
	private final ArrayList<SearchCategoryVO> categoryItems = new ArrayList<SearchCategoryVO>();
	/**
	 * Row 0 is the parent entry, so picking it selects the whole parent; the later rows are that
	 * parent's children.
	 */
	final ArrayList<SearchCategoryVO> subCategoryItems = new ArrayList<SearchCategoryVO>();

	/**
	 * Kept in a field so the category tab can reattach it after the sort tab replaced
	 * conditionList1's listener.
	 */
	private CategoryItemClickListener level1Listener;

	/**
	 * 本次搜索的分类类型
	 */
	private Integer categoryType = null;
	/**
	 * Becomes true when the current categoryId matched a second-level entry. onTabSelected also
	 * sets it so the automatic first-row click happens only once.
	 */
	private boolean subCategorySelected = false;
	/**
	 * fewResultContent and recomListContent are non-null only while a recommendation block is on
	 * screen; hideRecommend clears and nulls them.
	 */
	private FrameLayout fewResultContent = null;
	private FrameLayout recomListContent = null;
	/**
	 * Holds the product list's own layout params while recommendation type 0 forces the list to
	 * wrap_content; hideRecommend puts them back.
	 */
	private ViewGroup.LayoutParams listViewParams = null;
	/***
	 * 是否已处理搜索推荐
	 */
	private boolean recomHandled = false;

    /**
     * 父级分类id
     */
    private long parentCategoryId = 0;
    /**
     * Value 0 means no parent category; handleIntent treats -2 from the intent as "not given".
     */
    boolean defaultFlag = true;
	/***
	 * 当前查的列表页是否通过搜索进入
	 */
    boolean fromSearch = false;
	/**
	 * recomNum and recomRtnNum are written into searchParam for every product request, and again
	 * when a recommended keyword replaces the user's keyword.
	 */
	static final Integer recomNum = 4;
	static final Integer recomRtnNum = 4;
	int startPage = 1;
    /***
     * 是否是热搜词搜索
     */
	boolean isHotKeyword = false;
	/**
	 * True only when the activity was opened by a VIEW intent whose URI host is "search"; it then
	 * takes priority over keyword and category tracking in handleResult.
	 */
	private boolean isFromTrack = false;

    /**
     * Reads one of two intent forms. If TYPES_INTENT_PARAMS is present, the serialized
     * SearchParamsVo supplies keyword, category, filters, merchant and brand name, and
     * applyUrlCondition always gets true for isOneTime. Otherwise the keyword, mall flag, category
     * object, brand id and attributes are read from separate extras or from a search URI, and the
     * caller's isOneTime is passed through. Either way the result is written into searchState;
     * nothing is requested here.
     */
    private void handleIntent(Intent intent, boolean isOneTime) {
		if (intent != null) {
			Bundle b = intent.getExtras();
			if (b != null
					&& b.containsKey("TYPES_INTENT_PARAMS")) {
                SearchParamsVo searchParamsVo = (SearchParamsVo) b
                        .getSerializable("TYPES_INTENT_PARAMS");
                String categoryName = searchParamsVo.getCategoryName();
                DebugLog.debug("handleIntent categoryName:", categoryName,
                        " parentCategoryId:", searchParamsVo.getParentCategoryId(),
                        " searchParamsVo.getSearchParameterVO():",
                        searchParamsVo.getSearchParameterVO());
	            // Without an embedded SearchParameterVO, only the merchant name, parent id and
	            // brand label below are taken from the params object. The point-product flag
	            // arrives as an int and becomes true only when it equals 1.
	            if (searchParamsVo.getSearchParameterVO() != null) {
                    SearchParameterVO vo = searchParamsVo.getSearchParameterVO();
                    DebugLog.debug("handleIntent categoryId:",vo.getCategoryId(), vo.getKeyword());
                    this.searchState.applyUrlCondition(true,
                            vo.getKeyword(), vo.getCategoryId(), categoryName, 0, null, null);
		            this.searchState.applySiftCondition(vo.getBrandId(),
                            vo.getAttributes(), vo.getPriceRange(),
			            vo.getFilter(), vo.getIsPointProductint() == 1);

	            }
                if (!TextUtils.isEmpty(searchParamsVo.getMerchantName())) {
                    searchState.merchantName = searchParamsVo.getMerchantName();
                }
                // -2 is the "not given" marker, the same default that getLongExtra uses in the
                // other branch, so it never overwrites the field here.
                if (searchParamsVo.getParentCategoryId() != null
                        && searchParamsVo.getParentCategoryId() != -2) {
                    this.parentCategoryId = searchParamsVo.getParentCategoryId();
                }
                if (!TextUtils.isEmpty(searchParamsVo.getBrandName())) {
                    searchState.filterText = searchParamsVo.getBrandName();
                }
			} else {
				DebugLog.debug("intent", intent.toURI(), intent.toString());
				String keyword = intent
						.getStringExtra("TYPES_INTENT_KEYWORD");
				// The hot-keyword flag is kept both in the field, which picks the tracking calls,
				// and in VersionPreferences.
				isHotKeyword = intent.getBooleanExtra("TYPES_ISHOT_KEYWORD", false);
                VersionPreferences.getInstance().putValue("TYPES_ISHOT_KEYWORD",isHotKeyword);
				// A deep link is read only when no keyword extra was given. The keyword comes from
				// query parameter "k", and a track_u extra wins over the track_u query parameter.
				// A non-empty value becomes the server channel.
				if (keyword == null && Intent.ACTION_VIEW.equals(intent.getAction())) {
					if (intent.getData() != null
							&& "search".equals(intent.getData().getHost())) {
						Uri uri = intent.getData();
						keyword = uri.getQueryParameter("k");
						String trackU = intent.getStringExtra("track_u");
						DebugLog.debug("trackU", trackU);
						if(TextUtils.isEmpty(trackU)){
							trackU = uri.getQueryParameter("track_u");
						}
						DebugLog.debug("trackU", trackU);
						if(!TextUtils.isEmpty(trackU)) {
							ServerConfig.setChannel(trackU);
						}
						// Marked as coming from an outer link even when no track_u value was
						// found.
						isFromTrack = true;
					}
				}
				// A non-empty keyword marks the list as a search result, which picks keyword
				// tracking, and records the keyword in the local search history.
				if (!TextUtils.isEmpty(keyword)) {
                    VersionPreferences.getInstance().putValue(
                        "TYPES_IS_FROME_SEARCH", true);
					fromSearch = true;
                    localSearchHistoryUtil.addKeyword(keyword);
				}
				// changedFlag comes from the "isMall" extra; startQuery2 hides the self-operated
				// toggle whenever it is true, and it is also passed to applyUrlCondition as isMall
				// 1 or 0.
				searchState.changedFlag = intent.getBooleanExtra(
						"isMall", false);
	            int isMall = searchState.changedFlag ? 1 : 0;
            	CategoryVO categoryVOSearch = (CategoryVO) intent.getSerializableExtra("CategoryVOSearch");
                // In this branch the field is always overwritten, with -2 when the extra is
                // absent.
                parentCategoryId = intent.getLongExtra("parentCategoryId", -2);
				// Defaults mean "all categories": id 0 with the localized all-category name,
				// unless a category object overrides them.
				Long categoryId = 0L;
				String categoryName = getString(R.string.all_category);
				Integer virtualflag = null;
				String linkUrl = null;
				if (null != categoryVOSearch) {
					categoryId = categoryVOSearch.getId();
					virtualflag = categoryVOSearch.getCategoryType();
					categoryType = virtualflag;
					linkUrl = categoryVOSearch.getLinkUrl();
					DebugLog.debug("categoryVOSearch", categoryId, virtualflag, linkUrl, categoryVOSearch.getCategoryName(), categoryVOSearch.getCategoryType());
					if(virtualflag == null){
						DebugLog.error("virtualFlag 为null，表示接口数据异常");
					}
					// A category with neither id nor link is searched by its name as a keyword
					// instead, and fromSearch is cleared so category tracking is still used. For
					// example, a tile named "Tea" with no id searches for the keyword "Tea".
					if (categoryId == null && linkUrl == null) {
						keyword = categoryVOSearch.getCategoryName();
						fromSearch = false;
                        VersionPreferences.getInstance().putValue(
                            "TYPES_IS_FROME_SEARCH", false);
						DebugLog.debug("categoryId and linkUrl is null");
					} else {
						categoryName = categoryVOSearch.getCategoryName();
						DebugLog.debug("virtualFlag", virtualflag);
					}
				}
				DebugLog.debug("keyword", keyword, "categoryName", categoryName, "categoryId", categoryId);
				this.searchState.applyUrlCondition(isOneTime, keyword, categoryId, categoryName, isMall, virtualflag, linkUrl);

				// 如果是用户查看指定的品牌的商品
				long brandId = intent.getLongExtra(
						"brand_id", 0);

                String attributes = intent
						.getStringExtra("attributes");
				if (!TextUtils.isEmpty(attributes) || brandId != 0) {
					this.searchState.applySiftCondition(brandId, attributes, "", "", false);
				}
			}
		}
	}

	/**
	 * Builds one tappable chip per keyword. An entry "A|$B" is shown as "A  在 B", with the part
	 * from index A.length() to the end in gray. For example, "phone|$Digital" is gray from index
	 * 5, covering "  在 Digital". With an empty A only B is shown, and it is gray in full. Entries
	 * without "|$", or whose part after it is empty (split drops the trailing empty string), are
	 * shown unchanged.
	 */
	private void showRecomKeywords(
			AutoLineLayout recomKeywordParent, List<String> keywordList) {
		recomKeywordParent.setVisibility(View.VISIBLE);
		recomKeywordParent.removeAllViews();
		for (int i = 0; i < keywordList.size(); i++) {
			TextView recomKeyword = new TextView(this);
			String keyword = keywordList.get(i);
			String[] strs = null;
			// split takes a regex, so both "|" and "$" are escaped to match the literal
			// two-character separator.
			if (keyword != null && keyword.indexOf("|$") != -1) {
				strs = keyword.split("\\|\\$");
			}
			if (strs != null && strs.length > 1 && strs[1].length() > 0) {
				if (!TextUtils.isEmpty(strs[0])) {
					recomKeyword.setText(strs[0] + "  在 " + strs[1],
							TextView.BufferType.SPANNABLE);
				} else {
					recomKeyword.setText(strs[1], TextView.BufferType.SPANNABLE);
				}
				Spannable spanText = (Spannable) recomKeyword.getText();
				spanText.setSpan(new ForegroundColorSpan(getResources().
						getColor(R.color.gray_666666)), strs[0].length(),
						spanText.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				recomKeyword.setText(keyword);
			}
			recomKeyword.setGravity(Gravity.CENTER);
			recomKeyword.setSingleLine();
			// The single line, 8-em cap and end ellipsis keep a long keyword from widening its
			// chip beyond a fixed size.
			recomKeyword.setMaxEms(8);
			int paddingValue = DensityUtil.dipToPx(this, 8f);
			recomKeyword.setPadding(paddingValue, 0, paddingValue,
					0);
			recomKeyword.setHeight(DensityUtil.dipToPx(this, 30f));
			recomKeyword.setEllipsize(TextUtils.TruncateAt.END);

			recomKeyword.setTextColor(getResources().getColor(R.color.gray_666666));
			recomKeyword.setBackgroundResource(R.drawable.search_keyword_text_selector);
			// The listener gets the index and the whole list, so a click is resolved against the
			// same list that was drawn.
			recomKeyword.setOnClickListener(new SearchKeywordClickListener(this, i, keywordList));
			recomKeywordParent.addView(recomKeyword);
		}
	}

	/**
	 * Null products are ignored. For an ad product (isAdProduct == 1) the landing page is opened
	 * with the device id, session and platform appended as extra query parameters, and the product
	 * detail screen is then started as well. A failure to start the detail activity is caught and
	 * shown as a toast.
	 */
	void openProductDetail(ProductVO productVO) {
		if (null != productVO) {
			if (productVO.getIsAdProduct() == 1) {
				String linkUrl = productVO.getLandingPage();
				StringBuffer url = new StringBuffer();
				url.append(linkUrl)
						.append("&clientType=android&global_user_sign=")
						.append(ServerConfig.getDeviceUuid())
						.append("&tracker_msessionid=")
						.append(ServerConfig.getSessionValue())
						.append("&platform=3");
				UrlOpener
						.open(url.toString());
			}
			Intent intent = new Intent(this,
					ProductSummaryActivity.class);
			intent.putExtra("PRODUCT_PMID",
					productVO.getPmId());
			if (productVO.getPromotionId() != null) {
				intent.putExtra("PROMOTION_ID",
						productVO.getPromotionId());
				intent.putExtra("PROMOTION_PRICE",
						productVO.getPromotionPrice());
			}
			try {
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(this, "找不到商品详情界面.....", Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	/**
	 * 分类列表中选中一个分类
	 */
	void onCategoryItemSelected(SearchCategoryVO categoryVO) {
		// A null id, or the id already in searchParam, counts as no change. sortChanged is set
		// together with categoryChanged because sortChanged is what onFloatTabClosed checks before
		// reloading, so picking the current category again does not reload. The tab label is
		// updated either way.
		boolean changed = true;
		if (categoryVO != null) {
			StatService.onEvent(this, "productlistcategorybarclick", "" + categoryVO.getCategoryId());
			DebugLog.error("统计：商品列表页分类按钮点击事件点击：productlistcategorybarclick",
					categoryVO.getCategoryId());
			Long categoryId = categoryVO.getCategoryId();
			if (categoryId == null || categoryId.equals(searchState.searchParam.getCategoryId())) {
				changed = false;
			}
			searchState.categoryChanged = changed;
			searchState.sortChanged = changed;
			if (searchState.sortChanged) {
				searchState.searchParam.setCategoryId(categoryId);
			}
			updateFloatTabLabels(null, categoryVO.getCategoryName());
		}
	}

	/**
	 * 排序列表中选中一种排序方式
	 */
	void onSortTypeSelected(Long sortType) {
		// A null sort type does nothing. The tracking calls are wrapped in a try block so an
		// analytics failure cannot stop the sort from being applied. Codes 1, 2, 3, 4 and 6 match
		// the sortItems built in onCreate; any other code reports an empty name. onFloatTabClosed
		// then reloads only if a change flag is set.
		if (sortType != null) {
			searchState.applySortType(sortType.intValue());
			try {
				if (fromSearch) {
					if (isHotKeyword) {
						StatTracker.trackHotKeywordSortClick(String.valueOf(sortType.intValue()));
					} else {
						StatTracker.trackKeywordSortClick(String.valueOf(sortType.intValue()));
					}
				} else {
					StatTracker.trackCategorySortClick(String.valueOf(sortType.intValue()));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			String sortName = "";
			switch (sortType.intValue()) {
				case 1:
					sortName = "默认排序";
					break;
				case 2:
					sortName = "销量排序";
					break;
				case 3:
					sortName = "价格升序";
					break;
				case 4:
					sortName = "价格倒序";
					break;
				case 6:
					sortName = "上架时间";
					break;
				default:
					break;
			}
			StatService.onEvent(this, "productlistsortbarclick", sortName);
			DebugLog.error("统计：商品列表排序按钮点击事件：productlistsortbarclick", sortName);
			onFloatTabClosed();
		}
	}

	/**
	 * Updates only the sort tab label; the null category name leaves the category label untouched.
	 */
	void updateSortLabel(String sortName) {
		updateFloatTabLabels(sortName, null);
	}

	/**
	 * Fills the second list with the parent at row 0 followed by its children, then turns check
	 * mode back on. The children list must not be null, because addAll would throw.
	 */
	private void showSubCategories(SearchCategoryVO categoryVO) {
		if (categoryVO != null) {
			List<SearchCategoryVO> list = categoryVO
					.getChildCategoryList();
			subCategoryAdapter.clearItems();
			subCategoryItems.clear();
			subCategoryItems.add(categoryVO);
			subCategoryItems.addAll(list);
			subCategoryAdapter.setItems(subCategoryItems);
			subCategoryAdapter.enableCheckMode();
		}
	}

	/**
	 * A null or empty name leaves that label unchanged. The category name is also stored in
	 * merchantCategoryName, which startQuery2 and the keyword-box title reuse later.
	 */
	private void updateFloatTabLabels(String sortName, String categoryName) {
		if (!TextUtils.isEmpty(categoryName)) {
			this.searchState.merchantCategoryName = categoryName;
			listViewProxy.updateFloatTabLabel("categoryTag",
					categoryName);
            DebugLog.debug("mCondition.categoryName",
                searchState.merchantCategoryName);

		}

        if (!TextUtils.isEmpty(sortName)) {
            listViewProxy.updateFloatTabLabel("sortTag", sortName);

        }
	}

	/**
	 * A null reply changes nothing. Otherwise the first list is rebuilt from the children of each
	 * returned group; the groups themselves are not added. It then looks for the current
	 * categoryId: a first-level match selects that row and sub row 0, and a second-level match
	 * selects both rows. For example, with [All(0), A(10){A1(11), A2(12)}] and id 12, row 0 does
	 * not match and has no children. Row 1 builds [A, A1, A2], where j = 2 matches, so category
	 * row 1 and sub row 2 are selected.
	 */
	private void updateSortCateCondition(
		List<SearchCategoryVO> listVOs) {
        if (listVOs != null) {
            categoryItems.clear();
            if (!TextUtils.isEmpty(this.searchState.searchParam.getKeyword())) {
                String allCategory = getString(R.string.all_category);
				SearchCategoryVO cate = new SearchCategoryVO();
                cate.setCategoryName(allCategory);
                cate.setCategoryId(0L);
                categoryItems.add(cate);
            }
            if (listVOs != null && listVOs.size()>0) {
		        for (SearchCategoryVO categoryVO : listVOs) {
		            List<SearchCategoryVO> subs = categoryVO.getChildCategoryList();
					if (subs != null && subs.size()>0) {
						categoryItems.addAll(subs);
                }
            }
            }
            categoryAdapter.setItems(categoryItems);
			Long id = this.searchState.searchParam.getCategoryId();
			if (id != null) {
				DebugLog.debug("updateSortCateCondition id:", id," sortType:", Boolean.valueOf(false));
				subCategorySelected = false;
				for (int i = 0; i < categoryItems.size(); i++) {
					SearchCategoryVO category = categoryItems.get(i);
					List<SearchCategoryVO> subs = category.getChildCategoryList();
					if(id.equals(category.getCategoryId())){
						DebugLog.debug("分类", "setSelectedPosition", i);
						categoryAdapter.setSelectedPosition(i);
						subCategoryAdapter.setSelectedPosition(0);
						if(subs != null && subs.size() > 0){
							showSubCategories(category);
						}
						break;
					} else if(subs != null && subs.size() > 0) {
						// The second-level list is rebuilt for each first-level entry with
						// children, so the inner loop can match the parent (j = 0) as well as its
						// children.
						subCategoryItems.clear();
						subCategoryItems.add(category);
						subCategoryItems.addAll(subs);

						for(int j = 0;j < subCategoryItems.size(); j++){
							SearchCategoryVO subCate = subCategoryItems.get(j);
							if(id.equals(subCate.getCategoryId())){
								subCategorySelected = true;
								DebugLog.debug("分类", "setSelectedPosition", "2级", i, j);
								categoryAdapter.setSelectedPosition(i);
								subCategoryAdapter.setSelectedPosition(j);
								showSubCategories(category);
								break;
							}
						}
						if (subCategorySelected) {
							break;
						}
					}
				}
			}
            // The category tab stays disabled until at least one category exists; startQuery2
            // disables it again before each new search.
            setSlideEnabled(categoryItems.size() > 0);

        }
	}

	private void setSlideEnabled(boolean enabled) {
		listViewProxy.setFloatTabEnabled("categoryTag", enabled);
	}

	/**
	 * Both toggle views are always set to the same checked state. When visible is false the
	 * checked state is left as it was and only visibility changes.
	 */
	private void setTabsVisible(boolean onlyPrineVo, boolean visible) {
		if (visible) {
			prinevoTab1.setVisibility(View.VISIBLE);
			prinevoTab2.setVisibility(View.VISIBLE);
			prinevoTab1.setChecked(onlyPrineVo);
			prinevoTab2.setChecked(onlyPrineVo);

        } else {
			prinevoTab1.setVisibility(View.GONE);
			prinevoTab2.setVisibility(View.GONE);
		}
	}

	/**
	 * Can be called repeatedly: each part is undone only if it is still present. The product list
	 * is shown again, and its original layout params are restored. recomHandled is set so later
	 * product replies do not draw the block again.
	 */
	final void hideRecommend() {
		if (fewResultContent != null) {
			fewResultContent.setVisibility(View.GONE);
			fewResultContent.removeAllViews();
			fewResultContent = null;
		}
		if (recomListContent != null) {
			recomListContent.setVisibility(View.GONE);
			recomListContent.removeAllViews();
			recomListContent = null;
			listView.setVisibility(View.VISIBLE);
		}
		if (listViewParams != null) {
			listView.setLayoutParams(listViewParams);
			listViewParams = null;
		}
		recomHandled = true;
	}

	/**
	 * The order matters: the UI is prepared first, then products, categories (onSiftClosed
	 * requests them only on page 1) and the matching shop are requested. onCreate uses this, and
	 * so does recommendation type 2 after it swaps in a suggested keyword.
	 */
	final void reloadSearch() {
		startQuery2();
		onPrepareContent();
		onSiftClosed();
		requestMerchantByKeyword();

	}

	/**
	 * 准备加载数据，不关心实际的数据加载与否。
	 */
	private void startQuery2() {
        // Only resets the UI for a new query: it shows progress, hides the empty view, shows the
        // list and restores the category label. The category tab stays disabled until a category
        // reply re-enables it. The toggle is checked when tabIndex is 2 and hidden when
        // changedFlag is set.
        showProgress(true);
		listViewProxy.showEmptyView(false);
		listView.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(this.searchState.merchantCategoryName)) {
			updateFloatTabLabels(null, this.searchState.merchantCategoryName);
		}
		DebugLog.debug("startQuery SearchCategoryVOId:",this.searchState.searchParam.getCategoryId()," cateName:",this.searchState.merchantCategoryName, " categoryId:",this.searchState.searchParam.getCategoryId());
		setSlideEnabled(false);
		setTabsVisible(searchState.tabIndex == 2, !searchState.changedFlag);
        siftCheckedIcon.setVisibility(searchState.siftChanged ? View.VISIBLE
                : View.GONE);
	}

	private void requestMerchantByKeyword() {
		// The old shop card is hidden first, so a previous keyword's shop never stays on screen. A
		// request is sent only for a non-empty keyword while the filter icon is not shown; isShown
		// is also false when any ancestor is hidden. An unfinished earlier request is cancelled
		// and its pending message dropped.
		hideShopContent();
		if (searchState.searchParam.getKeyword() != null && !"".equals(searchState.searchParam.getKeyword())
		// 有筛选条件了，就不显示商家信息了
                && !siftCheckedIcon.isShown()) {
			if (merchantTask != null && merchantTask.getStatus() != AsyncTask.Status.FINISHED) {
				merchantTask.cancel(true);
				handler.removeMessages(R.id.search_searchmerchatbykeyword);
			}
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("keyword", searchState.searchParam.getKeyword());
			merchantTask = new ApiRequestTask(
				"searchMerchantByKeyword", params,
				new BrandShopResultType(this)
					.getType(), handler,
                R.id.search_searchmerchatbykeyword);
			merchantTask.execute();
        }
	}

	/**
	 * On page 1 it clears both category lists and asks for categories again through onSiftClosed.
	 * On later pages it only stops the progress indicator.
	 */
	private void resetCategories() {
		if (this.searchState.pageNo == 1) {
			this.categoryItems.clear();
			this.subCategoryItems.clear();
			this.categoryAdapter.notifyDataSetChanged();
			this.subCategoryAdapter.notifyDataSetChanged();
			onSiftClosed();
		} else {
			cancelProgress();
		}
	}

	@Override
	protected final void onPrepareContent() {
		super.onPrepareContent();
		if (productTask != null && productTask.getStatus() != AsyncTask.Status.FINISHED) {
			productTask.cancel(true);
			handler.removeMessages(R.id.search_searchproduct_only);
		}
		searchState.searchParam.setRecomNum(recomNum);
		searchState.searchParam.setRecomRtnNum(recomRtnNum);
        if (UserPrefs.getInstance().getApolloId() != null) {
            searchState.searchParam.setCityId(UserPrefs.getInstance().getApolloId().getApolloId());
        }
        searchState.searchParam.setLonginedUserId(UserPrefs.getInstance().getLoginUserId());
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("mcsiteId", 1L);
		params.put("isDianzhongdian", this.searchState.tabIndex);
		params.put("searchParameterVO", gson.toJson(this.searchState.searchParam));
		params.put("currentPage", this.searchState.pageNo);
		params.put("pageSize", this.searchState.pageSize);
		productTask = new ApiRequestTask(
				"searchProductsOnly", params, new SearchResultType2(
						this)
				.getType(), handler, R.id.search_searchproduct_only);
		productTask.execute();
        // Set after execute so onLastItemVisible cannot start a second page until handleResult
        // clears it.
        loading = true;
	}

	@Override
	public final void attachTabView(ProductTabWidget tabWidget, int curPos) {
		tabWidget.setDividerDrawable(R.color.products_sort_tab_divider_color);
		tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec(
			"categoryTag").setIndicator(
			R.string.all_category, R.drawable.mall_shop_sort_icon_selector));
		tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("sortTag")
			.setIndicator(R.string.tab_widget_hot_sort,
					                              R.drawable.mall_shop_sort_icon_selector));
		if (curPos == 1) {
			prinevoTab1 = new MerchantTypeCheckView(this,this);
			tabWidget.addIndicatorTab(tabWidget
					                                  .newTabWidgetSpec("onlyPrinevo")
					                                  .setIndicator(prinevoTab1));
		} else if (curPos == 2) {
			prinevoTab2 = new MerchantTypeCheckView(this,this);
			tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("onlyPrinevo")
					                                  .setIndicator(prinevoTab2));
		}

	}

	@Override
	public final View getPullTopView() {
		tabWidget = new ProductTabWidget(this,
				2);
		tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("listViewTag")
				                                  .setIndicator(R.string.mall_shop_switch_list_view_mode,
						                                              R.drawable.list_icon_selector));

		tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("iconViewTag")
				                                  .setIndicator(R.string.mall_shop_switch_grid_view_mode,
						                                              R.drawable.grid_icon_selector));

		tabWidget.setOnTabSelectedListener(this);
		return tabWidget;
	}

	@Override
	public final View getFloatTabView() {
		conditionView = LayoutInflater.from(this).inflate(R.layout.mall_shop_condition_layout, null);
		return conditionView;
	}

    @Override
    protected final void onFloatTabClosed() {
        // If neither change flag is set, it only stops the progress indicator. Otherwise it clears
        // both flags before reloading so the next close does not reload again. It then resets
        // searchState, drops virtualflag, empties the loaded products and, when attribute search
        // applies, the filter parameters and icon. Finally it hides any recommendation and
        // requests products. Categories are not requested here.
        super.onFloatTabClosed();
        DebugLog.debug(searchState.sortChanged, searchState.siftChanged);
	    if (!searchState.sortChanged && !searchState.siftChanged) {
		    cancelProgress();
	    } else {
            searchState.sortChanged = false;
            searchState.siftChanged = false;
            this.searchState.reset();
            this.searchState.searchParam.setVirtualflag(null);
		    searchResultData.clear();
		    productAdapter.notifyDataSetChanged();
		    if (canSearchAttributes()) {
                this.searchState.resetSiftParams();
                siftCheckedIcon.setVisibility(View.GONE);
		    }
	        showProgress(true);
		    listViewProxy.showEmptyView(false);
		    hideRecommend();
		    onPrepareContent();
	    }
	}

	@Override
	protected final void onSiftClosed() {
		// Apart from the base behaviour, it reloads the category lists. This happens only on page
		// 1, with the same tab index and search parameters as the product request, and any
		// previous category task is cancelled first.
		super.onSiftClosed();
        DebugLog.error("loadCategories", "currentPage",
            this.searchState.pageNo);
        if (this.searchState.pageNo == 1) {
			if (categoryTask != null) {
				categoryTask.cancel(true);
			}
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("mcsiteId", 1L);
            params.put("isDianzhongdian", this.searchState.tabIndex);
            params.put("searchParameterVO", gson.toJson(this.searchState.searchParam));
			categoryTask = new ApiRequestTask(
					"searchCategorysOnly", params, new CategoryResultType(
					this)
					.getType(), handler, R.id.search_searchcategory_only);
			categoryTask.execute();
        }

    }

	@SuppressWarnings("unchecked")
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.search_searchproduct_only: {
				// A null ResultVO only clears the loading state and progress. A non-null one is
				// handled even when its data is null: the title, adapter and empty view are still
				// refreshed.
				ResultVO o = (ResultVO) msg.obj;
				if (null != o) {
					SearchResultVO searchVo = (SearchResultVO) o.getData();
					DebugLog.debug("加载完成");
	                loading = false;
					cancelProgress();
					listViewProxy.showLoadingView(false);
					if (searchVo != null) {
						Page page = searchVo.getPage();
						Long brandId = this.searchState.searchParam.getBrandId();
						String priceRange = this.searchState.searchParam.getPriceRange();
						String attributes = this.searchState.searchParam.getAttributes();
						if (!TextUtils.isEmpty(priceRange)) {
							priceRange = priceRange.replaceAll(",", "_");
						}
						if (!TextUtils.isEmpty(attributes)) {
							attributes = attributes.replaceAll(",", "_");
						}
						// Builds three comma-separated slots for tracking, with commas inside a
						// value turned into underscores so the slots stay apart. For example,
						// brand 5, price range "10,20" and no attributes give
						// "brand_id-5,priceRange-10_20,".
						String filterValues = (brandId == null ? "" : "brand_id-" + brandId) + ","
							                              + (TextUtils.isEmpty(priceRange) ? "" : "priceRange-" + priceRange) + ","
							                              + (TextUtils.isEmpty(attributes) ? "" : "attri-" + attributes);

						try {
							// Outer-link tracking wins, then keyword tracking (hot or normal),
							// then category tracking. Category tracking reports searchState's page
							// and total from before this page is applied below.
							if(isFromTrack) { //搜索外链过来的
								StatTracker.trackOuterLinkSearch("200000", "", filterValues,
										page.getCurrentPage() + "", "",
										"", page.getTotalSize()+ "", "", "",
										this.searchState.searchParam.getCategoryId()+ "", "");
							} else if (fromSearch) {
								/** 根据搜索历史和热搜关键字，又区别热度 **/
								if (isHotKeyword) {
									StatTracker.trackHotKeywordSearchResult(this.searchState.searchParam.getKeyword(), filterValues,
											page.getCurrentPage() + "",
											page.getTotalSize() + "",
											this.searchState.searchParam.getCategoryId() + "");
								} else {
									StatTracker.trackKeywordSearchResult(this.searchState.searchParam.getKeyword(), filterValues,
											page.getCurrentPage() + "",
											page.getTotalSize() + "",
											this.searchState.searchParam.getCategoryId() + "");
								}
							} else  {
								StatTracker.trackCategoryResult(
										this.searchState.searchParam.getCategoryId() + "", filterValues,
										this.searchState.pageNo + "",
										this.searchState.totalCount + "",
										this.searchState.searchParam.getCategoryId() + "");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						// The page is applied to searchState before its items are appended, and a
						// missing page skips both steps.
						if(page != null) {
							List result = page.getObjList();
							this.searchState.applyPage(page);

							if (result != null) {
                                DebugLog.debug("list.size :",
                                    result.size()," mCondition.totalPage:",
                                    this.searchState.pageCount,
	                                " mCondition.totalSize:",
                                    this.searchState.totalCount, " mCondition.currentPage:",
                                    this.searchState.pageNo, " searchResultData.size:",
	                            searchResultData.size());
	                        }
	
	                        if (result != null) {
								searchResultData.addAll(result);
	                        }
							// Fires once the loaded count equals a positive total. For example,
							// with 45 results and pages of 20, it fires after the third page.
							if (this.searchState.totalCount > 0 && searchResultData.size() == this.searchState.totalCount) {
								showToast("所有商品加载完成");
	                        }
	                    }
					}
					// A keyword title wins over the category name. The all-category title clears
					// the box; any other title is shown with the count, such as "shoes(128)".
					int count = this.searchState.totalCount;
					String title = this.searchState.merchantCategoryName;
					DebugLog.debug("mCondition.categoryName", this.searchState.merchantCategoryName);
					if (!TextUtils.isEmpty(this.searchState.searchParam.getKeyword())) {
						title = this.searchState.searchParam.getKeyword();
					}
					DebugLog.debug("title", title);
					if (getString(R.string.all_category).equals(title)) {
						keywordEdit.setText("");
					} else {
						StringBuilder sb = new StringBuilder(title);
						sb.append("(").append(count == 0 ? 0 : count).append(")");
						keywordEdit.setText(sb.toString());
					}
					productAdapter.notifyDataSetChanged();
					if (searchVo != null) {
						SearchRecommendVO searchRecommendVO = searchVo.getSearchRecommendVO();
						// The recommendation block is drawn at most once, and only for a non-empty
						// map with a type. Type 0 keeps the results and shows the recommended list
						// below a wrap_content product list. Type 1 hides the product list and
						// shows a no-results message, keyword chips and the list. Type 2 replaces
						// the keyword with the first recommended key and searches again.
						if (!recomHandled&&searchRecommendVO != null&&searchRecommendVO.getRecomMap() != null&&searchRecommendVO.getRecomMap().size()>0&&searchRecommendVO.getRecomType() != null) {
							fewResultContent = (FrameLayout) findViewById(R.id.search_few_result_content);
							fewResultContent.setVisibility(View.VISIBLE);
							getLayoutInflater().inflate(R.layout.search_few_result, fewResultContent, true);
							TextView fewResultTV = (TextView) fewResultContent.findViewById(R.id.few_result_tv);
							AutoLineLayout recomKeywordParent = (AutoLineLayout) fewResultContent
									.findViewById(R.id.recommend_keyword_parent);
							recomKeywordParent.setHorizontalSpacing(DensityUtil.dipToPx(this, 8f));
							recomKeywordParent.setVerticalSpacing(DensityUtil.dipToPx(this, 8f));
							recomKeywordParent.setOnTouchListener(new HideKeyboardTouchListener(this));
							recomListContent = (FrameLayout) findViewById(R.id.recom_list_content);
							getLayoutInflater().inflate(R.layout.recom_list, recomListContent, true);
							ListView recomListView = (ListView) recomListContent.findViewById(R.id.recom_list_view);
							SearchRecommendVO searchRecommendVO2 = searchVo.getSearchRecommendVO();
                            Map recomMap = searchRecommendVO2.getRecomMap();
                            List<String> recomKeys = new ArrayList<String>(
									recomMap.keySet());
							switch (searchRecommendVO2.getRecomType()) {
								case 0 : {
									fewResultTV.setVisibility(View.GONE);
									// The list's own params are saved before forcing wrap_content
									// so hideRecommend can restore them.
									listViewParams = listView.getLayoutParams();
									listView.setLayoutParams(new LinearLayout.LayoutParams(
											ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
									recomListContent.setVisibility(View.VISIBLE);
									recomListView.setAdapter(new RecommendAdapter(this,
											recomMap, recomKeys));
									break;
								}
								case 1 : {
									fewResultTV.setVisibility(View.VISIBLE);
									fewResultTV.setText("很抱歉！没有找到相关商品。换个关键词试试看？");
									showRecomKeywords(recomKeywordParent, recomKeys);
									listView.setVisibility(View.GONE);
									recomListContent.setVisibility(View.VISIBLE);
									recomListView.setAdapter(new RecommendAdapter(this,
											recomMap, recomKeys));
									break;
								}
								case 2 : {
                                // origCondition is the live searchParam, not a copy, so setting
                                // the keyword here changes the search that reloadSearch sends.
                                SearchParameterVO origCondition = this.searchState.searchParam;
									fewResultTV.setVisibility(View.VISIBLE);
									fewResultTV.setText(Html.fromHtml("没有搜到与“<font color=red>"
											                                  + origCondition.getKeyword()
											                                  + "</font>”相关的商品，您是否要查找与“<font color=red>"
                                                                + recomKeys.get(0) + "</font>”相关的商品。"));
                                origCondition.setKeyword(recomKeys.get(0));
									origCondition.setRecomNum(recomNum);
									origCondition.setRecomRtnNum(recomRtnNum);
									recomListContent.setVisibility(View.GONE);
									// Set before reloading so the reply for the substituted
									// keyword does not trigger another recommendation.
									recomHandled = true;
									reloadSearch();
									break;
								}
							}
						} else {
							listViewProxy.showEmptyView(searchResultData.size() == 0);
						}
					} else {
						listViewProxy.showEmptyView(searchResultData.size() == 0);
					}
					// When canSearchAttributes allows it, the filter attributes are requested
					// again after every handled product reply, including later pages.
					if (canSearchAttributes()) {
						requestSearchAttributes();
					}
				} else {
					loading = false;
					listViewProxy.showLoadingView(false);
					cancelProgress();
				}
				break;
			}
			case R.id.search_searchmerchatbykeyword: {
				ResultVO o = (ResultVO) msg.obj;
				if (o != null) {
					SearchBrandShopVO shopVO = (SearchBrandShopVO) o.getData();
					// Only a positive merchant id produces a shop card; otherwise any card already
					// shown is hidden.
					if (shopVO != null && shopVO.getMerchantId() > 0) {
						shopView = LayoutInflater.from(this).inflate(R.layout.product_shop_item, null);
						ImageView logo = (ImageView) shopView.findViewById(R.id.product_shop_logo);
						TextView name = (TextView) shopView.findViewById(R.id.product_shop_name);
						TextView desc = (TextView) shopView.findViewById(R.id.product_shop_desc);
						ImageCache.getInstance().displayImage2(logo,
								shopVO.getBrandLogoUrl());
						name.setText(shopVO.getMerchantName());
						desc.setText(shopVO.getMerchantDes());
						shopView.setOnClickListener(new MerchantShopClickListener(
								this, shopVO));
						setShopContent(shopView);
					} else {
						hideShopContent();
					}
				}
				break;
			}
			case R.id.search_searchcategory_only: {
				ResultVO o = (ResultVO) msg.obj;
				if(o != null) {
					// The category reply data is cast straight to a list; a null ResultVO leaves
					// the lists as they are.
					updateSortCateCondition((List<SearchCategoryVO>) o.getData());
				}
				break;
			}
			default:
				super.handleResult(msg);

		}
	}

	@Override
	public void initializeView(Activity activity) {
		// The keyword box is made non-editable and non-focusable, so a tap only reaches onClick,
		// which opens the search history screen. The saved view mode picks the list layout with 0
		// columns or the grid layout with 2. The first visit triggers one pull-refresh, and the
		// flag is then stored as false.
		super.initializeView(activity);
        siftCheckedIcon = findViewById(R.id.common_title_sift_checked_icon);
		keywordEdit = (EditText) findViewById(R.id.type_keyword_search_edittext);
		keywordEdit.setInputType(InputType.TYPE_NULL);
		keywordEdit.setMovementMethod(null);
		keywordEdit.setOnClickListener(this);
		keywordEdit.setFocusable(false);
		
		
		listViewProxy.setCanShowFloatTabContent(true);
		listViewProxy.setOnLastItemVisibleListener(this, true);
		listViewProxy.setOnItemClickListener(this);
		listViewProxy.setOnTabSelectedListener(this);
        int viewMode = spManager.getInt("last_View_Mode_in_search_result_page", 0);
        tabWidget.setCurrentTab(viewMode);
        productAdapter = new ProductGridAdapter(this,
                searchResultData,
                viewMode == 0 ? R.layout.mall_shop_products_list_item_view
                        : R.layout.mall_shop_products_gird_item_view,
                viewMode == 0 ? 0
                        : 2,
                false);
		listViewProxy.setAdapter(productAdapter);

		// Both condition lists live inside conditionView, which getFloatTabView must already have
		// inflated.
		conditionList1 = (ListView) conditionView.findViewById(R.id.condition_list_level1);
		conditionList2 = (ListView) conditionView.findViewById(R.id.condition_list_level2);

		categoryAdapter = new CategoryListAdapter<SearchCategoryVO>(this, null, false);
		subCategoryAdapter = new CategoryListAdapter<SearchCategoryVO>(this, null, false);
		subCategoryAdapter.enableCheckMode();
		// sortAdapter wraps sortItems directly, so the sort options must be added, as onCreate
		// does, before this runs.
		sortAdapter = new CategoryListAdapter<SearchCategoryVO>(this, sortItems, true);
		// The first list gets the category listener by default; the sort listener only replaces it
		// while the sort tab is active.
		level1Listener = new CategoryItemClickListener(this,0,false);
		sortListener = new CategoryItemClickListener(this,0,true);

		conditionList1.setAdapter(categoryAdapter);
		conditionList2.setAdapter(subCategoryAdapter);

		conditionList1.setOnItemClickListener(level1Listener);
		conditionList2.setOnItemClickListener(new CategoryItemClickListener(this,1,false));
		if (spManager.getBoolean("FIRST_TIME_USE_SEARCH_RESULT", true)) {
			listViewProxy.setPullRefreshing();
            spManager.putValue("FIRST_TIME_USE_SEARCH_RESULT",
                    Boolean.valueOf(false));
		}

		setSiftChangedListener(new SearchFilterListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only request code 112 with RESULT_OK and data is handled. The returned intent is applied
		// as a non-one-time condition, followed by the same sequence as onNewIntent. Unlike
		// onNewIntent, sortChanged is not forced, so onFloatTabClosed reloads products only if
		// something already set a change flag.
		super.onActivityResult(requestCode, resultCode, data);
		DebugLog.debug("onActivityResult requestCode:", requestCode);
		switch (requestCode) {
			case 112:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						handleIntent(data, false);
						startQuery2();
						onFloatTabClosed();
						resetCategories();
						requestMerchantByKeyword();
					}
				}
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// The base class handles back navigation; this override only logs whether the activity is
		// the task root.
		super.onBackPressed();
		DebugLog.debug("onBackPressed", "isTaskRoot", isTaskRoot(), getTaskId());
	}

	@Override
	public void onClick(View v) {
		// With the float panel open, the left button closes it and applies any pending changes.
		// Otherwise it finishes, and also goes back home when this activity is the task root.
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			if (listViewProxy.isFloatTabContentVisible()) {
				listViewProxy.setFloatTabContentVisible(false, true, true);
				onFloatTabClosed();
			} else {
				DebugLog.debug("返回", "isTaskRoot", isTaskRoot(),getTaskId());

				finish();

				if (isTaskRoot()) {
					util.backToHome();
				}
			}
			break;
		// Opens the search history screen with the current keyword and a marker saying it came
		// from this result list; the tracking call depends on fromSearch and isHotKeyword.
		case R.id.type_keyword_search_edittext:
            StatService.onEvent(this, "productlistsearchbarclick", "");
			DebugLog.error("统计：商品列表页搜索框点击事件点击");
            if(fromSearch){
                if (isHotKeyword) {
                    StatTracker.trackHotKeywordSearchBarClick();
                } else {
                    StatTracker.trackKeywordSearchBarClick();
                }
            }else{
                StatTracker.trackCategorySearchBarClick();
            }
			StatTracker.trackSearchBarOpen();
			Intent intent = new Intent(_activity,
				SearchHistoryActivity.class);
			// 上次搜索的关键字
            intent.putExtra("TYPES_INTENT_KEYWORD",
                this.searchState.searchParam.getKeyword());
			intent.putExtra("isFromSearchResult", true);
			startActivity(intent);

			break;
		// Does nothing on page 1 while isSlideEnabled() is false. Otherwise it tracks the click,
		// switches to screen 1 and hides any recommendation block.
		case R.id.common_title_right_square_btn:
			if (this.searchState.pageNo == 1 && !isSlideEnabled())
				return;
            if (fromSearch) {
                if (isHotKeyword) {
                    StatTracker.trackHotKeywordFilterClick();
                } else {
                    StatTracker.trackKeywordFilterClick();
                }
            } else {
                StatTracker.trackCategoryFilterClick();
            }
			StatService.onPageStart(this, "productlistfilter");
			DebugLog.error("统计：商品列表筛选启动");
			StatService.onEvent(this, "productlistfilterbtnclick", "");
			DebugLog.error("统计：商品列表页筛选按钮点击事件点击");
            snapToScreen(1);
            try {
                StatTracker.trackEvent220000("",
                        this.searchState.searchParam.getCategoryId() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideRecommend();
			break;
		default:
			super.onClick(v);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The intent is read first so searchState holds the conditions before the search starts.
		// The sort options are built before initializeView because sortAdapter wraps that list.
		// reloadSearch runs last, once every view it touches exists.
		super.onCreate(savedInstanceState);
		setTitleLayout(R.layout.product_search_title_view);
		setLeftButton();
		setRightSquareButton("筛选");
        handleIntent(getIntent(), true);

		contextHelper = new SearchHistoryDao(this);

		// Each sort option stores its sort code in categoryId. onSortTypeSelected receives this
		// code and maps it to a tracking label.
		SearchCategoryVO sort5 = new SearchCategoryVO();
		sort5.setCategoryName(getString(R.string.tab_widget_hot_sort));
		sort5.setCategoryId(1L);
		sortItems.add(sort5);

		SearchCategoryVO sort1 = new SearchCategoryVO();
		sort1.setCategoryName(getString(R.string.tab_widget_salse_high));
		sort1.setCategoryId(2L);
		sortItems.add(sort1);

		SearchCategoryVO sort2 = new SearchCategoryVO();
		sort2.setCategoryName(getString(R.string.tab_widget_price_low));
		sort2.setCategoryId(3L);
		sortItems.add(sort2);

		SearchCategoryVO sort3 = new SearchCategoryVO();
		sort3.setCategoryName(getString(R.string.tab_widget_price_high));
		sort3.setCategoryId(4L);
		sortItems.add(sort3);

		SearchCategoryVO sort4 = new SearchCategoryVO();
		sort4.setCategoryName(getString(R.string.tab_widget_new_product));
		sort4.setCategoryId(6L);
		sortItems.add(sort4);

		initializeView(this);
		showFloatCartBtn();
		reloadSearch();
	}
	
	@Override
	protected void onDestroy() {
		// Cancels every outstanding request and removes all pending result messages, so no reply
		// reaches handleResult after the activity is destroyed.
		super.onDestroy();
		if (productTask != null) {
			productTask.cancel(true);
		}
		if (categoryTask != null) {
			categoryTask.cancel(true);
		}
		if (merchantTask != null) {
			merchantTask.cancel(true);
		}
		if (handler != null) {
			handler.removeMessages(R.id.search_searchproduct_only);
			handler.removeMessages(R.id.search_searchcategory_only);
			handler.removeMessages(R.id.search_searchmerchatbykeyword);
            handler.removeMessages(R.id.store_getStoreCategoryInfo);
		}
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The reported position is 1-based. The product is taken from the clicked adapter view's
        // own adapter rather than from searchResultData.
        DebugLog.debug("点击了商品");
        if (fromSearch) {
            if (isHotKeyword) {
                StatTracker.trackHotKeywordProductClick(String.valueOf(position + 1));
            } else {
                StatTracker.trackKeywordProductClick(String.valueOf(position + 1));
            }
        } else {
            StatTracker.trackCategoryProductClick(String.valueOf(position + 1));
        }
        ProductVO productVO = (ProductVO) parent.getAdapter().getItem(position);
        openProductDetail(productVO);
    }

	@Override
	public void onLastItemVisible() {
        // Pages are requested one at a time. For example, with pageNo 2 of 5 it shows the footer
        // and requests page 3; at pageNo equal to pageCount nothing happens. pageNo is raised
        // before onPrepareContent because that method sends the current value.
        if (loading) {
            return;
        }
        if (this.searchState.pageNo < this.searchState.pageCount) {
            listViewProxy.showLoadingView(true);
            this.searchState.pageNo++;
            onPrepareContent();
        }
    }

	@Override
	protected void onNewIntent(Intent intent) {
		// Runs a new search from the new intent. sortChanged is forced so onFloatTabClosed always
		// resets state and reloads products. The category label and both category adapters are
		// cleared first. onFloatTabClosed runs before resetCategories so the state reset happens
		// before the category request.
		super.onNewIntent(intent);
		DebugLog.debug("onNewIntent,  二次搜索，一定是关键词");
		handleIntent(intent, false);
		this.searchState.sortChanged = true;
		this.searchState.merchantCategoryName = getString(R.string.all_category);
		this.subCategoryAdapter.clearItems();
		this.categoryAdapter.clearItems();

		startQuery2();
		onFloatTabClosed();
		resetCategories();
		requestMerchantByKeyword();
	}

	@Override
	protected void onPause() {
		// The page-end event is sent before the base onPause.
		StatService.onPageEnd(this, "productlist");
		DebugLog.error("统计：商品列表页结束");
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The page-start event is sent before the base onResume, and the cart count is refreshed
		// each time the screen comes back.
		StatService.onPageStart(this, "productlist");
		DebugLog.error("统计：商品列表页启动");
		super.onResume();
		getCartCount();
        DebugLog.error("TAG", "onResume: currentPage: ", currentPage);
    }

    @Override
    protected void onStop() {
        // Saves the current view-mode tab (0 list, 1 grid) so initializeView can restore it next
        // time.
        super.onStop();
        spManager.putValue("last_View_Mode_in_search_result_page", Integer.valueOf(tabWidget.getCurrentTab()));
    }

    @Override
    public void onTabSelected(int position, String tabId, boolean userSelected) {
        DebugLog.debug("onTabSelected", tabId, userSelected, position);
        if("listViewTag".equalsIgnoreCase(tabId) || "iconViewTag".equalsIgnoreCase(tabId)) {
            if (userSelected) {
                if ("listViewTag".equalsIgnoreCase(tabId)) {
                    if (fromSearch) {
                        if (isHotKeyword) {
                            StatTracker.trackHotKeywordViewModeClick("1");
                        } else {
                            StatTracker.trackKeywordViewModeClick("1");
                        }
			        } else {
                        StatTracker.trackCategoryViewModeClick("1");
			        }
                    productAdapter = new ProductGridAdapter(
                            this,
                            searchResultData,
                            R.layout.mall_shop_products_list_item_view,
                            0,
                            false);
                } else {
                    if (fromSearch) {
                        if(isHotKeyword){
                            StatTracker.trackHotKeywordViewModeClick("2");
                        }else{
                            StatTracker.trackKeywordViewModeClick("2");
                        }
                    }
                    else{
                        StatTracker.trackCategoryViewModeClick("2");
                    }
                    productAdapter = new ProductGridAdapter(
                            this,
                            searchResultData,
                            R.layout.mall_shop_products_gird_item_view,
                            2,
                            false);
                }
                listViewProxy.setAdapter(productAdapter);
                listViewProxy.pullRefreshCompleted();
                }
        } else if("sortTag".equalsIgnoreCase(tabId) || "categoryTag".equalsIgnoreCase(tabId)) {
            if (userSelected) {
                if ("sortTag".equalsIgnoreCase(tabId)) {
                    if(fromSearch){
                        if(isHotKeyword){
                            StatTracker.trackHotKeywordTabClick("2");
                        }else{
                            StatTracker.trackKeywordTabClick("2");
                        }
                    }
                    else{
                        StatTracker.trackCategoryTabClick("2");
                    }
                    conditionList1.setAdapter(sortAdapter);
                    conditionList1.setOnItemClickListener(sortListener);
                    conditionList2.setVisibility(View.GONE);
                    DebugLog.debug("排序tab");
                } else if ("categoryTag".equalsIgnoreCase(tabId)) {
                    if (fromSearch) {
                        if(isHotKeyword){
                            StatTracker.trackHotKeywordTabClick("1");
                        }else{
                            StatTracker.trackKeywordTabClick("1");
                        }
                    }
                    else {
                        StatTracker.trackCategoryTabClick("1");
                    }
                    conditionList1.setAdapter(categoryAdapter);
                    conditionList1.setOnItemClickListener(level1Listener);
                    conditionList2.setVisibility(View.VISIBLE);
                    DebugLog.debug("分类tab", subCategorySelected, categoryType);
                    // The first category row is clicked automatically when categoryType is 3, or
                    // when it is 1 and no sub-category was matched. categoryType is then nulled
                    // and subCategorySelected set, so this happens at most once.
                    if ((categoryType != null && categoryType == 3)
                            || (categoryType != null && categoryType == 1 && !subCategorySelected)) {
                        if (categoryAdapter.getCount() > 0) {
                            categoryType = null;
                            subCategorySelected = true;
                            DebugLog.debug("performItemClick");
                            conditionList1.performItemClick(null, 0, 0);
                        }
                    }
                }
                if (!listViewProxy.isFloatTabContentVisible()) {
                    listViewProxy.setFloatTabContentVisible(true, true, true);
                }
            } else {
                listViewProxy.toggleCurrentFloatTab(tabId);
                boolean isVisible = listViewProxy.isFloatTabContentVisible();
                listViewProxy.setFloatTabContentVisible(isVisible ? false : true, true, true);
                onFloatTabClosed();
            }
        } else
            if ("onlyPrinevo"
			.equalsIgnoreCase(tabId)) {
            if (this.fromSearch) {
                if (isHotKeyword) {
                    StatTracker.trackHotKeywordTabClick("3");
                } else {
                    StatTracker.trackKeywordTabClick("3");
                }
            } else {
                StatTracker.trackCategoryTabClick("3");

            }
			StatService.onEvent(this, "onestoreproductonlyswitchclick", "");
			DebugLog.error("统计：只看自营按钮点击事件点击");
            try {
                ServerConfig
                    .getApp()
                    .getSharedPreferences(
                        "com.mivilor.version_preferences",
                        0)
                    .getString("url", "");
                ServerConfig
                    .getApp()
                    .getSharedPreferences(
                        "com.mivilor.version_preferences",
                        0)
                    .getString(
                        "info_previous_url", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
			// Flips both toggles together: if both are checked they become unchecked, otherwise
			// both become checked. prinevo_type is read after the flip, so checking gives 2 and
			// unchecking gives 0.
			setTabsVisible(!prinevoTab1.isChecked()
				                   || !prinevoTab2.isChecked(), !searchState.changedFlag);
			int prinevo_type = prinevoTab1.isChecked() ? 2 : 0;
            // Only an actual change of tabIndex sets sortChanged, so onFloatTabClosed reloads
            // products only when the self-operated filter really changed.
            searchState.sortChanged = prinevo_type != searchState.tabIndex;
			if (searchState.sortChanged) {
				searchState.tabIndex = prinevo_type;
			}
			onFloatTabClosed();
		}
		hideRecommend();
	}
}
