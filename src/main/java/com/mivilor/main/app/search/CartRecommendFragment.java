/*
 * Shows a paged list of recommended products for the ids passed in the "pmIds" URL parameter.
 * onCreateView builds the views and adapter, then requests page 1 from the guess-your-favor
 * endpoint when ids are present and the network is available; with no ids it shows the empty
 * layout instead. loadProducts only sends the request, and CartRecommendMessageHandler receives
 * the reply. onProductsLoaded appends a page to the products list that the adapter reads, toggles
 * the loading footer against totalCount and advances pageNum for the next request.
 */
package com.mivilor.main.app.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.app.search.adapter.ProductListAdapter2;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.PromotionProductVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.util.NetworkUtil;
import com.mivilor.main.core.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartRecommendFragment extends SearchFragment implements AdapterView.OnItemClickListener {

	LinearLayout nullLayout;
	LinearLayout productLayout;
	ListView listView;
	
	
	LinearLayout loadingFooter;
	private LinearLayout rootLayout;
	private LayoutInflater inflater;
	

	ProductListAdapter2 adapter;
	/**
	 * Page number for the next request; set to 1 before the first load and incremented after each
	 * page is applied.
	 */
	int pageNum;
	/**
	 * Total item count compared with products.size() to decide whether the loading footer stays;
	 * zero also removes the footer.
	 */
	int totalCount;
	boolean loading = false;
	String pmIds = "";
	int pageSize = 20;
	/**
	 * Backing list handed to the adapter by reference; it is changed in place and never
	 * reassigned, so notifyDataSetChanged picks up new rows.
	 */
	final List<ProductVO> products = new ArrayList<ProductVO>();
	
	/**
	 * 将促销商品转换为列表展示用的商品
	 */
	static List<ProductVO> toProductList(List<PromotionProductVO> promotionProducts) {
		// Null or empty input yields an empty, non-null list. Fields map one to one, except that
		// non_price becomes the price and common_price becomes the yhd price.
		List<ProductVO> result = new ArrayList<ProductVO>();
		if (promotionProducts != null && promotionProducts.size() > 0) {
			for (PromotionProductVO promotionProduct : promotionProducts) {
				ProductVO product = new ProductVO();
				product.setPmId(promotionProduct.getPmId());
				product.setCnName(promotionProduct.getProductCName());
				product.setMiniDefaultProductUrl(promotionProduct.getProductImageUrl());
				product.setMaketPrice(promotionProduct.getMarket_price());
				product.setMerchantId(promotionProduct.getMerchantId());
				product.setProductId(promotionProduct.getProductId());
				product.setProductType(promotionProduct.getProductType());
				product.setPrice(promotionProduct.getNon_price());
				product.setYhdPrice(promotionProduct.getCommon_price());
				product.setShoppingCount(promotionProduct.getShoppingcount());
				result.add(product);
			}
		}
		return result;
	}

	/**
	 * 追加一页商品并刷新列表
	 */
	void onProductsLoaded(List<ProductVO> newProducts) {
		// Page 1 or lower replaces the list instead of appending, so the first load starts from an
		// empty list.
		if (pageNum <= 1) {
			products.clear();
		}
		products.addAll(newProducts);
		// The footer is attached once, on the first page, as a non-selectable item, so taps on it
		// are ignored.
		if (pageNum == 1 && listView.getFooterViewsCount() == 0) {
			listView.addFooterView(loadingFooter, null, false);
		}
		// Example: with totalCount 45 and 20 per page, the footer stays after 20 and 40 rows and
		// is removed after the third page brings 60, because 60 >= 45.
		if (products.size() >= totalCount || totalCount == 0) {
			listView.removeFooterView(loadingFooter);
		}
		products.size();
		int total = totalCount;
		// The caller's list is emptied after its items were copied into products.
		newProducts.clear();
		// Moves on so the next loadProducts call asks for the following page.
		pageNum++;
		adapter.notifyDataSetChanged();
		cancelProgress();
	}

	/**
	 * Sends an asynchronous request for page pageNum, 20 items per page, with the current province
	 * id. Nothing is returned here; the reply goes to CartRecommendMessageHandler.
	 */
	final void loadProducts(String pmidlist) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pmidlist", pmidlist);
		params.put("provinceId", "" + AppSettings.getProvinceId());
		params.put("pagenum", pageNum + "");
		params.put("pagesize", pageSize +"");
		
		WirelessPageTypeToken rt = new WirelessPageTypeToken(this);
		RequestBuilder requestHelper = AppContext.getRequestBuilder();
		requestHelper.setRequest("/brain/guessYourFavorProduct", params, rt.getType());
		requestHelper.setHandler(new CartRecommendMessageHandler(this));
		requestHelper.send();
		// Only the first page shows the progress overlay; onProductsLoaded dismisses it.
		if (pageNum == 1){
			showProgress();
		}
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept so onCreateView can inflate the loading footer with this inflater instead of the
		// one passed in.
		inflater = getLayoutInflater(savedInstanceState);
		getSherlockActivity().getSupportActionBar().setTitle("单品推荐");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootLayout = (LinearLayout) inflater.inflate(R.layout.search_recommend_fragment_root, null, false);
		listView = (ListView) rootLayout.findViewById(R.id.redemption_listview);
		nullLayout = (LinearLayout) rootLayout
				.findViewById(R.id.redemption_product_null_linear);
		productLayout = (LinearLayout) rootLayout
				.findViewById(R.id.redemption_product_linear);
		loadingFooter = (LinearLayout) this.inflater.inflate(R.layout.search_loading_progressbar, null);
		// The adapter shares the products list and the fragment's handler.
		adapter = new ProductListAdapter2(products, this, R.layout.search_products_list_item_view, handler);
		pmIds = getUrlParam().get("pmIds");
		Logger.info("pmIdStr", pmIds);
		if(!TextUtils.isEmpty(pmIds)) {
			// Adding a footer before setAdapter and removing it afterwards makes the ListView wrap
			// the adapter so footers can be added later, which onProductsLoaded relies on.
			listView.addFooterView(loadingFooter);
			listView.setAdapter(adapter);
			listView.removeFooterView(loadingFooter);
			listView.setOnScrollListener(new InfiniteScrollListener(this));
			// Without network no request is made and only a toast appears, so the list stays
			// empty.
			if(NetworkUtil.isNetworkAvailable(getActivity())){
				pageNum = 1;
				loadProducts(pmIds);
			} else {
				UiHelper.showToast("网络无法连接");
			}
		} else {
			// No ids means nothing can be requested, so the empty layout replaces the product
			// layout.
			nullLayout.setVisibility(View.VISIBLE);
			productLayout.setVisibility(View.GONE);
		}
		return rootLayout;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
	
}
