/*
 * Lists the products that a voucher applies to, using the search state and list proxy inherited
 * from ProductListActivity. onCreate puts the voucherId and voucherType extras into a
 * SearchParameterVO, then onPrepareContent sends a searchProductsOnly request for
 * searchState.pageNo. handleSearchResult appends the returned page to products and refreshes the
 * grid. onLastItemVisible advances pageNo and requests the next page while no request is pending
 * and pageNo is below pageCount.
 */
package com.mivilor.main.mystore.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.mivilor.main.R;
import com.mivilor.main.product.ProductListActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.product.adapter.ProductGridAdapter;
import com.mivilor.main.view.PullToRefreshBase.OnLastItemVisibleListener;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.search.SearchParameterVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 适用商品列表
 * 
 */
public class SuitableProductActivity extends ProductListActivity implements AdapterView.OnItemClickListener, OnLastItemVisibleListener {
	ProductGridAdapter productAdapter;
	boolean loading;
	private ApiRequestTask searchTask3;
	/**
	 * Only grows, because results are appended and never cleared here, and productAdapter wraps
	 * this same list.
	 */
	ArrayList<ProductVO> products = new ArrayList<ProductVO>();

	// 处理搜索结果并刷新列表
	static void handleSearchResult(SuitableProductActivity activity, SearchResultVO resultVO) {
		// A null result or page changes nothing, so loading stays true and the progress stays
		// visible.
		if (resultVO != null) {
			Page<ProductVO> page = resultVO.getPage();
			if (page != null) {
				activity.searchState.updateFromPage(page);
				List<ProductVO> productList = page.getObjList();
				activity.loading = false;
				activity.cancelProgress();
				activity.listViewProxy.showLoadingView(false);
				if (productList != null && productList.size() > 0) {
					activity.products.addAll(productList);
				}
				activity.productAdapter.notifyDataSetChanged();
				// Emptiness is judged on the whole accumulated list, so an empty later page keeps
				// earlier products visible.
				activity.listViewProxy.showEmptyView(activity.products.size() == 0);
			}
		}
	}
	
	@Override
	protected final void onPrepareContent() {
		super.onPrepareContent();
		
		// Any earlier search task goes to CartHelper.cancelTask before a new one replaces
		// searchTask3.
		CartHelper.cancelTask(searchTask3);
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mcsiteId", 1L);
		params.put("isDianzhongdian", searchState.tabIndex);
		// The search parameters travel as a JSON string inside the params map, and mcsiteId is
		// always 1.
		params.put("searchParameterVO", gson.toJson(searchState.searchParam));
		params.put("currentPage", searchState.pageNo);
		params.put("pageSize", searchState.pageSize);
		
		searchTask3 = new ApiRequestTask("searchProductsOnly", params,
				new SearchResultCallback(this), new SearchResultToken(this).getType());
        searchTask3.execute();
        // Cleared only by handleSearchResult for a non-null page, and it gates onLastItemVisible.
        loading = true;
	}
	
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		listViewProxy.setCanPullRefresh(false);
		listViewProxy.setOnItemClickListener(this);
		listViewProxy.setOnLastItemVisibleListener(this, true);
		
		// The adapter is bound to products once, so later appends need only notifyDataSetChanged.
		productAdapter = new ProductGridAdapter(this, products, R.layout.mall_shop_products_list_item_view, 0, true);
        listViewProxy.setAdapter(productAdapter);
        listViewProxy.pullRefreshCompleted();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("适用商品");
        setLeftButton("返回");
        
        initializeView(this);
        
        showProgress(true);
        
    	Intent intent = getIntent();
    	// Missing extras give 0 for both ids, which are still sent in the search.
    	Long voucherId = intent.getLongExtra("voucherId", 0);
    	Long voucherType = intent.getLongExtra("voucherType", 0);
    	
    	SearchParameterVO parameterVO = new SearchParameterVO();
    	parameterVO.setVoucherId(voucherId);
    	parameterVO.setVoucherType(voucherType);
    	
    	searchState.searchParam = parameterVO;

		// Called directly so that the first request already carries the voucher parameters set
		// just above.
		onPrepareContent();
		
		showFloatCartBtn();
    }
	
	@Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        ProductVO productVo = (ProductVO) adapter.getAdapter().getItem(position);
        if (productVo != null) {
            DebugLog.debug("gotoProductsDetailAcitivity productVo:", productVo);
            Intent intent = new Intent(this, ProductSummaryActivity.class);
            intent.putExtra("PRODUCT_PMID", productVo.getPmId());
            if (productVo.getPromotionId() != null) {
                intent.putExtra("PROMOTION_ID", productVo.getPromotionId());
                intent.putExtra("PROMOTION_PRICE", productVo.getPromotionPrice());
            }
            try {
				startActivity(intent);
			} catch (Exception e) {
				// If the detail screen fails to start, a toast is shown instead of crashing.
				Toast.makeText(this, "找不到商品详情界面.....", Toast.LENGTH_LONG).show();
			}
        }

    }

	@Override
	public void onLastItemVisible() {
		// Example: with pageNo 2, pageCount 3 and nothing pending, pageNo becomes 3 and a request
		// is sent; at 3 the check fails and nothing more loads.
		if(!loading&&searchState.pageNo.intValue()<searchState.pageCount){
			listViewProxy.showLoadingView(true);
			searchState.pageNo++;
			onPrepareContent();
		}
	}
	
	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "recommendedproduct");
		DebugLog.error("统计：适用商品结束");
		super.onPause();
	}

	@Override
	protected void onResume() {
		StatService.onPageStart(this, "recommendedproduct");
		DebugLog.error("统计：适用商品启动");
		super.onResume();
	}
}
