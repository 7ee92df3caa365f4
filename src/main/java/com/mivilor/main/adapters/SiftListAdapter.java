/*
 * Supplies the rows of a filter list, each showing a label from names and a value text chosen by
 * row position. getCount hides trailing names according to expanded and showAll. getView maps the
 * last one to three rows onto price range, promo type and store type. Other rows show the name of
 * the facet stored under the row's label, or, for row 0 when categories exist, the selected
 * category's name. The setters only store the flags and do not notify observers.
 */
package com.mivilor.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.LogUtil;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.HashMap;
import java.util.List;

public final class SiftListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> names;
    private List<SearchCategoryVO> categories;
    private SearchCategoryVO category;
    /**
     * Keyed by the row label from names; a row with no entry here keeps its value text blank.
     */
    private HashMap<String, FacetValue> facetValues;
    /**
     * When false, the last two names are hidden and the final visible row is the price row.
     */
    boolean expanded = false;
    /**
     * Only matters when expanded: true adds the store-type row after the promo row.
     */
    boolean showAll = true;
    private PriceRange priceRange;
    private int storeType;
    private String promoType;
    private Context context;
	
	public SiftListAdapter(Context context,
            List<String> names, List<SearchCategoryVO> categories, SearchCategoryVO category,
            HashMap<String, FacetValue> facetValues, PriceRange priceRange, String promoType, int storeType) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.categories = categories;
        this.category = category;
        this.names = names;
        this.facetValues = facetValues;
        this.priceRange = priceRange;
        this.promoType = promoType;
        this.storeType = storeType;
    }
	
	public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
    
	@Override
	public final int getCount() {
	    // With 6 names: collapsed gives 4 rows, expanded with showAll gives 6, and expanded
	    // without showAll gives 5.
	    if (!expanded) return names.size() - 2;
	    return showAll ? names.size() : (names.size() - 1);
	}

	@Override
	public final Object getItem(int position) {
		// Rows carry no item object; the position itself is returned, boxed as an Integer.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
	    // A fresh view is inflated for every call and convertView is ignored, so no state carries
	    // over between rows.
	    View view = inflater.inflate(R.layout.type_sift_list_item, null);
	    TextView name = (TextView) view.findViewById(R.id.type_sift_name_textview);
        TextView value = (TextView) view.findViewById(R.id.type_sift_value_textview);
        name.setText(names.get(position));

        // Row 0 is checked first, so when the count is small it wins over the count-relative slots
        // below.
        if (position == 0) {
            // With at most one row, row 0 is rendered as the price row.
            if (getCount() <= 1) {
                // Start and end both 0 means no price is set, and the value stays blank.
                if (priceRange.getStart() == 0 && priceRange.getEnd() == 0) {
                    return view;
                } else if (priceRange.getEnd() >= Integer.MAX_VALUE) {
                    value.setText(priceRange.getStart() + context.getString(R.string.common_upyuan));
                    return view;
                } else {
                    // A bounded range such as 100 to 200 becomes "100 - 200" followed by the unit
                    // string.
                    value.setText(priceRange.getStart() + " - " + priceRange.getEnd() + context.getString(R.string.common_yuan));
                    return view;
                }
            }
            // Without categories, row 0 behaves as a facet row: a missing facet is logged and left
            // blank, and otherwise control falls through to the facet name at the end.
            if (categories == null || categories.size() <= 0) {
                if(facetValues.get(names.get(position)) == null) {
                    LogUtil.error("position", names.get(position));
                    return view;
                }
            } else {
                value.setText(category.getCategoryName());
                return view;
            }
        } else if (position == (getCount() - 3)) {
            if (expanded) {
                if (showAll) {
                    // With no price set, this slot falls back to the facet for its label, and the
                    // name is set at the end.
                    if (priceRange.getStart() == 0 && priceRange.getEnd() == 0) {
                        if(facetValues.get(names.get(position)) == null) return view;
                    } else {
                        if (priceRange.getEnd() >= Integer.MAX_VALUE) {
                            value.setText(priceRange.getStart() + context.getString(R.string.common_upyuan));
                            return view;
                        } else {
                            value.setText(priceRange.getStart() + " - " + priceRange.getEnd() + context.getString(R.string.common_yuan));
                            return view;
                        }
                    }
                } else {
                    if(facetValues.get(names.get(position)) == null) return view;
                }
            } else {
                if(facetValues.get(names.get(position)) == null) return view;
            }
        } else if (position == (getCount() - 2)) {
            if (expanded) {
                if (showAll) {
                    // Only promo type "02" gets a label; other types leave the value blank.
                    if (promoType.equals("02")) {
                        value.setText("有赠品");
                    }
                    return view;
                } else {
                    if (priceRange.getStart() == 0 && priceRange.getEnd() == 0) {
                        if(facetValues.get(names.get(position)) == null) return view;
                    } else {
                        if (priceRange.getEnd() >= Integer.MAX_VALUE) {
                            value.setText(priceRange.getStart() + context.getString(R.string.common_upyuan));
                            return view;
                        } else {
                            value.setText(priceRange.getStart() + " - " + priceRange.getEnd() + context.getString(R.string.common_yuan));
                            return view;
                        }
                    }
                }
            } else {
                // Like the other slots, a missing facet leaves the value blank.
                if(facetValues.get(names.get(position)) == null) return view;
                value.setText(facetValues.get(names.get(position)).getName());
                return view;
            }
        } else if (position == (getCount() - 1)) {
            if (expanded) {
                if (showAll) {
                    // Store type 0 clears the value, 1 gets one fixed label, and any other value
                    // gets the second label.
                    if (storeType == 0) {
                        value.setText("");
                    } else if (storeType == 1) {
                        value.setText("1号商城商品");
                    } else {
                        value.setText("1号店商品");
                    }
                    return view;
                } else {
                    if (promoType.equals("02")) {
                        value.setText("有赠品");
                    }
                    return view;
                }
            } else {
                if (priceRange.getStart() == 0 && priceRange.getEnd() == 0) {
                    if(facetValues.get(names.get(position)) == null) return view;
                } else {
                    if (priceRange.getEnd() >= Integer.MAX_VALUE) {
                        value.setText(priceRange.getStart() + context.getString(R.string.common_upyuan));
                        return view;
                    } else {
                        value.setText(priceRange.getStart() + " - " + priceRange.getEnd() + context.getString(R.string.common_yuan));
                        return view;
                    }
                }
            }
        }
        // Reached by facet rows and by price slots with no price set; a facet exists here whenever
        // an earlier null check did not return.
        value.setText(facetValues.get(names.get(position)).getName());
		return view;
	}
}
