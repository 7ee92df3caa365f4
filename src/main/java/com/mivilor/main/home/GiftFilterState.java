package com.mivilor.main.home;

import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The filter choices of the gift list: the rows shown (facetNames), the value chosen per facet,
 * the price range, the gift filter and the merchant type, and the brand, attribute ids and price
 * text that are sent with the search. The start values mean "nothing chosen".
 */
final class GiftFilterState {
    int merchantType = 0;
    Long brandId = 0L;
    String attributes = "";
    String priceRangeText = "";
    String filter = "0";
    int invoiceType = 0;
    SearchCategoryVO category;
    HashMap<String, FacetValue> facetValues = new HashMap<String, FacetValue>();
    ArrayList<String> facetNames = new ArrayList<String>();
    PriceRange priceRange = new PriceRange();
}
