/*
 * Handles the category-load network result for the product picker. A non-null list fills the
 * activity's product data and adapter. Each product passed in the launching intent's "data" extra
 * is then matched by id and pre-checked in both the adapter and the chosen-products view. A null
 * result shows a network-error toast instead. The progress indicator is cancelled in either case.
 */
package com.mivilor.showprobuct;

import com.mivilor.net.NetCallback;
import com.mivilor.util.LogUtil;
import com.prinevo.mobile.vo.product.DisplayCategory;
import com.prinevo.mobile.vo.product.DisplayProduct;

import java.util.ArrayList;
import java.util.Iterator;

final class CategoryLoadCallback extends NetCallback {
    final ProductListChooseActivity activity;

    CategoryLoadCallback(ProductListChooseActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void callBack(Object result) {
        // This is an unchecked cast, so a result of any other type fails here with
        // ClassCastException.
        ArrayList<DisplayCategory> categoryList = (ArrayList<DisplayCategory>) result;
        LogUtil.verbose("ProductListChooseActivity", "callBack---categoryList = " + categoryList);
        if (categoryList != null) {
            activity.fillProductsData(categoryList);
            activity.adapter.setData(activity.productsData, 4);
            ArrayList<DisplayProduct> checkedProducts = (ArrayList<DisplayProduct>) activity
                    .getIntent().getSerializableExtra("data");
            if ((checkedProducts != null) && (checkedProducts.size() > 0)) {
                Iterator<DisplayProduct> iterator = checkedProducts.iterator();
                while (iterator.hasNext()) {
                    long checkId = ((DisplayProduct) iterator.next())
                            .getId();
                    LogUtil.verbose("ProductListChooseActivity", "checkId = " + checkId);
                    if ((activity.productsData != null)
                            && (activity.productsData.size() > 0)) {
                        int j = 0;
                        // There is no break on a match, so every product sharing the checked id is
                        // marked, not just the first.
                        while (j < activity.productsData.size()) {
                            long productId = ((DisplayProduct) activity.productsData.get(j))
                                    .getId();
                            LogUtil.verbose("ProductListChooseActivity", "id = " + productId);
                            if (checkId == productId) {
                                // Adapter rows run opposite to productsData, so index j sits at
                                // row size - j - 1; for example, with 5 products index 0 is row 4.
                                activity.adapter.setItemChecked(
                                        activity.productsData.size() - j - 1, true);
                                activity.choosedView.setProducts(
                                        activity.choosedView.updateProduct(
                                        (DisplayProduct) activity.productsData.get(j), true),
                                        activity.imageLoaderUtil);
                            }
                            j++;
                        }
                    }
                }
            }
        } else {
            activity.showToast("网络异常, 请检查网络");
        }
        activity.cancelProgress();
    }
}
