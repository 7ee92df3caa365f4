/*
 * Hosts a list of filter rows plus a footer with reset, confirm and a points-only switch, and
 * turns the user's choices into a search request. Tapping a row launches ProductSiftDetailActivity
 * with that row's current value and its candidate list as JSON. The result comes back through
 * onActivityResult, which updates the same SiftItem in the adapter. setupSift then folds all items
 * into the arguments of SiftCallback.onSiftApply. setSiftAdapter must run before resetSift, and
 * setSearchResultData before any row tap can open the detail screen.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.product.adapter.SiftListAdapter;
import com.mivilor.main.product.SiftCallback;
import com.mivilor.main.product.SiftItem;
import com.mivilor.main.product.sift.ProductSiftDetailActivity;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.prinevo.mobile.vo.search.SearchAttributeVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * <Per>product sift view </Per>
 */
public class ProductSiftView extends LinearLayout implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Receives the adapter set in setSiftAdapter; every row position used below indexes that
     * adapter's filter list.
     */
    private ListView mProductSiftListView;
    /**
     * Inflated once and added to or removed from the list by showFooterView; it is never
     * recreated.
     */
    private View mFooterView;
    private SiftListAdapter mProductSiftListAdapter;
    private Button mProductSiftConfirmBtn;

    /**
     * Supplies the brand, attribute and price candidate lists sent to the detail screen; while
     * null, row taps do nothing.
     */
    private SearchResultVO mSearchResultVO;

    // 积分专区
    private Button mFooterPointSwitchBtn, mFooterSiftRestBtn, mFooterSiftConfirmBtn;
    /**
     * Flipped by the footer switch, cleared by resetSift, and passed as the last argument of
     * onSiftApply.
     */
    private boolean mIsOnlyLookPoint;
    private View mFooterProductPointOnly;

    private SiftCallback mOnSiftChangedListener;
    /**
     * Held weakly; onItemClick skips the launch when the referent is gone or finishing.
     */
    private WeakReference<MainActivity> mActivity;

    public ProductSiftView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout's children descendants of this view,
        // so the findViewById calls in initViews can resolve them.
        LayoutInflater.from(context).inflate(R.layout.product_sift_view, this, true);
        initViews(context, null);
    }

    public ProductSiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.product_sift_view, this, true);

        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // The context must be a MainActivity, or this cast throws and the view cannot be built.
        mActivity = new WeakReference<MainActivity>((MainActivity)context);

        mProductSiftConfirmBtn = (Button) findViewById(R.id.product_sift_confirm_btn);
        mProductSiftListView = (ListView) findViewById(R.id.product_sift_listview);
        mProductSiftListView.setOnItemClickListener(this);

        // The footer is inflated without a parent, then attached as a list footer, so its buttons
        // are looked up on mFooterView rather than on this view.
        mFooterView = LayoutInflater.from(context).inflate(R.layout.product_sift_list_footer_view,
                null);
        mProductSiftListView.addFooterView(mFooterView);
        mFooterProductPointOnly = (View) mFooterView
                .findViewById(R.id.product_sift_footer_look_pointproducts_only);
        mFooterPointSwitchBtn = (Button) mFooterView
                .findViewById(R.id.product_sift_footer_point_switch_btn);
        mFooterSiftRestBtn = (Button) mFooterView.
                findViewById(R.id.product_sift_footer_reset_button);
        mFooterSiftConfirmBtn = (Button) mFooterView.
                findViewById(R.id.product_sift_footer_confirm_btn);

        // All four buttons share this view as listener; onClick tells them apart by view id.
        mProductSiftConfirmBtn.setOnClickListener(this);
        mFooterPointSwitchBtn.setOnClickListener(this);
        mFooterSiftRestBtn.setOnClickListener(this);
        mFooterSiftConfirmBtn.setOnClickListener(this);
    }

    /**
     * Returns "" for a null range or one with both ends 0. Otherwise it returns "start,end", or
     * "start," when the end is at least Integer.MAX_VALUE (an open top). Examples: 100..500 gives
     * "100,500", and 100..MAX_VALUE gives "100,".
     */
    public static String parsePriceRange(final PriceRange pp) {
        StringBuilder sb = new StringBuilder();
        String prices = "";
        if (pp != null) {
            if (pp.getStart() == 0 && pp.getEnd() == 0) {
                prices = "";
            } else {
                if (pp.getEnd() >= Integer.MAX_VALUE) {
                    sb.append(pp.getStart()).append(",");
                    prices = sb.toString();
                } else {
                    sb.append(pp.getStart()).append(",").append(pp.getEnd());
                    prices = sb.toString();
                }
            }
        }
        return prices;
    }

    /**
     * Clears the value in place rather than replacing the object, so the adapter's item keeps the
     * same FacetValue instance.
     */
    private void resetSiftFacetValue(FacetValue fv) {
        if (fv != null) {
            fv.setName("");
            fv.setId(0L);
            fv.setNum(0L);
        }
    }

    /**
     * Setting both ends to 0 makes parsePriceRange later yield "", which stands for no price
     * filter.
     */
    private void resetSiftPriceRange(PriceRange pv) {
        if (pv != null) {
            pv.setStart(0L);
            pv.setEnd(0L);
        }
    }

    private void updatePointView(boolean isOnlyLookPoint) {
        mFooterPointSwitchBtn.setBackgroundResource(isOnlyLookPoint ? R.drawable.invoice_switcher_on
                       : R.drawable.invoice_switcher_off);
    }

    public SiftListAdapter getSiftAdapter() {
        return mProductSiftListAdapter;
    }

    /**
     * Applies a result from ProductSiftDetailActivity to the row at the returned position. The
     * position defaults to 0 and the type to -1; a type of -1 changes nothing but still refreshes
     * the list.
     */
    public void onActivityResult(Intent data) {
        if (mProductSiftListAdapter != null && data != null) {
            int type = data.getIntExtra("TYPE_SIFT_INTENT_SIFT_TYPE", -1);
            int position = data.getIntExtra("TYPE_SIFT_INTENT_SIFT_POSITION", 0);

            SiftItem siftItem = mProductSiftListAdapter
                    .getFilterAt(position);
            if (siftItem != null) {
                switch (type) {
                case 10: // brand
                case 11: // attribute
                    // With no value extra, the row's current value is cleared. With one, it is
                    // replaced only when the ids differ, or when the old id is null and the new
                    // one is not.
                    if (data.hasExtra("TYPE_SIFT_INTENT_FACETVALUE")) {
                        FacetValue fv = (FacetValue) data
                                .getSerializableExtra("TYPE_SIFT_INTENT_FACETVALUE");
                        if (siftItem.facetValue != null && fv != null) {
                            Long id = siftItem.facetValue.getId();
                            if (id != null) {
                                if (!id.equals(fv.getId())) {
                                    // Replaces the reference instead of copying fields, so the row
                                    // now holds the deserialized object from the intent.
                                    siftItem.facetValue = fv;
                                }
                            } else if (fv.getId() != null) {
                                siftItem.facetValue = fv;
                            }
                        }
                    } else {
                        resetSiftFacetValue(siftItem.facetValue);
                    }
                    break;
                case 12: // price range
                    if (data.hasExtra("TYPE_SIFT_INTENT_PRICERANGE")) {
                        PriceRange pr = (PriceRange) data
                                .getSerializableExtra("TYPE_SIFT_INTENT_PRICERANGE");
                        if (siftItem.priceRange != null && pr != null) {
                            // A returned range is adopted only when both bounds are non-null;
                            // otherwise the previous range stays.
                            if (pr.getStart() != null && pr.getEnd() != null) {
                                siftItem.priceRange = pr;
                            }
                        }
                    } else {
                        resetSiftPriceRange(siftItem.priceRange);
                    }
                    break;
                case 13: // filter
                    if (data.hasExtra("TYPE_SIFT_INTENT_FILTER")) {
                        String filter = data.getStringExtra("TYPE_SIFT_INTENT_FILTER");
                        // selecting the current filter again clears it
                        if (filter != null && !TextUtils.isEmpty(filter)
                                && !filter.equalsIgnoreCase(siftItem.filter)) {
                            siftItem.filter = filter;
                        } else {
                            // "0" is the same neutral filter value that resetSift sets and that
                            // setupSift sends by default.
                            siftItem.filter = "0";
                        }
                    }
                    break;
                case 14:
                    break;
                default:
                    break;
                }

                // Writes the item back at its position, guarded against an out-of-range index,
                // then redraws the rows.
                ArrayList<SiftItem> items = mProductSiftListAdapter.getFilters();
                if (items != null && position < items.size()) {
                    items.set(position, siftItem);
                }
                mProductSiftListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
        // Both confirm buttons trigger onSiftReset on the callback; they do not call setupSift
        // here.
        case R.id.product_sift_confirm_btn:
        case R.id.product_sift_footer_confirm_btn:
            if (mOnSiftChangedListener != null) {
                mOnSiftChangedListener.onSiftReset();
            }
            break;
           // reset 筛选页面
        case R.id.product_sift_footer_reset_button:
            resetSift();
            break;
        case R.id.product_sift_footer_point_switch_btn:
            // The switch only toggles local state and its background; nothing is sent until
            // onSiftApply.
            mIsOnlyLookPoint = !mIsOnlyLookPoint;
            updatePointView(mIsOnlyLookPoint);
            break;
        default:
            break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (mProductSiftListAdapter != null) {
            SiftItem siftItem = mProductSiftListAdapter
                    .getFilterAt(position);
            if (siftItem != null) {
                int type = siftItem.siftType;
                // Rows with type -1 are not selectable and open no detail screen.
                if (type == -1) {
                    return;
                }
                if (mSearchResultVO != null && mActivity != null) {
                    MainActivity activity = mActivity.get();
                    if (activity != null && !activity.isFinishing()) {

                        Intent intent = new Intent(getContext(),
                                ProductSiftDetailActivity.class);
                        // These extra keys are the same ones onActivityResult reads, so position
                        // and type round-trip through the detail screen.
                        intent.putExtra("TYPE_SIFT_INTENT_SIFT_POSITION", position);
                        intent.putExtra("TYPE_SIFT_INTENT_SIFT_NAME", siftItem.name);
                        intent.putExtra("TYPE_SIFT_INTENT_SIFT_TYPE", type);

                        switch (type) {
                        case 10: // brand
                            if (siftItem.facetValue != null) {
                                intent.putExtra("TYPE_SIFT_INTENT_FACETVALUE", siftItem.facetValue);
                            }
                            if (mSearchResultVO.getSearchBrandVO() != null) {
                                // Candidate lists are passed as JSON strings made with the
                                // activity's gson instance, while the current selection is passed
                                // as a Serializable.
                                intent.putExtra("TYPE_SIFT_INTENT_LISTFACETVALUE", 
                                        activity.gson.toJson(mSearchResultVO.getSearchBrandVO().getBrandChilds()));
                            }
                            break;
                        case 11: // attribute
                            if (siftItem.facetValue != null) {
                                intent.putExtra("TYPE_SIFT_INTENT_FACETVALUE", siftItem.facetValue);
                            }
                            if (!TextUtils.isEmpty(siftItem.name)) {
                                // Finds the attribute group whose name matches the row name,
                                // ignoring case; only the first match is sent.
                                for (SearchAttributeVO sav : mSearchResultVO.getSearchAttributes()) {
                                    if (siftItem.name.equalsIgnoreCase(sav.getAttrName())) {
                                        intent.putExtra("TYPE_SIFT_INTENT_LISTFACETVALUE", 
                                                activity.gson.toJson(sav.getAttrChilds()));
                                        break;
                                    }
                                }
                            }
                            break;
                        case 12: // price range
                            if (siftItem.priceRange != null) {
                                intent.putExtra("TYPE_SIFT_INTENT_PRICERANGE", siftItem.priceRange);
                            }
                            if (mSearchResultVO.getSearchPriceVO() != null) {
                                intent.putExtra(
                                        "TYPE_SIFT_INTENT_LISTPRICERANGE",
                                        activity.gson.toJson(mSearchResultVO
                                                .getSearchPriceVO().getChilds()));
                            }
                            break;
                        case 13: // filter
                            if (!TextUtils.isEmpty(siftItem.filter)) {
                                intent.putExtra("TYPE_SIFT_INTENT_FILTER", siftItem.filter);
                            }
                            break;
                        case 14:
                            break;
                        default:
                            // Unknown types return without launching, unlike type 14, which
                            // launches with only position, name and type.
                            return;
                        }

                        try {
                            // Request code 111. The host activity is expected to route the result
                            // back into onActivityResult.
                            activity.startActivityForResult(intent, 111);
                        } catch (Exception e) {
                            activity.showErrorLog(e.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * onSiftClose fires before the items are cleared. The adapter must already be set, since it is
     * dereferenced without a check.
     */
    public void resetSift() {
        if (mOnSiftChangedListener != null) {
            mOnSiftChangedListener.onSiftClose();
        }

        ArrayList<SiftItem> items = mProductSiftListAdapter.getFilters();
        if (items != null) {
            for (SiftItem si : items) {
                resetSiftFacetValue(si.facetValue);
                resetSiftPriceRange(si.priceRange);
                // Every item is cleared regardless of type, so non-price rows also get their price
                // range, if any, zeroed.
                si.filter = "0";
            }
        }

        mIsOnlyLookPoint = false;
        updatePointView(mIsOnlyLookPoint);

        // Values were changed in place, so only a redraw is needed; the list itself is unchanged.
        mProductSiftListAdapter.notifyDataSetChanged();
    }

    public void setOnSiftChangedListener(SiftCallback listener) {
        mOnSiftChangedListener = listener;
    }

    /**
     * A null argument is ignored and keeps the previous result, so data can never be cleared
     * through this method.
     */
    public void setSearchResultData(SearchResultVO data) {
        if (data != null) {
            mSearchResultVO = data;
        }
    }

    public void setSiftAdapter(SiftListAdapter adapter) {
        mProductSiftListAdapter = adapter;
        mProductSiftListView.setAdapter(adapter);
    }

    /**
     * Makes no call when the adapter or its list is missing or empty. Otherwise it scans the items
     * and calls onSiftApply once.
     */
    public void setupSift() {
        if (mProductSiftListAdapter != null) {
            ArrayList<SiftItem> items = mProductSiftListAdapter.getFilters();
            if (items != null && items.size() > 0) {
                String priceStr ="";
                String filterStr = "0";
                // These defaults are sent for any kind absent from the list: 0 and "" for the
                // first id and name, "" for ids and price, and "0" for the filter.
                Long cateId = 0L;

                String cateName = "";
                String brandIdStr = "";

                StringBuilder sbr_brandIds = new StringBuilder();

                for (SiftItem si : items) {
                    switch (si.siftType) {
                    case 10:
                        // Type 10 items supply the id and name passed as the first two callback
                        // arguments; if several exist, the last one wins.
                        cateId = si.facetValue.getId();
                        cateName = si.facetValue.getName();
                        break;
                    case 11:
                        // Type 11 ids that are non-null and nonzero are appended with a trailing
                        // comma. For example, ids 5 and 9 build "5,9,", which is trimmed to "5,9"
                        // below.
                        if (si.facetValue.getId() != null && si.facetValue.getId() != 0) {
                            sbr_brandIds.append(si.facetValue.getId());
                            sbr_brandIds.append(",");
                        }

                        break;
                    case 12:
                        if (si.priceRange != null) {
                            // If several price items exist, the last one's string is used; a
                            // zeroed range contributes "".
                            priceStr = parsePriceRange(si.priceRange);
                        }
                        break;
                    case 13:
                        if (!TextUtils.isEmpty(si.filter)) {
                            filterStr = si.filter;
                        }
                        break;
                    case 14:

                        break;
                    default:
                    }
                }
                if (sbr_brandIds.length() > 0) {
                    // Drops the final comma; the length check keeps substring from running on an
                    // empty builder.
                    brandIdStr = sbr_brandIds.substring(0, sbr_brandIds.length() - 1);
                }
                if (mOnSiftChangedListener != null) {
                    mOnSiftChangedListener.onSiftApply(cateId, cateName, brandIdStr.toString(),
                            priceStr, filterStr, mIsOnlyLookPoint);
                }
            }
        }
    }

    public void showFooterView(boolean isShow) {
        // Removing first keeps repeated calls with true from adding the footer twice.
        mProductSiftListView.removeFooterView(mFooterView);
        if(isShow){
            mProductSiftListView.addFooterView(mFooterView);
        }
    }

    public void showPointView(boolean isShow) {
        // GONE rather than INVISIBLE, so the points-only row takes no space when hidden.
        mFooterProductPointOnly.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
