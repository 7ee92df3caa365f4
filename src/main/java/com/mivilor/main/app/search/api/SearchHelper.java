/*
 * Central helper for the search screens. It maps interface names to request paths and keeps search
 * state in PreferenceStore under fixed keys: parameters, promotion parameters, attribute filters,
 * the selected filter item and the view type. It also turns a parameter object into request map
 * entries, checks server results and sizes list views. The object getters return a new default
 * when nothing is stored, but that default is not written back, so edits to it persist only after
 * the matching setter is called with it.
 */
package com.mivilor.main.app.search.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.app.search.vo.PromotionParamVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.core.data.GsonHolder;
import com.mivilor.main.core.data.PreferenceStore;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SearchHelper {

    // 接口名与请求路径的对应关系
    public static HashMap<String, String> urls = new HashMap<String, String>();

    static {
        urls.put("searchProductsOnly", "/search/searchProductsOnly.do?");
        urls.put("searchCategorysOnly", "/search/searchCategorysOnly.do?");
        urls.put("searchAttributesOnly", "/search/searchAttributesOnly.do?");
        urls.put("getHotSearchKeywords", "/search/getHotSearchKeywords.do?");
        urls.put("getAutoCompleteKeyword",
                "/search/getAutoCompleteKeyword.do?");
        urls.put("searchMerchantByKeyword",
                "/search/searchMerchantByKeyword.do?");
        urls.put("queryUserBoughtProductList",
                "/bought/queryUserBoughtProductList.do?");
        urls.put("getProductDetails", "/detail/getPMDetails?");
        urls.put("getProductByBarcodeWithPMS",
                "/search/getProductByBarcodeWithPMS.do?");
        urls.put("getSearchPromotionPage",
                "/search/getSearchPromotionPage.do?");
        urls.put("getMerchantCategory",
                "/store/getStoreProductCategory.do?");
    }

    /**
     * Returns the stored parameters or a new empty SearchParameterVO. The key must stay identical
     * to the one used in setSearchParameter.
     */
    public static SearchParameterVO getSearchParameter() {
        SearchParameterVO searchParameter = (SearchParameterVO) PreferenceStore
                .get("com.mivilor.main.search.SearchParameterVO");
        if (searchParameter == null) {
            searchParameter = new SearchParameterVO();
        }
        return searchParameter;
    }

    public static void setViewType(int vt) {
        PreferenceStore.put("com.mivilor.main.search.ViewType", vt);
    }

    /**
     * Falls back to 0 when no view type has been saved.
     */
    public static int getViewType() {
        return PreferenceStore.getInt("com.mivilor.main.search.ViewType", 0);
    }

    /**
     * Flattens search into string entries by serialising it to JSON with Gson and reading that
     * back as Map<String, String>. Each top-level field becomes one entry, replacing any value
     * already in paraMap under the same key. If the parsed map is null or empty, paraMap is left
     * unchanged.
     */
    public static void copyToMap(HashMap<String, Object> paraMap,
                                 SearchParameterVO search) {
        String json = GsonHolder.gson.toJson(search);
        Map<String, String> extras = GsonHolder.gson.fromJson(json,
                new StringMapTypeToken().getType());
        if (null != extras && extras.size() > 0) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                paraMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public static PromotionParamVO getPromotionParam() {
        PromotionParamVO promotionParamVO = (PromotionParamVO) PreferenceStore
                .get("com.mivilor.main.search.PromotionParamVO");
        if (promotionParamVO == null) {
            promotionParamVO = new PromotionParamVO();
        }
        return promotionParamVO;
    }

    public static void setPromotionParam(PromotionParamVO promotionParamVO) {
        PreferenceStore.put("com.mivilor.main.search.PromotionParamVO", promotionParamVO);
    }

    /**
     * Returns the stored attribute filter list, or a new empty list; SearchBrandActivity indexes
     * into this list by attrPosition.
     */
    public static ArrayList<ProductSift> getAttrs() {
        ArrayList<ProductSift> attrs = (ArrayList<ProductSift>) PreferenceStore
                .get("com.mivilor.main.search.Attrs");
        if (attrs == null) {
            attrs = new ArrayList<ProductSift>();
        }
        return attrs;
    }

    public static void setAttrs(ArrayList<ProductSift> attrs) {
        PreferenceStore.put("com.mivilor.main.search.Attrs", attrs);
    }

    public static SiftItem getSiftItem() {
        SiftItem item = (SiftItem) PreferenceStore
                .get("com.mivilor.main.search.SiftItem");
        if (item == null) {
            item = new SiftItem();
        }
        return item;
    }

    public static void setSiftItem(SiftItem item) {
        PreferenceStore.put("com.mivilor.main.search.SiftItem", item);
    }

    public static void setSearchParameter(SearchParameterVO searchParameterVO) {
        PreferenceStore.put("com.mivilor.main.search.SearchParameterVO", searchParameterVO);
    }

    /**
     * Sets the ListView height to fit at most seven rows, estimated from the first row's height
     * plus the divider, and gives it 10 px left and right margins.
     */
    public static void setListViewHeight(ListView listView) {

        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();

        // Without an adapter there is nothing to measure, so the view is left as it is.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;

        int defaultShowCount = 7;
        int itemCount = listAdapter.getCount();
        // For example, 12 items give showCount 7 and 4 items give 4.
        int showCount = itemCount <= defaultShowCount ? itemCount : defaultShowCount;

        // 以第一项的高度估算可见项的总高度
        View listItem = itemCount > 0 ? listAdapter.getView(0, null, listView) : null;
        // With zero items no row view exists, so the current height is kept.
        if (listItem != null) {
            // A measure spec of 0 is UNSPECIFIED with size 0, so the row reports its natural size.
            listItem.measure(0, 0); // 计算子项View 的宽高

            // Every row is assumed to be as tall as the first: a 48 px row with a 1 px divider and
            // 7 visible rows gives 7 * 49 = 343 px.
            totalHeight = showCount
                    * (listItem.getMeasuredHeight() + listView
                    .getDividerHeight());

            ViewGroup.LayoutParams params = listView.getLayoutParams();

            params.height = totalHeight;
            ((ViewGroup.MarginLayoutParams) params).setMargins(10, 0, 10, 0);

            listView.setLayoutParams(params);
        }

    }

    /**
     * True only for a non-null result whose rtn_code is the string "0" and whose data is present;
     * a "0" code with null data still counts as failure.
     */
    public static boolean isSuccess(ResultVO<?> result) {
        return result != null && "0".equals(result.getRtn_code())
                && result.getData() != null;
    }

    /**
     * Measures the natural height of v without attaching it to a parent, building the width spec
     * from an unspecified parent spec of size 0 and the view's own layout width.
     */
    public static int measureViewHeight(android.view.View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Views without layout params are measured as if match-parent wide and wrap-content high.
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);

        int height = params.height;
        int childHeightSpec;
        // Only a positive fixed height is enforced exactly; wrap_content, match_parent and 0 all
        // fall to UNSPECIFIED, so the view reports the height it wants.
        if (height > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        v.measure(childWidthSpec, childHeightSpec);

        return v.getMeasuredHeight();
    }
}
