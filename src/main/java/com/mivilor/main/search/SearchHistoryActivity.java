/*
 * Search entry screen with a keyword box and server autocomplete suggestions, the locally stored
 * search history shown as wrapping chips, and below them products the logged-in user bought,
 * followed by locally recorded recent browses. Both product sources feed the single boughtItems
 * list behind the grid adapter. loadData starts with bought pages when a login token exists, and
 * turns to recent-browse pages when the server reports none or later through the footer. Network
 * replies come back through handleResult keyed by message id, and after each one refreshFooter
 * decides which footer the grid shows. refreshHistory runs on every resume and rebuilds the chips
 * from localSearchHistoryUtil.
 */
package com.mivilor.main.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.foodcabinet.ResultValidator;
import com.mivilor.main.model.RecentlyBrowseVO;
import com.mivilor.main.model.User;
import com.mivilor.main.product.SearchResultActivity;
import com.mivilor.main.product.vo.SearchParamsVo;
import com.mivilor.main.view.AutoLineLayout;
import com.mivilor.main.view.MyEditText;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.RecentlyBrowseDao;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.search.AutoCompleteKeyword;
import com.prinevo.mobile.vo.search.SearchKeywordVO;
import com.prinevo.mobile.vo.search.SearchParameterVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchHistoryActivity extends MainActivity {

	private LinearLayout headerView;
	private TextView emptyText;
	AutoLineLayout historyLayout;
	/**
	 * Set by refreshFooter when there is neither a bought entry nor any recent-browse record, and
	 * cleared on every other outcome.
	 */
	boolean emptyShown;
	KeywordSuggestionAdapter keywordAdapter;
	/**
	 * Suggestion rows shown by keywordAdapter; the adapter holds this same list object, so it is
	 * cleared and refilled in place and followed by notifyDataSetChanged.
	 */
	List<String> keywords = new ArrayList<String>();
	/**
	 * Parallel to historyTexts: refreshHistory appends to both in the same step, so index i of
	 * historyTexts is the chip label for historyParams.get(i).
	 */
	private List<SearchParamsVo> historyParams = new ArrayList<SearchParamsVo>();
	List<String> historyTexts = new ArrayList<String>();
	ListView keywordListView;

	/**
	 * Page size sent with every bought-product request.
	 */
	public final int pageSize = 9;
	/**
	 * Zero-based page of local recent browses to fetch next; it advances only when the product
	 * details for that page arrive in handleResult.
	 */
	private int recentBrowsePage = 0;
	/**
	 * The page read by the latest loadRecentBrowse, kept until its details reply is merged into
	 * it.
	 */
	private List<RecentlyBrowseVO> recentBrowseList;
	ApiRequestTask autoCompleteTask;

	ListView productGrid;
	private ApiRequestTask productDetailsRequest;
	/**
	 * Backing list of the grid adapter: bought entries come first, and recent-browse pages are
	 * appended after them.
	 */
	List<SearchHistoryItem> boughtItems = new ArrayList<SearchHistoryItem>();
	private RecentlyBrowseDao recentBrowseHelper;
	private ProductGridAdapter boughtAdapter;

	TextView boughtTitle;
	View progressFooter;
	View loadMoreFooter;
	ImageView loadMoreImage;
	LinearLayout loadMoreLayout;
	/**
	 * Number of local recent-browse records, read once in initializeView; refreshFooter compares
	 * it with how many browse entries have been appended.
	 */
	private int minBoughtCount = 0;
	private ApiRequestTask boughtRequest;
	private final int boughtPromoType = 7;
	/**
	 * Read from the isHome extra on each resume; when true an extra page statistic is sent.
	 */
	boolean fromHome = false;
	boolean fromSearchResult = false;
	TextView floatTitle;
	MyEditText searchEditText;
	private Button clearTextButton;
	private Button searchButton;
	private Button titleLeftButton;

	/**
	 * Handles a picked suggestion: hides the keyboard, stores the keyword part in local history,
	 * then opens either a category-scoped search or a plain one through openSearch.
	 */
	static void searchSuggestion(SearchHistoryActivity activity, String keyword) {
		activity.imm.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);
		// Entries of the form keyword|$categoryName|$categoryId search within a category
		String[] parts = null;
		// Example: "milk|$Dairy|$5" splits into {"milk", "Dairy", "5"}, so keyword becomes "milk"
		// and the result screen gets a CategoryVO with id 5 named Dairy; three parts are needed,
		// as addAutoCompleteKeywords builds them.
		if (keyword != null && keyword.indexOf("|$") != -1) {
			parts = keyword.split("\\|\\$");
			keyword = parts[0];
		}
		// History keeps only the keyword, without the category part, and it is written before the
		// empty and length checks below.
		activity.localSearchHistoryUtil.addKeyword(keyword);
		if (parts != null) {
			if (keyword != null) {
				// Same checks as openSearch: an empty keyword or one over 50 characters only shows
				// a toast.
				if (keyword.equals(""))
					activity.showToast(R.string.search_keyword_null);
				else if (keyword.length() > 50)
					activity.showToast(R.string.search_keyword_more);
				else {
					CategoryVO categoryVO = new CategoryVO();
					categoryVO.setId(Long.valueOf(parts[2]));
					categoryVO.setCategoryName(parts[1]);
					Intent intent = new Intent(activity, SearchResultActivity.class);
					intent.putExtra("TYPES_INTENT_KEYWORD", keyword);
					intent.putExtra("CategoryVOSearch", categoryVO);
					// The category id is passed twice, inside the CategoryVO and as
					// parentCategoryId.
					intent.putExtra("parentCategoryId", categoryVO.getId());
					activity.startActivity(intent);
				}
			}
		} else {
			activity.openSearch(keyword);
		}
	}

	/**
	 * Shows the expand control only when the measured chip area is taller than 84 dp converted by
	 * DensityUtil. Expanded lets the layout wrap every row, and collapsed clamps it to 100 dp.
	 * Before a layout pass the measured height is 0, so the control stays hidden.
	 */
	static void updateHistoryExpand(SearchHistoryActivity activity, boolean expanded) {
		if (activity.historyLayout.getMeasuredHeight() > DensityUtil.dip2px(activity, 84.0F)) {
			activity.loadMoreImage.setVisibility(View.VISIBLE);
			activity.loadMoreLayout.setVisibility(View.VISIBLE);
			activity.loadMoreImage.setSelected(false);
			if (expanded) {
				ViewGroup.LayoutParams layoutParams = activity.historyLayout.getLayoutParams();
				// -1 and -2 are the LayoutParams MATCH_PARENT and WRAP_CONTENT values.
				layoutParams.width = -1;
				layoutParams.height = -2;
				activity.historyLayout.setLayoutParams(layoutParams);
				activity.historyLayout.invalidate();
				activity.loadMoreImage.setSelected(true);
			} else {
				ViewGroup.LayoutParams layoutParams = activity.historyLayout.getLayoutParams();
				layoutParams.width = -1;
				layoutParams.height = DensityUtil.dip2px(activity, 100.0F);
				activity.historyLayout.setLayoutParams(layoutParams);
				activity.historyLayout.invalidate();
			}
			((View) activity.loadMoreImage.getParent()).setOnClickListener(new ExpandHistoryClickListener(activity));
			DebugLog.info("searchHistoryLayout.getMeasuredHeight():" + activity.historyLayout.getMeasuredHeight());
		} else {
			activity.loadMoreImage.setVisibility(View.GONE);
			activity.loadMoreLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * For each local browse, scans the reply for the same product id, swaps in the server's fresh
	 * ProductVO and keeps the locally stored merchant info. Entries with no match are set not
	 * buyable. Example: local ids {11, 12} with a reply holding only 11 gives entry 11 the server
	 * copy, and entry 12 gets setCanBuy(false).
	 */
	private static void mergeProductDetails(List<RecentlyBrowseVO> boughtList, List<ProductVO> productVOs) {
		for (int i = 0; i < boughtList.size(); i++) {
			RecentlyBrowseVO recentlyBrowseVO = boughtList.get(i);
			boolean isOnSale = false;
			for (int j = 0; j < productVOs.size(); j++) {
				ProductVO cartVO = recentlyBrowseVO.getProductVO();
				ProductVO product = productVOs.get(j);
				if (cartVO.getProductId().longValue() == product.getProductId().longValue()) {
					isOnSale = true;
					recentlyBrowseVO.setProductVO(product);
					product.setMerchantInfoVO(cartVO.getMerchantInfoVO());
				}
			}

			if (!isOnSale) {
				recentlyBrowseVO.getProductVO().setCanBuy(false);
			}
		}
	}

	/**
	 * Appends rows in order: the typed text itself, up to two category-scoped rows built on the
	 * first server keyword, then every server keyword. Example: typed "mil", first keyword "milk",
	 * recommendCNA1 "Dairy", recommendCID1 5 gives "mil", "milk|$Dairy|$5", "milk", and so on. The
	 * list is not cleared here; requestAutoComplete clears it before each request.
	 */
	private void addAutoCompleteKeywords(Object data) {
		if (!TextUtils.isEmpty(searchEditText.getText().toString()))
			keywords.add(searchEditText.getText().toString());
		AutoCompleteKeyword autoCompleteKeyword = (AutoCompleteKeyword) data;
		List<SearchKeywordVO> keywordList = autoCompleteKeyword.getKeywordList();
		if (keywordList != null && keywordList.size() > 0) {
			SearchKeywordVO firstWord = keywordList.get(0);
			if (autoCompleteKeyword.getRecommendCNA1() != null)
				keywords.add(firstWord.getKeyword() + "|$" + autoCompleteKeyword.getRecommendCNA1() + "|$"
						+ autoCompleteKeyword.getRecommendCID1());
			if (autoCompleteKeyword.getRecommendCNA2() != null)
				keywords.add(firstWord.getKeyword() + "|$" + autoCompleteKeyword.getRecommendCNA2() + "|$"
						+ autoCompleteKeyword.getRecommendCID2());
			for (SearchKeywordVO SearchKeywordVO : keywordList)
				keywords.add(SearchKeywordVO.getKeyword());
		}
	}

	/**
	 * Opens the result screen for a plain keyword. Null is ignored silently, and an empty keyword
	 * or one over 50 characters only shows a toast; callers record the keyword in history
	 * beforehand.
	 */
	private void openSearch(String keyword) {
		if (keyword != null) {
			if (keyword.equals(""))
				showToast(R.string.search_keyword_null);
			else if (keyword.length() > 50)
				showToast(R.string.search_keyword_more);
			else {
				Intent intent = new Intent(SearchHistoryActivity.this, SearchResultActivity.class);
				intent.putExtra("TYPES_INTENT_KEYWORD", keyword);
				SearchHistoryActivity.this.startActivity(intent);
			}
		}
	}

	/**
	 * Turns either a bought-product record or a local recent browse into a grid entry; any other
	 * type yields an item with no product. Bought records get a new ProductVO carrying the current
	 * price, while browse entries reuse their ProductVO, which mergeProductDetails may already
	 * have replaced with the server copy.
	 */
	private static SearchHistoryItem createHistoryItem(Object item) {
		SearchHistoryItem historyItem = new SearchHistoryItem();
		ProductVO product = new ProductVO();
		if (item instanceof MyyhdBoughtProductVo) {
			MyyhdBoughtProductVo boughtProduct = (MyyhdBoughtProductVo) item;
			product.setProductId(boughtProduct.getProductId());
			product.setPmId(boughtProduct.getPmInfoId());
			product.setMiniDefaultProductUrl(boughtProduct.getProductPicUrl());
			product.setPrice(Double.valueOf(boughtProduct.getPrice()));
			historyItem.setProductVO(product);
			// When the price paid exceeds the current one (for example 12.5 against 9.9), type 7,
			// the same value as boughtPromoType, is appended to the record's own list, and that
			// list is then shared with the item.
			if (boughtProduct.getBoughtPrice() > boughtProduct.getPrice())
				if (boughtProduct.getPromteTypes() == null) {
					List<Integer> promoteTypes = new ArrayList<Integer>();
					promoteTypes.add(7);
					boughtProduct.setPromteTypes(promoteTypes);
				} else {
					boughtProduct.getPromteTypes().add(7);
				}
			historyItem.setBoughtPrice(Double.valueOf(boughtProduct.getBoughtPrice()));
			historyItem.setPromoteTypes(boughtProduct.getPromteTypes());
		} else if (item instanceof RecentlyBrowseVO) {
			RecentlyBrowseVO browseVO = (RecentlyBrowseVO) item;
			historyItem.setProductVO(browseVO.getProductVO());
		}
		return historyItem;
	}

	/**
	 * Requests bought page currentPage + 1. currentPage only advances when a reply succeeds in
	 * handleResult, so a failed page is asked for again next time. The previous request object is
	 * handed to ResultValidator.cancelTask before being replaced, and the reply arrives under
	 * R.id.product_getboughtproductlist.
	 */
	final void loadBoughtProducts() {
		ResultValidator.cancelTask(boughtRequest);
		int page = currentPage + 1;
		String loginToken = UserPrefs.getInstance().getLoginToken();
		Long provinceId = UserPrefs.getInstance().getProvinceId();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("currentPage", Integer.valueOf(page));
		params.put("token", loginToken);
		params.put("pageSize", Integer.valueOf(pageSize));
		params.put("provinceId", provinceId);
		boughtRequest = new ApiRequestTask("queryUserBoughtProductList", handler,
				R.id.product_getboughtproductlist, new BoughtProductListType(this).getType(), params);
		boughtRequest.execute(new Object[] { UserPrefs.getInstance().getLoginToken() });
	}

	/**
	 * Chooses the grid footer after each load. With nothing bought and no local browses, no footer
	 * is shown and the title is hidden. While bought pages remain, the LoadMoreClickListener
	 * footer is shown. Once the bought list is done, the ReloadFooterListener footer stays until
	 * every browse record is appended.
	 */
	private void refreshFooter() {
		boughtTitle.setVisibility(View.VISIBLE);
		emptyShown = false;
		// The click listeners put the progress footer in while loading, so every outcome removes
		// it first.
		productGrid.removeFooterView(progressFooter);
		if ((boughtAdapter == null) || ((boughtAdapter.getCount() == 0) && (minBoughtCount == 0))) {
			productGrid.removeFooterView(loadMoreFooter);
			boughtTitle.setVisibility(View.GONE);
			emptyShown = true;
		} else if (boughtAdapter.productCount() >= totalSize) {
			// Entries past totalSize are browse entries. Example: with totalSize 12 and
			// minBoughtCount 5, 12 items give 0 < 5, so the footer offers the next browse page;
			// once 5 browses are appended, 17 − 12 = 5 ≥ 5 and the footer goes away.
			if (boughtItems.size() - totalSize >= minBoughtCount) {
				productGrid.removeFooterView(loadMoreFooter);
			} else {
				productGrid.addFooterView(loadMoreFooter);
				loadMoreFooter.setOnClickListener(new ReloadFooterListener(this));
			}
		} else {
			productGrid.addFooterView(loadMoreFooter);
			loadMoreFooter.setOnClickListener(new LoadMoreClickListener(this));
		}
	}

	/**
	 * Rebuilds the chips from localSearchHistoryUtil on each call. It resets the layout to full
	 * width and wrapped height, derives one label per stored search, and adds one chip per label
	 * plus a trailing clear chip. Sizing of the expand control waits for the next layout.
	 */
	final void refreshHistory() {
		historyTexts.clear();
		historyLayout.removeAllViews();
		ViewGroup.LayoutParams layoutParams = historyLayout.getLayoutParams();
		layoutParams.width = -1;
		layoutParams.height = -2;
		historyLayout.setLayoutParams(layoutParams);
		historyLayout.invalidate();
		// historyList is the historyTexts field itself, so the labels built below land there.
		List<String> historyList = historyTexts;
		List<SearchParamsVo> searchHistoryList = localSearchHistoryUtil.getHistoryList();

		if ((historyList != null) && (searchHistoryList != null)) {
			historyParams.clear();
			// A label is the keyword, then "|$", then the category and brand names joined by ", ".
			// Example: keyword "milk", category "Dairy" with a non-zero id and brand "Acme" give
			// "milk|$Dairy, Acme, " before trimming. A search that yields no text is skipped in
			// both lists.
			for (SearchParamsVo searchParamsVo : searchHistoryList) {
				StringBuilder builder = new StringBuilder();
				SearchParameterVO searchParameterVO = searchParamsVo.getSearchParameterVO();
				String categoryName = searchParamsVo.getCategoryName();
				String brandName = searchParamsVo.getBrandName();
				if (searchParameterVO != null) {
					// The category is shown only with a non-zero id and a non-empty name; the
					// brand needs a non-null id and a non-empty name.
					if ((searchParameterVO.getCategoryId() != null) && (searchParameterVO.getCategoryId().longValue() != 0L)
							&& (!TextUtils.isEmpty(categoryName))) {
						builder.append(categoryName).append(", ");
					}

					if ((searchParameterVO.getBrandId() != null) && (!TextUtils.isEmpty(brandName))) {
						builder.append(brandName).append(", ");
					}

					if (builder.length() > 0) {
						builder.insert(0, "|$");
					}
					// A keyword equal to the platform's "untitled" string, ignoring case, becomes
					// empty, which leaves a label made only of category and brand.
					if (getString(android.R.string.untitled).equalsIgnoreCase(searchParameterVO.getKeyword()))
						searchParameterVO.setKeyword("");
					builder.insert(0, searchParameterVO.getKeyword());
				}

				// Drops one trailing separator character: "milk|$Dairy, Acme, " trims to
				// "milk|$Dairy, Acme," and then becomes "milk|$Dairy, Acme".
				if (builder.length() > 0) {
					String result = builder.toString().trim();
					int lastIndex = result.length();
					if ((result.lastIndexOf(",") == lastIndex - 1) || (builder.lastIndexOf("|$") == lastIndex - 1)) {
						result = result.substring(0, lastIndex - 1);
					}

					historyList.add(result);
					// Writes back the possibly blanked keyword, so the chip's click listener
					// receives the same params the label was built from.
					searchParamsVo.setSearchParameterVO(searchParameterVO);
					historyParams.add(searchParamsVo);
				}
			}
		}

		for (int index = 0; index < historyTexts.size(); index++) {
			TextView textView = new TextView(this);
			String history = historyTexts.get(index);
			String[] array = (String[]) null;
			if ((history != null) && (history.indexOf("|$") != -1)) {
				array = history.split("\\|\\$");
			}

			// A label with a category or brand part shows as the keyword, two spaces, "在" and the
			// names, with everything after the keyword drawn gray. For "milk|$Dairy, Acme" the
			// span runs from 4 to the end; with an empty keyword only the names show, all gray
			// since the span starts at 0.
			if ((array != null) && (array.length > 1) && (array[1].length() > 0)) {
				String keyword = array[0];
				if (!TextUtils.isEmpty(keyword))
					textView.setText(keyword + "  在 " + array[1], TextView.BufferType.SPANNABLE);
				else
					textView.setText(array[1], TextView.BufferType.SPANNABLE);
				Spannable spannable = (Spannable) textView.getText();
				spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_666666)),
						array[0].length(), spannable.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				textView.setText(history);
			}

			textView.setGravity(Gravity.CENTER);
			textView.setSingleLine();
			// Chips are single-line, at most 8 ems wide and ellipsized at the end, 30 dp tall with
			// 8 dp side padding.
			textView.setMaxEms(8);
			int paddingHD = DensityUtil.dip2px(this, 8.0F);
			textView.setPadding(paddingHD, 0, paddingHD, 0);
			textView.setHeight(DensityUtil.dip2px(this, 30.0F));
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setTextColor(getResources().getColor(R.color.gray_666666));
			textView.setBackgroundResource(R.drawable.search_keyword_text_selector);
			// Relies on historyTexts and historyParams having the same length and order.
			SearchParamsVo onKeywordSearchParamsVo = historyParams.get(index);
			KeywordItemClickListener clickListener = new KeywordItemClickListener(this, index,
					onKeywordSearchParamsVo, history);
			textView.setOnClickListener(clickListener);
			historyLayout.addView(textView);
		}

		// With no history, the chips and both expand controls are hidden and the empty text is
		// shown.
		if (historyTexts.size() == 0) {
			emptyText.setVisibility(View.VISIBLE);
			historyLayout.setVisibility(View.GONE);
			loadMoreImage.setVisibility(View.GONE);
			loadMoreLayout.setVisibility(View.GONE);
		} else {
			emptyText.setVisibility(View.GONE);
			historyLayout.setVisibility(View.VISIBLE);

			DebugLog.info("getLines:  " + historyLayout.getLines());
			int paddingDP;
			// Trailing clear chip with its own background selector; its click goes to
			// ClearHistoryClickListener.
			TextView clearHistoryTextView = new TextView(this);
			clearHistoryTextView.setText("清空");
			clearHistoryTextView.setTextColor(getResources().getColor(R.color.gray_999999));
			clearHistoryTextView.setGravity(Gravity.CENTER);
			clearHistoryTextView.setSingleLine();
			paddingDP = DensityUtil.dip2px(this, 8.0f);
			clearHistoryTextView.setPadding(paddingDP, 0, paddingDP, 0);
			clearHistoryTextView.setHeight(DensityUtil.dip2px(this, 30.0f));
			clearHistoryTextView.setEllipsize(TextUtils.TruncateAt.END);
			clearHistoryTextView
					.setBackgroundResource(R.drawable.search_keyword_clean_text_selector);
			clearHistoryTextView.setOnClickListener(new ClearHistoryClickListener(this));
			historyLayout.addView(clearHistoryTextView);

			// A new listener is registered on each refresh and runs after the next layout pass,
			// when measured chip heights such as the one updateHistoryExpand reads are available.
			historyLayout.getViewTreeObserver().addOnGlobalLayoutListener(
					new LayoutReadyListener(this));
		}
	}

	/**
	 * Clears the shown suggestions at once. It then cancels any earlier autocomplete task and
	 * removes its replies already queued on the handler, so results for older text do not appear.
	 * An empty box starts no new request.
	 */
	static void requestAutoComplete(SearchHistoryActivity activity) {
		activity.keywords.clear();
		activity.keywordAdapter.notifyDataSetChanged();
		String text = activity.searchEditText.getText().toString();
		if (activity.autoCompleteTask != null) {
			activity.autoCompleteTask.cancel(false);
			activity.handler.removeMessages(R.id.search_getsearchkeyword);
		}
		if (!CommonUtils.isTextEmpty(activity.searchEditText)) {
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("mcsiteId", 1L);
			params.put("keyword", text);
			params.put("keyNum", 20);
			activity.autoCompleteTask = new ApiRequestTask("getAutoCompleteKeyword", params,
					new AutoCompleteKeywordType(activity).getType(), activity.handler, R.id.search_getsearchkeyword);
			activity.autoCompleteTask.execute();
		}
	}

	/**
	 * Loads the current page of local recent browses and asks the server for current details of
	 * the non-groupon entries. The page advances only when details arrive; a page of groupon
	 * entries only gets an empty reply through the handler. An empty page goes straight to
	 * refreshFooter.
	 */
	public final void loadRecentBrowse() {
		recentBrowseList = recentBrowseHelper.queryPage(recentBrowsePage);
		if (!recentBrowseList.isEmpty()) {
			List<Long> productIds = new ArrayList<Long>();
			for (RecentlyBrowseVO recentlyBrowse : recentBrowseList) {
				ProductVO product = recentlyBrowse.getProductVO();
				if (recentlyBrowse.isGroupon() == 0) {
					Long id = product.getProductId();
					productIds.add(id);
				}
			}
			if (!productIds.isEmpty()) {
				// The reply is a List<ProductVO>, described by ProductListTypeToken, and arrives
				// under R.id.product_getproductdetails.
				productDetailsRequest = new ApiRequestTask("getProductDetails", handler,
						R.id.product_getproductdetails, new ProductListTypeToken(this).getType());

				productDetailsRequest.execute(new Object[] { NetConfig.getClientInfo(), productIds,
						Long.valueOf(User.provinceId) });
			} else {
				// Posting an empty list keeps the flow through handleResult, so the page still
				// advances and its entries are appended, all marked not buyable by the merge.
				handler.obtainMessage(R.id.product_getproductdetails, new ArrayList<ProductVO>())
						.sendToTarget();
			}
		} else {
			// Past the last stored page, refreshFooter removes the progress footer and settles the
			// footer.
			refreshFooter();
		}
	}

	/**
	 * Routes network replies by message id; any other id goes to the parent class.
	 */
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		// The list is shown only when at least one row exists; since a non-empty typed text is
		// always the first row, it normally shows.
		case R.id.search_getsearchkeyword:
			if (msg.obj != null) {
				ResultVO resultVO = (ResultVO) msg.obj;
				if (resultVO != null) {
					addAutoCompleteKeywords(resultVO.getData());
				}
				if (keywords.size() > 0) {
					keywordListView.setVisibility(View.VISIBLE);
					keywordAdapter.notifyDataSetChanged();
				}
			}
			break;
		case R.id.product_getboughtproductlist:
			ResultVO resultVO = (ResultVO) msg.obj;
			if (ResultValidator.isResultOk(resultVO)) {
				MyyhdServiceListResult myyhdServiceListResult = (MyyhdServiceListResult) resultVO.getData();
				List resultList = myyhdServiceListResult.getResultList();
				if (ResultValidator.isListResultOk(myyhdServiceListResult)) {
					// totalSize is refreshed from every successful reply, and currentPage advances
					// only here, so a failed page is retried by the next loadBoughtProducts.
					totalSize = (int) myyhdServiceListResult.getTotalNum();
					currentPage += 1;
					// With no bought products at all, the screen moves straight to recent browses
					// instead of showing an empty bought section.
					if (totalSize == 0)
						loadRecentBrowse();
					else {
						for (int i = 0; i < resultList.size(); i++) {
							boughtItems.add(createHistoryItem(resultList.get(i)));
						}
						boughtAdapter.notifyDataSetChanged();
						refreshFooter();
					}
					// The page statistic is sent for each successful reply, including a totalSize
					// of 0.
					StatTracker.trackBoughtListPage("" + currentPage);
				} else {
					// Failures still call refreshFooter, so the progress footer goes and the
					// matching load footer returns for another try.
					showToast("网络异常, 请检查网络");
					refreshFooter();
				}
			} else {
				showToast("网络异常, 请检查网络");
				refreshFooter();
			}
			if (isProgressShowing()) {
				cancelProgress();
			}
			break;
		// A null list leaves recentBrowsePage unchanged, so the next attempt reads the same page
		// again.
		case R.id.product_getproductdetails:
			List<ProductVO> searchResultVO = (List<ProductVO>) msg.obj;
			if (searchResultVO != null) {
				CartHelper.logLong("LX", "mProductList:" + gson.toJson(searchResultVO));
				mergeProductDetails(recentBrowseList, searchResultVO);
				// The page advances before its entries are appended; refreshFooter then compares
				// the appended count with minBoughtCount.
				recentBrowsePage += 1;
				for (int i = 0; i < recentBrowseList.size(); i++) {
					boughtItems.add(createHistoryItem(recentBrowseList.get(i)));
				}
				boughtAdapter.notifyDataSetChanged();
				refreshFooter();
			} else {
				showNetNull();
			}
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
		}
	}

	/**
	 * Looks up and wires the views. The header holding the chips and the bought title is inflated
	 * separately and added to the grid before setAdapter. Both footers are inflated once here, and
	 * refreshFooter and the click listeners swap them in and out later.
	 */
	@Override
	public void initializeView(Activity pActivity) {
		super.initializeView(pActivity);
		headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.search_his_bought_header, null);
		historyLayout = (AutoLineLayout) headerView.findViewById(R.id.search_history_layout);
		historyLayout.setHorizontalSpacing(DensityUtil.dip2px(this, 8.0f));
		historyLayout.setVerticalSpacing(DensityUtil.dip2px(this, 8.0f));
		historyLayout.setOnTouchListener(new HideKeyboardTouchListener(this));
		emptyText = (TextView) headerView.findViewById(R.id.search_his_empty_text);
		boughtTitle = (TextView) headerView.findViewById(R.id.bought_title_tv);

		keywordListView = (ListView) findViewById(R.id.search_keyword_list);
		// The adapter receives the keywords list itself, which requestAutoComplete and
		// addAutoCompleteKeywords refill.
		keywordAdapter = new KeywordSuggestionAdapter(this, this, keywords);
		keywordListView.setAdapter(keywordAdapter);
		keywordListView.setOnItemClickListener(new HotKeywordItemClickListener(this));
		keywordListView.setOnTouchListener(new HideKeyboardPassTouchListener(this));

		productGrid = (ListView) findViewById(R.id.product_grid);
		productGrid.setOnTouchListener(this);

		boughtAdapter = new ProductGridAdapter(SearchHistoryActivity.this, this, boughtItems);

		loadMoreImage = (ImageView) headerView.findViewById(R.id.load_more_img);
		loadMoreLayout = (LinearLayout) headerView.findViewById(R.id.load_more_layout);

		productGrid.addHeaderView(headerView);
		productGrid.setAdapter(boughtAdapter);

		progressFooter = LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null);
		loadMoreFooter = LayoutInflater.from(this).inflate(R.layout.click_to_load_more, null);

		titleLeftButton = (Button) findViewById(R.id.common_title_left_btn);
		searchButton = (Button) findViewById(R.id.type_keyword_search_btn);
		titleLeftButton.setVisibility(View.VISIBLE);
		searchButton.setVisibility(View.VISIBLE);
		titleLeftButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		searchEditText = (MyEditText) findViewById(R.id.type_keyword_search_edittext);
		searchEditText.requestFocus();
		clearTextButton = (Button) findViewById(R.id.type_keyword_clear_text);
		CommonUtils.bindClearButton(searchEditText, clearTextButton);

		recentBrowseHelper = new RecentlyBrowseDao(this);
		// Counted once; browse records added while the screen stays open do not change what
		// refreshFooter compares against.
		minBoughtCount = recentBrowseHelper.count();

		floatTitle = (TextView) findViewById(R.id.float_bought_title_tv);
		floatTitle.setOnClickListener(new NoOpClickListener(this));

		productGrid.setOnScrollListener(new ListScrollListener(this));

		// The watcher is added after the edit text and suggestion list are set up, and the setText
		// calls in onCreate and onNewIntent also reach it.
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));

	}

	/**
	 * A non-empty login token starts with bought products; without one, only local recent browses
	 * are listed.
	 */
	@Override
	public void loadData() {
		super.loadData();
		if (!UnionPayStringUtil.isEmpty(UserPrefs.getInstance().getLoginToken()))
			loadBoughtProducts();
		else
			loadRecentBrowse();
	}

	/**
	 * The first back press only closes an open suggestion list.
	 */
	@Override
	public void onBackPressed() {
		if (keywordListView.getVisibility() == View.VISIBLE)
			keywordListView.setVisibility(View.GONE);
		else
			super.onBackPressed();
	}

	/**
	 * Every click reaching here first closes the suggestions and the keyboard. The search button
	 * trims the text, records it in history, then goes through openSearch's checks.
	 */
	@Override
	public void onClick(View v) {
		keywordListView.setVisibility(View.GONE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		switch (v.getId()) {
		case R.id.type_keyword_search_btn:
			String keywordStr = searchEditText.getText().toString().trim();
			localSearchHistoryUtil.addKeyword(keywordStr);
			openSearch(keywordStr);
			break;
		case R.id.common_title_left_btn:
			finish();
		}

	}

	/**
	 * setContentView must come before initializeView, which looks up views. The launching keyword
	 * is put in the box with the cursor at its end, and then loading starts.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_history);
		initializeView(this);
		String keyword = getIntent().getStringExtra("TYPES_INTENT_KEYWORD");
		searchEditText.setText(keyword);
		searchEditText.setSelection(searchEditText.getText().length());
		loadData();
		DebugLog.debug("onCreate");
	}

	/**
	 * Reuses the running screen and updates only the keyword and fromSearchResult. setIntent is
	 * not called, so getIntent() in onResume still returns the original launch intent.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String newKeyword = intent.getStringExtra("TYPES_INTENT_KEYWORD");
		fromSearchResult = intent.getBooleanExtra("isFromSearchResult", false);
		searchEditText.setText(newKeyword);
		searchEditText.setSelection(searchEditText.getText().length());
		DebugLog.debug("onNewIntent", newKeyword);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this, "searchpage");
		DebugLog.error("统计：搜索页结束");
	}

	/**
	 * Runs on every return to the screen: it hides suggestions and rebuilds the chips so they
	 * match localSearchHistoryUtil's current list.
	 */
	@Override
	protected void onResume() {
		keywordListView.setVisibility(View.GONE);
		refreshHistory();
		Intent intent = getIntent();
		fromHome = intent.getBooleanExtra("isHome", false);
		if (fromHome)
			StatTracker.trackPage11000();
		StatService.onPageStart(this, "searchpage");
		DebugLog.error("统计：搜索页启动");
		super.onResume();
	}

	/**
	 * Only touches on productGrid are handled specially: they hide the keyboard, and while
	 * suggestions are open, a touch whose x lies outside the list's left and right edges closes
	 * the list and is consumed. Otherwise the parent class decides.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean result = false;
		if (v == productGrid) {
			imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
			if (keywordListView.getVisibility() == View.VISIBLE) {
				if ((event.getX() < keywordListView.getLeft()) || (event.getX() > keywordListView.getRight())) {
					keywordListView.setVisibility(View.GONE);
					result = true;
				}
			} else
				result = super.onTouch(v, event);
		} else {
			result = super.onTouch(v, event);
		}
		return result;
	}

}
