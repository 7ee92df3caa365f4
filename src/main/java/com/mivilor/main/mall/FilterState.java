package com.mivilor.main.mall;

import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The filter choices of the promotion product list: the rows shown (selectedNames), the value
 * chosen per facet, the price range and the merchant type, and the brand, attribute ids, price
 * text and gift filter sent with the search. The start values mean "nothing chosen".
 */
final class FilterState {
    int merchantType = 0;
    Long brandId = 0L;
    String attributes = "";
    String priceRangeText = "";
    String filterText = "0";
    String sortKey;
    HashMap<String, FacetValue> facetValues = new HashMap<String, FacetValue>();
    ArrayList<String> selectedNames = new ArrayList<String>();
    PriceRange priceRange = new PriceRange();
}
