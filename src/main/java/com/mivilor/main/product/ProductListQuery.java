package com.mivilor.main.product;

import android.text.TextUtils;

import com.mivilor.main.product.vo.SearchCondition;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.search.SearchParameterVO;

/**
 * The search state of a product list screen: the parameters sent with each search, the paging
 * of the loaded result and the flags that tell the screen what changed since the last search.
 */
public class ProductListQuery {

	private static final int PAGE_SIZE = 10;

	final ProductListActivity activity;

	public SearchParameterVO searchParam = new SearchParameterVO();
	public Integer pageNo = 1;
	public int pageSize = PAGE_SIZE;
	public int pageCount = 0;
	public int totalCount = 0;
	/** 0 all products, 1 and 2 the store tabs; sent as isDianzhongdian. */
	public int tabIndex = 0;
	/** Whether the list searches the mall (from the intent's isMall). */
	public boolean changedFlag = false;
	public boolean conditionChanged = true;
	public boolean siftChanged = false;
	public boolean sortChanged = false;
	public boolean categoryChanged = false;
	public String merchantName = "";
	public String merchantCategoryName = "";
	public String keyWordBackup = "";
	public String filterText = "";
	public String title = "";

	public ProductListQuery(ProductListActivity activity) {
		this.activity = activity;
		searchParam.setSortType(1);
	}

	/** Back to the first page of a new search. */
	public void reset() {
		pageNo = 1;
		pageCount = 0;
		totalCount = 0;
		conditionChanged = true;
	}

	/** Drops the brand, attribute, price and filter choices. */
	public void resetSiftParams() {
		searchParam.setBrandId(null);
		searchParam.setAttributes(null);
		searchParam.setPriceRange(null);
		searchParam.setFilter(null);
		searchParam.setIsPointProductint(null);
		siftChanged = false;
	}

	/** Takes the paging of a loaded result page. */
	public void applyPage(Page<?> page) {
		if (page == null) {
			return;
		}
		if (page.getCurrentPage() != null) {
			pageNo = page.getCurrentPage();
		}
		if (page.getPageSize() > 0) {
			pageSize = page.getPageSize();
		}
		totalCount = page.getTotalSize() != null ? page.getTotalSize() : 0;
		pageCount = (totalCount + pageSize - 1) / pageSize;
	}

	public void updateFromPage(Page<?> page) {
		applyPage(page);
	}

	/** Takes the keyword, category, merchant and sort of a condition passed in an intent. */
	public void applyCondition(SearchCondition condition) {
		searchParam.setKeyword(condition.getKeyWord());
		if (condition.getCategory() != null && condition.getCategory() != 0) {
			searchParam.setCategoryId(condition.getCategory());
		}
		searchParam.setMerchantId(condition.getMerchantId());
		searchParam.setMerchantCategoryId(condition.getMerchantCategoryId());
		if (condition.getSort() > 0) {
			searchParam.setSortType(condition.getSort());
		}
		merchantName = condition.getMerchantName();
		merchantCategoryName = condition.getMerchantCategoryName();
		keyWordBackup = condition.getKeyWord();
		title = !TextUtils.isEmpty(condition.getKeyWord()) ? condition.getKeyWord() : condition.getMerchantName();
		reset();
	}

	/** A new sort order; sortChanged tells whether it differs from the current one. */
	public void applySortType(int sortType) {
		Integer current = searchParam.getSortType();
		sortChanged = current == null || current.intValue() != sortType;
		searchParam.setSortType(sortType);
	}

	/** The brand, attribute, price and filter choices of the sift screen. */
	public void applySiftCondition(Long brandId, String attributes, String priceRange, String filter, boolean pointProduct) {
		searchParam.setBrandId(brandId != null && brandId != 0 ? brandId : null);
		searchParam.setAttributes(TextUtils.isEmpty(attributes) ? null : attributes);
		searchParam.setPriceRange(TextUtils.isEmpty(priceRange) ? null : priceRange);
		searchParam.setFilter(TextUtils.isEmpty(filter) ? null : filter);
		searchParam.setIsPointProductint(pointProduct ? 1 : 0);
		siftChanged = searchParam.getBrandId() != null || searchParam.getAttributes() != null
				|| searchParam.getPriceRange() != null || searchParam.getFilter() != null || pointProduct;
	}

	/**
	 * The keyword and category a search starts from (from a link, a category or the search box).
	 * A one-time search also keeps the keyword as the screen's title.
	 */
	public void applyUrlCondition(boolean isOneTime, String keyword, Long categoryId, String categoryName,
			int isMall, Integer virtualflag, String linkUrl) {
		searchParam.setKeyword(keyword);
		searchParam.setCategoryId(categoryId);
		searchParam.setVirtualflag(virtualflag);
		searchParam.setUrl(linkUrl);
		changedFlag = isMall == 1;
		if (!TextUtils.isEmpty(categoryName)) {
			merchantCategoryName = categoryName;
		}
		if (isOneTime && !TextUtils.isEmpty(keyword)) {
			keyWordBackup = keyword;
		}
		reset();
	}
}
