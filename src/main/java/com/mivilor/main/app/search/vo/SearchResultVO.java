/*
 * Gathers everything one search response returns: the page of products plus the category,
 * attribute, brand, price, promotion, switch and tracking panels beside them. Every field is a
 * plain reference with no default, so each stays null until its setter is called. Getters return
 * the stored object itself, so changing a returned list changes this result.
 */
package com.mivilor.main.app.search.vo;

import com.mivilor.main.core.vo.core.Page;
import java.io.Serializable;
import java.util.List;

public class SearchResultVO implements Serializable{

	private static final long serialVersionUID = 2101715977L;
	
 
	private Page<ProductVO> page; 
	private List<SearchCategoryVO> searchCategorys;
	/**
	 * A single promotionInfo and the promotionInfos list are kept side by side, and the setters do
	 * not keep them in step, so code that reads one should not assume the other matches.
	 */
	private PromotionInfoVO  promotionInfo;
	private List<SearchAttributeVO>  searchAttributes;
	/**
	 * searchBrandVO through searchTrackerVO are single panel objects, while searchCategorys and
	 * searchAttributes are lists; an unset list is null rather than empty.
	 */
	private SearchBrandVO searchBrandVO;
	private SearchMobileAdVO searchMobileAdVO;
	private SearchPriceVO searchPriceVO;
	private SearchRecommendVO searchRecommendVO;
	private SearchFilterVO searchFilterVO;
	private SearchSiteTypeVO searchSiteTypeVO;
	private SearchSwitchVO  searchSwitchVO;
	private SearchTrackerVO searchTrackerVO;
	private List<PromotionInfoVO> promotionInfos;
	/**
	 * Stored and returned as given; nothing in this class derives it from the other fields.
	 */
	private String cacheKey;
	/**
	 * Its accessors are named getActivityAppVo and setActivityAppVo, ending in a lowercase o
	 * unlike the VO suffix on the other accessors, and bean-based mapping goes by those names.
	 */
	private ActivityAppVO activityAppVo;

	public ActivityAppVO getActivityAppVo() {
		return activityAppVo;
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public Page<ProductVO> getPage() {
		return page;
	}

	public PromotionInfoVO getPromotionInfo() {
		return promotionInfo;
	}

	public List<PromotionInfoVO> getPromotionInfos() {
		return promotionInfos;
	}

	public List<SearchAttributeVO> getSearchAttributes() {
		return searchAttributes;
	}

	public SearchBrandVO getSearchBrandVO() {
		return searchBrandVO;
	}

	public List<SearchCategoryVO> getSearchCategorys() {
		return searchCategorys;
	}

	public SearchFilterVO getSearchFilterVO() {
		return searchFilterVO;
	}

	public SearchMobileAdVO getSearchMobileAdVO() {
		return searchMobileAdVO;
	}

	public SearchPriceVO getSearchPriceVO() {
		return searchPriceVO;
	}

	public SearchRecommendVO getSearchRecommendVO() {
		return searchRecommendVO;
	}

	public SearchSiteTypeVO getSearchSiteTypeVO() {
		return searchSiteTypeVO;
	}

	public SearchSwitchVO getSearchSwitchVO() {
		return searchSwitchVO;
	}

	public SearchTrackerVO getSearchTrackerVO() {
		return searchTrackerVO;
	}

	public void setActivityAppVo(ActivityAppVO activityAppVo) {
		this.activityAppVo = activityAppVo;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	public void setPage(Page<ProductVO> page) {
		this.page = page;
	}

 
	public void setPromotionInfo(PromotionInfoVO promotionInfo) {
		this.promotionInfo = promotionInfo;
	}

	public void setPromotionInfos(List<PromotionInfoVO> promotionInfos) {
		this.promotionInfos = promotionInfos;
	}


	public void setSearchAttributes(List<SearchAttributeVO> searchAttributes) {
		this.searchAttributes = searchAttributes;
	}

	public void setSearchBrandVO(SearchBrandVO searchBrandVO) {
		this.searchBrandVO = searchBrandVO;
	}

	public void setSearchCategorys(List<SearchCategoryVO> searchCategorys) {
		this.searchCategorys = searchCategorys;
	}

	public void setSearchFilterVO(SearchFilterVO searchFilterVO) {
		this.searchFilterVO = searchFilterVO;
	}

	public void setSearchMobileAdVO(SearchMobileAdVO searchMobileAdVO) {
		this.searchMobileAdVO = searchMobileAdVO;
	}

	public void setSearchPriceVO(SearchPriceVO searchPriceVO) {
		this.searchPriceVO = searchPriceVO;
	}

	public void setSearchRecommendVO(SearchRecommendVO searchRecommendVO) {
		this.searchRecommendVO = searchRecommendVO;
	}

	public void setSearchSiteTypeVO(SearchSiteTypeVO searchSiteTypeVO) {
		this.searchSiteTypeVO = searchSiteTypeVO;
	}

	public void setSearchSwitchVO(SearchSwitchVO searchSwitchVO) {
		this.searchSwitchVO = searchSwitchVO;
	}

	public void setSearchTrackerVO(SearchTrackerVO searchTrackerVO) {
		this.searchTrackerVO = searchTrackerVO;
	}

}
