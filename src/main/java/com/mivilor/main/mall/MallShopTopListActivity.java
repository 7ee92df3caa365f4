/*
 * Shows a product list for a fixed set of product ids from the product_ids extra, fetched through
 * getPMDetails in pages of pageSize. onCreate parses the ids and loads the first page. Each reply
 * reaching handleResult appends to products and attaches MallShopTopListLastItemListener, which
 * requests the next page through loadProducts. The loading flag, together with that listener
 * detaching itself before each load, keeps new page requests from starting while one is pending.
 */
package com.mivilor.main.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.product.ProductListActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.product.adapter.ProductListAdapter;
import com.mivilor.main.product.vo.SearchCondition;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.prinevo.central.model.MProductVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 店铺热门商品列表
 *
 */
public class MallShopTopListActivity extends ProductListActivity implements AdapterView.OnItemClickListener {
	
	private ArrayList<MProductVO> products = new ArrayList<MProductVO>();
	private boolean loading;
	private ProductListAdapter adapter;
    private ApiRequestTask loadTask;
    
    /**
     * Every valid id in the order given; each page is a slice of this list.
     */
    List<Long> productIds=new ArrayList<Long>();
    
    /**
     * productIds.size() / pageSize rounded down: 25 ids give 2, and 9 ids give 0, in which case
     * all are loaded at once.
     */
    int pageCount=0;
    /**
     * Index of the page last requested, starting at 0.
     */
    int pageIndex=0;
    int pageSize=10;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("热门列表");
		setLeftButton();
		initializeView(this);
		String[] ids=null;
		Intent intent=getIntent();
		if (intent!=null) {
			SearchCondition searchCondition=(SearchCondition) intent.getSerializableExtra("search_condition");
			if (searchCondition!=null) {
				searchState.applyCondition(searchCondition);
			}
			ids=intent.getStringArrayExtra("product_ids");
		}
        // A title from the search condition wins; otherwise the default hot-list title stays.
        if (!TextUtils.isEmpty(searchState.title)) {
			setTitle(searchState.title);
		}else {
			setTitle("热门列表");
		}
		if (ids!=null&&ids.length>0) {
			showProgress(true);
			for (String id:ids) {
				// Empty and non-numeric ids are skipped silently.
				if(!TextUtils.isEmpty(id))
				try {
					productIds.add(Long.valueOf(id));
				} catch (NumberFormatException e) {
				}
			}
			pageCount=productIds.size()/pageSize;
			pageIndex=0;
			if (pageCount>0) {
				List<Long> ids2=new ArrayList<Long>();
				// pageIndex is 0 here, so this takes ids 0 to 9 of productIds.
				for (int i=pageIndex*pageSize;i<pageSize;i++) {
					ids2.add(productIds.get(i));
				}
				loadProducts(ids2);
			}else {
				loadProducts(productIds);
			}
		}
		showFloatCartBtn();
	}
	
	void loadProducts(List<Long> ids2) {
		// Does nothing while a request is pending or when there are no ids.
		if (!loading&&ids2!=null&&ids2.size()>0) {
            if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
                loadTask.cancel(true);
                handler.removeMessages(R.id.search_searchproduct_only);
            }
			// Ids are sent as a JSON array under pmIds, together with the user's province id.
			JSONArray array=new JSONArray(ids2);
			Long provinceId = User.provinceId;
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("pmIds", array);
			params.put("provinceId", provinceId);
			loadTask = new ApiRequestTask("getPMDetails", handler, R.id.product_getproductdetails,new MallShopTopListProductType(this).getType(), params);
			loadTask.execute();
			// Cleared only in handleResult when the reply arrives.
			loading = true;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Cancels the request and drops its queued reply, so no reply is handled after the
        // activity is gone.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        if (handler != null) {
            handler.removeMessages(R.id.product_getproductdetails);
        }
	}
	
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		// Pull-to-refresh is off; more items come only through the last-item listener.
		listViewProxy.setCanPullRefresh(false);
		listViewProxy.setOnItemClickListener(this);
		adapter = new ProductListAdapter(this, products);
		listViewProxy.setAdapter(adapter);
	}
	
	@Override
	public void handleResult(Message msg) {
		super.handleResult(msg);
		switch (msg.what) {
			case R.id.product_getproductdetails:
				ResultVO<List<MProductVO>> resultVO = (ResultVO<List<MProductVO>>) msg.obj;
				loading = false;
				cancelProgress();
				listViewProxy.showLoadingView(false);
				List<MProductVO> productList = resultVO.getData();
				if (productList != null && productList.size() > 0) {
					// Pages are appended, so earlier pages stay on screen.
					products.addAll(productList);
				}
				adapter.notifyDataSetChanged();
				listViewProxy.showEmptyView(products.size() == 0);
				// Attached again after each reply, since the listener detaches itself before
				// loading the next page.
				listViewProxy.setOnLastItemVisibleListener(new MallShopTopListLastItemListener(this), true);
				break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MProductVO productVo = (MProductVO) parent.getAdapter().getItem(position);
		if (productVo != null) {
			DebugLog.debug("gotoProductsDetailAcitivity productVo:", productVo);
			Intent intent = new Intent(MallShopTopListActivity.this, ProductSummaryActivity.class);
			intent.putExtra("PRODUCT_PMID", productVo.getPmId());
			// Promotion extras are sent only when the product has a promotion id.
			if (productVo.getPromotionId() != null) {
				intent.putExtra("PROMOTION_ID", productVo.getPromotionId());
				intent.putExtra("PROMOTION_PRICE", productVo.getPromotionPrice());
			}
			try {
				startActivity(intent);
			} catch (Exception e) {
				// If the detail screen cannot be started, a toast is shown instead.
				Toast.makeText(this, "找不到商品详情界面.....", Toast.LENGTH_LONG).show();
			}
		}
	}
}
