/*
 * Resets the search filters of a fragment's host activity to defaults, changing the search
 * parameters and the sift item side by side so the two agree, then writing both back through
 * SearchActivityBridge. It only changes stored state and does not start a new search.
 */
package com.mivilor.main.app.search.helper;

import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SiftItem;

import java.util.ArrayList;
import java.util.Hashtable;

public final class SearchResetHelper {
    public static void resetFilters(SearchFragment fragment) {
        // For a fragment of neither known type both objects are fresh defaults and the setters at
        // the end do nothing, so the reset has no effect.
        SearchParameterVO params = SearchActivityBridge.getSearchParameter(fragment);
        SiftItem siftItem = SearchActivityBridge.getSiftItem(fragment);
        // 店铺
        int oType = 0;
        params.setIsdianzhongdian(oType);
        siftItem.setMerchantType(oType);
        // 是否积分商品
        oType = 0;
        params.setIspointproduct(oType);
        siftItem.setJifen(oType);
        // 海外购
        oType = 0;
        params.setIsOverseaShopping(oType);
        siftItem.setIsOverseaShopping(oType);
        // 设置品牌
        params.setBrandid(null);
        siftItem.setBrandId(0L);
        // 设置价格区间
        params.setPricerange(null);
        siftItem.setPriceRange(null);
        // 设置属性
        params.setAttributes(null);
        siftItem.setSelectAttr(new Hashtable());
        // 设置特色
        String filter = siftItem.getFilter();
        if (filter != null) {
            // Only the characters "i" and "7" are removed from the filter and every other
            // character is kept: "i37" becomes "3". A null filter stays null.
            filter = filter.replace("i", "").replace("7", "");
        }
        params.setFilter(filter);
        siftItem.setFilter(filter);
        // 设置手机价更低筛选项
        oType = 0;
        params.setIsLowPriceProduct(oType);
        siftItem.setIsLowPriceProduct(oType);
        // 设置无线仓储的默认值
        oType = 0;
        params.setIsWirelessProduct(oType);
        siftItem.setIsWirelessProduct(oType);

        SearchActivityBridge.setSearchParameter(params, fragment);
        // The product sift list is set to null rather than to an empty list.
        SearchActivityBridge.setProductSifts((ArrayList<ProductSift>) null, fragment);
        SearchActivityBridge.setSiftItem(siftItem, fragment);
    }
}
