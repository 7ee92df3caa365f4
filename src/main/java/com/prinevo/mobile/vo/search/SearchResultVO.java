/*
 * Serializable aggregate for one search: a page of ProductVO results, the facet objects built
 * alongside it (categories, brand, price, attributes, site type and recommendations) and a cache
 * key string. Each part is set and read independently. The class neither requires any part nor
 * checks that the parts agree, so any of them may be null.
 */
package com.prinevo.mobile.vo.search;

import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductVO;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果对象
 */
public class SearchResultVO implements Serializable {
    private static final long serialVersionUID = -749949906809674743L;

    private Page<ProductVO> page;

    /**
     * Top-level category nodes; each may carry its own child list, so consumers walk it as a tree
     * through SearchCategoryVO.getChildCategoryList.
     */
    private List<SearchCategoryVO> searchCategorys;

    /**
     * A single SearchBrandVO, unlike categories and attributes, which are lists.
     */
    private SearchBrandVO searchBrandVO;

    private SearchPriceVO searchPriceVO;

    private List<SearchAttributeVO> searchAttributes;
    
    private SearchSiteTypeVO searchSiteTypeVO;
    
    private SearchRecommendVO searchRecommendVO;
    
    /**
     * Plain string with no link in this class to the other fields; nothing here computes or checks
     * it.
     */
    private String cacheKey;

    public String getCacheKey() {
    	return cacheKey;
    }

    public Page<ProductVO> getPage() {
        return page;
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

    public SearchPriceVO getSearchPriceVO() {
        return searchPriceVO;
    }

    public SearchRecommendVO getSearchRecommendVO() {
        return searchRecommendVO;
    }

    public SearchSiteTypeVO getSearchSiteTypeVO() {
        return searchSiteTypeVO;
    }
    
    public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	public void setPage(Page<ProductVO> page) {
        this.page = page;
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

    public void setSearchPriceVO(SearchPriceVO searchPriceVO) {
        this.searchPriceVO = searchPriceVO;
    }

    public void setSearchRecommendVO(SearchRecommendVO searchRecommendVO) {
        this.searchRecommendVO = searchRecommendVO;
    }

    public void setSearchSiteTypeVO(SearchSiteTypeVO searchSiteTypeVO) {
        this.searchSiteTypeVO = searchSiteTypeVO;
    }
    
}
