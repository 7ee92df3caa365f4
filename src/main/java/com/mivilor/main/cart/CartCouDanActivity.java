/*
 * Shows a paged grid of products for this screen, loading one page at a time from the
 * searchProductsOnly API into a growing list. onCreate builds the views and requests the first
 * page. Reaching the last visible item requests the next page until pageCount is reached.
 * onProductsLoaded appends each page and refreshes the adapter, and the loading flag stops a
 * second request while one is pending.
 */
package com.mivilor.main.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.mivilor.main.R;
import com.mivilor.main.product.ProductListActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.product.adapter.ProductGridAdapter;
import com.mivilor.main.view.PullToRefreshBase;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 凑单免邮
 */
public class CartCouDanActivity extends ProductListActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnLastItemVisibleListener {

    /**
     * Grid adapter that shares the products list, so appending to that list and notifying is
     * enough to show new rows.
     */
    ProductGridAdapter productAdapter;

    ArrayList<ProductVO> products = new ArrayList<ProductVO>();

    /**
     * Set right after a request starts and cleared in onProductsLoaded. While it is set, neither
     * onPrepareContent nor onLastItemVisible sends anything.
     */
    boolean loading;
    private CouDanTopHolder headerHelper;

    private ApiRequestTask request;

    /**
     * Appends rather than replaces, so pages accumulate. A null or empty page adds nothing, and
     * the empty view shows only when no page has yielded any products.
     */
    void onProductsLoaded(List<ProductVO> list) {
        loading = false;
        cancelProgress();
        listViewProxy.showLoadingView(false);
        if (list != null && list.size() > 0) {
            products.addAll(list);
        }
        productAdapter.notifyDataSetChanged();
        listViewProxy.showEmptyView(products.size() == 0);
    }

    @Override
    protected final void onPrepareContent(){
        if (!loading) {
            CartHelper.cancelTask(request);
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("mcsiteId", 1L);
            param.put("isDianzhongdian", this.searchState.tabIndex);
            param.put("searchParameterVO", gson.toJson(this.searchState.searchParam));
            param.put("currentPage", this.searchState.pageNo);
            param.put("pageSize", this.searchState.pageSize);
            ApiRequestTask task = new ApiRequestTask("searchProductsOnly", param
                    , new CouDanSearchCallback(this), new CouDanResultType().getType());
            request = task;
            task.execute();
            loading = true;
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        headerHelper = new CouDanTopHolder(this, activity);
        setTopContent(headerHelper.view);
        listViewProxy.setCanPullRefresh(false);
        listViewProxy.setOnItemClickListener(this);
        listViewProxy.setOnLastItemVisibleListener(this, true);
        productAdapter = new ProductGridAdapter(this, products, R.layout.mall_shop_products_list_item_view, 0, true);
        listViewProxy.setAdapter(productAdapter);
        listViewProxy.pullRefreshCompleted();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("凑单免邮");
        setLeftButton("返回");
        setRightButton("确定");
        initializeView(this);
        showProgress(true);
        onPrepareContent();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        ProductVO productVo = (ProductVO) parent.getAdapter().getItem(pos);
        if (null != productVo) {
            DebugLog.debug("gotoProductsDetailAcitivity productVo:", productVo);
            Intent intent = new Intent(this, ProductSummaryActivity.class);
            intent.putExtra("PRODUCT_PMID", productVo.getPmId());
            if(productVo.getPromotionId() != null) {
                intent.putExtra("PROMOTION_ID",productVo.getPromotionId());
                intent.putExtra("PROMOTION_PRICE",productVo.getPromotionPrice());
            }
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this,"找不到商品详情界面.....",Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onLastItemVisible() {
        if (loading || this.searchState.pageNo >= this.searchState.pageCount)  {
            return;
        }
        listViewProxy.showLoadingView(true);
        this.searchState.pageNo++;
        onPrepareContent();
    }

}
