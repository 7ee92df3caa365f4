/*
 * Carries the filter settings for a search results page. It combines the detailed filter entries,
 * several Integer on/off flags, a promotion URL, a list of BigPromotionTagInfoVO filters and a
 * list of default SearchFilterItemVo entries. Most flag getters turn a null field into 0, so
 * callers can unbox them without a null check. getImportFilter relies instead on its field
 * starting at 0, and getIsBigPromotion returns a constant.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

public class SearchFilterVO implements Serializable{
	private static final long serialVersionUID = -6922191332107419342L;
	
	/* 过滤条件信息 */
	private SearchFilterDetailVo searchFiltersMap;
	
	/**
	 * Starts at 0, and its getter returns the field as is with no null fallback. After
	 * setImportFilter(null), getImportFilter returns null and unboxing it throws.
	 */
	private Integer importFilter = 0;
	
	private Integer isDxxFilter;
    private Integer hasWirelessProducts;
    private String wireLessPromotionUrl;
    private Integer isShowFreeSingle;
    //是否支持超低价
    private Integer lowestPriceFilter;
    //是否支持海外购
    private Integer overseaFilter;
    // 是否支持大促筛选
    private Integer isBigPromotion;
    // 支持的大促筛选
    private List<BigPromotionTagInfoVO> bigPromotionFilters;
    /**
     * 底部栏的默认筛选项
     */
    private List<SearchFilterItemVo> defaultSearchFilters;

	/**
	 * Returns the stored list reference or null; no accessor in this class fills it.
	 */
	public List<SearchFilterItemVo> getDefaultSearchFilters() {
		return defaultSearchFilters;
	}

	public List<BigPromotionTagInfoVO> getBigPromotionFilters() {
		return bigPromotionFilters;
	}

	public void setBigPromotionFilters(List<BigPromotionTagInfoVO> bigPromotionFilters) {
		this.bigPromotionFilters = bigPromotionFilters;
	}

	/**
	 * Null becomes 0, so an unset filter reads the same as an explicit 0. The same rule applies to
	 * the four other getters that follow this pattern below.
	 */
	public Integer getLowestPriceFilter() {
		if(lowestPriceFilter == null){
		    return 0;
		}
        return lowestPriceFilter;
    }

    public void setLowestPriceFilter(Integer lowestPriceFilter) {
        this.lowestPriceFilter = lowestPriceFilter;
    }

    public void setImportFilter(Integer importFilter) {
		this.importFilter = importFilter;
	}

	public Integer getHasWirelessProducts() {
        if(hasWirelessProducts == null){
            return 0;
        }
        return hasWirelessProducts;
    }

    public void setHasWirelessProducts(Integer hasWirelessProducts) {
        this.hasWirelessProducts = hasWirelessProducts;
    }

    public Integer getIsDxxFilter() {
        if(isDxxFilter == null){
            return 0;
        }
        return isDxxFilter;
    }

    public void setIsDxxFilter(Integer isDxxFilter) {
        this.isDxxFilter = isDxxFilter;
    }

    
    public String getWireLessPromotionUrl() {
		return wireLessPromotionUrl;
	}

	public void setWireLessPromotionUrl(String wireLessPromotionUrl) {
		this.wireLessPromotionUrl = wireLessPromotionUrl;
	}

	public Integer getIsShowFreeSingle() {
        if(isShowFreeSingle == null){
            return 0;
        }
        return isShowFreeSingle;
    }

    public void setIsShowFreeSingle(Integer isShowFreeSingle) {
        this.isShowFreeSingle = isShowFreeSingle;
    }

    public SearchFilterDetailVo getSearchFiltersMap() {
		return searchFiltersMap;
	}

	public void setSearchFiltersMap(SearchFilterDetailVo searchFiltersMap) {
		this.searchFiltersMap = searchFiltersMap;
	}

    public Integer getOverseaFilter() {
		if(overseaFilter == null){
			return 0;
		  }
		return overseaFilter;
	}

	public void setOverseaFilter(Integer overseaFilter) {
		this.overseaFilter = overseaFilter;
	}

    /**
     * Returns the constant 0 whatever setIsBigPromotion stored. A caller that sets 1 will still
     * read 0 here.
     */
    public Integer getIsBigPromotion() {
        return 0;
    }

    public void setIsBigPromotion(Integer isBigPromotion) {
        this.isBigPromotion = isBigPromotion;
    }

    public Integer getImportFilter() {
		return importFilter;
	}
}
