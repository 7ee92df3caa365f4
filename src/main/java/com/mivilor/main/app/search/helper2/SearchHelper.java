/*
 * Static helpers for the search screens. They provide a table mapping request names to server
 * paths, size a ListView to show at most five and a half rows, copy a SearchParameterVO's fields
 * into a request parameter map, and test whether a ResultVO reports success. Only the path table
 * is shared state; the static block fills it once when the class loads, and it stays public and
 * mutable.
 */
package com.mivilor.main.app.search.helper2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;
import java.util.Map;

public final class SearchHelper {

    /**
     * 接口名与请求路径的对应关系
     * */
    public static HashMap<String, String> apiPaths = new HashMap<String, String>();

    static {
        apiPaths.put("searchProductsOnly", "/search/searchProductsOnly/v1.3.8/");
        apiPaths.put("searchCategorysOnly", "/search/searchCategorys/v1.3.8/");
        apiPaths.put("searchCategoryOnly", "/search/searchCategorysOnly/v1.3.8/");
        apiPaths.put("searchAttributesOnly", "/search/searchAttributesOnly/v1.3.8/");
        apiPaths.put("getHotSearchKeywords", "/search/getHotSearchKeywords.do?");
        apiPaths.put("getAutoCompleteKeyword", "/search/getAutoCompleteAllKeyword.do?");
        apiPaths.put("searchMerchantByKeyword", "/search/searchMerchantByKeyword.do?");
        apiPaths.put("queryUserBoughtProductList", "/bought/queryUserBoughtProductList.do?");
        apiPaths.put("getProductDetails", "/detail/getPMDetails?");
        apiPaths.put("getSearchPromotionPage", "/search/getSearchPromotionPage.do?");
        apiPaths.put("getMerchantCategory", "/store/getStoreProductCategory.do?");
        apiPaths.put("getKitsKeyword", "/search/searchPromThemeKitsVoAdapter.do?");
        apiPaths.put("searchPage", "/mobileservice/searchPage?");
        apiPaths.put("getZeroResultRecomment", "/search/getZeroResultRecomment");
        apiPaths.put("searchAttributes4WebsiteServiceAdapter", "/search/searchAttributes4WebsiteServiceAdapter");
        apiPaths.put("searchCategory4WebsiteServiceAdapter", "/search/searchCategory4WebsiteServiceAdapter");
        apiPaths.put("searchBrand4WebsiteServiceAdapter", "/search/searchBrand4WebsiteServiceAdapter");
        apiPaths.put("getKuanFanOrAttributeVoAdapter", "/search/getKuanFanOrAttributeVoAdapter");
    }
    /**
     * 根据内容调整ListView的高度，最多显示5行再加半行。
     * @param listView 内容发生变化的ListView。
     */
    public static void adjustListViewHeight(ListView listView) {
        // If the adapter is null or empty, or the first row view is null, the layout params are left untouched.
        int maxHeight = 0;
        ListAdapter adapter = listView.getAdapter();
        if(adapter != null && adapter.getCount() > 0){
            int count = adapter.getCount();
            if(count > 5){
                count = 5;
            }
            View view = adapter.getView(0, null, listView);
            if(view != null){
                // measure(0, 0) passes UNSPECIFIED specs, so the first row reports its natural
                // height, and that one height stands for every row.
                view.measure(0, 0);
                // Example: 7 items, row height 80 px and divider 2 px cap count at 5, giving 5 ×
                // 82 = 410, plus 40 for the half row, so 450 px.
                maxHeight = count * (view.getMeasuredHeight() + listView.getDividerHeight());
                // 给定一个冗余值，显示出半行的内容
                maxHeight += view.getMeasuredHeight() / 2;

                ViewGroup.LayoutParams lp = listView.getLayoutParams();
                // The existing params object is changed in place. The cast below needs the parent
                // to have supplied MarginLayoutParams, and it sets 10 px margins left and right.
                lp.height = maxHeight;
                ((ViewGroup.MarginLayoutParams) lp).setMargins(10, 0, 10, 0);
                // setLayoutParams makes the new height and margins take effect on the next layout
                // pass.
                listView.setLayoutParams(lp);
            }
        }
    }
    /**
     * 填充搜索参数
     */
    public static void fillParameters(HashMap<String, Object> params, SearchParameterVO searchParameterVO) {
        // Serializing the value object to JSON and reading it back as a string map turns each
        // serialized field into a name-to-value entry.
        Map<String, String> param = DataHelper.gson.fromJson(DataHelper.gson.toJson(searchParameterVO), new StringMapTypeToken().getType());
        if(param != null && param.size() > 0) {
            for(Map.Entry<String, String> entry : param.entrySet()) {
                // A field whose name already exists in params overwrites that entry.
                params.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * 判断输入对象是否代表成功。
     * @return 内容对象非空并且返回值为"0"时返回true。
     */
    public static boolean isSuccess(ResultVO<?> rv) {
        // Data must also be non-null, so a "0" code with no payload counts as a failure.
        return rv != null && "0".equals(rv.getRtn_code()) && rv.getData() != null;
    }
}
