/*
 * Shows a paged list of recommended products for the cart's pm ids. onCreate joins the cart's pm
 * ids into a comma-separated string and starts the first page request built by
 * requestGuessYourFavor. handleResult turns each returned promotion product into a ProductVO and
 * appends it to the products list that ProductGridAdapter displays. It also adds or removes the
 * loading footer and advances currentPage. RedemptionItemClickListener and
 * RedemptionScrollListener are created with this activity, and showProductDetail opens the detail
 * page for a product.
 */
package com.mivilor.main.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.product.adapter.ProductGridAdapter;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionProductVO;
import com.prinevo.shoppingmobileinterface.vo.cart.WireLessWithPageResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//单品推荐;
public class CartRedemptionActivity extends MainActivity {
	private LinearLayout emptyView, productLayout;
	private ListView listView;
	/**
	 * Reset to false whenever any result reaches handleResult.
	 */
	boolean loading = false;

	private MobileCart cart;
	private List<Long> pmIdList = new ArrayList<Long>();
	private LinearLayout loadingFooter;
	private ProductGridAdapter adapter;
	ApiRequestTask pendingRequest;

	/**
	 * Comma-separated pm ids sent as pmIdStr; stays empty when the cart has none.
	 */
	String pmIds = "";
	/**
	 * Backing list of the adapter; handleResult changes it in place and then notifies the adapter.
	 */
	final List<ProductVO> products = new ArrayList<ProductVO>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redemption);
		initializeView(this);
		Intent data = getIntent();
		if (data != null) {
			cart = (MobileCart) data.getSerializableExtra("mobileCart");
			// cart is used without a null check, so the intent must carry a mobileCart extra.
			pmIdList = cart.getPmsPmIds();
			if (pmIdList != null && pmIdList.size() > 0) {
				int listSize = pmIdList.size();
				for (int i = 0; i < listSize; i++) {
					// A comma is added only after the first id: for ids 101, 205 and 7 the string
					// grows "101", then "101,205", then "101,205,7".
					pmIds = (TextUtils.isEmpty(pmIds) ? "" : pmIds + ",")
							+ pmIdList.get(i);
				}
			} else {
				emptyView.setVisibility(View.VISIBLE);
				productLayout.setVisibility(View.GONE);
			}
		}
		showFloatCartBtn();
		setTitle("单品推荐");
		setLeftButton();
		// The footer is added before setAdapter and removed right after, so footers can be added
		// later. On older Android versions a ListView accepted footers only if one had been added
		// before its adapter was set.
		listView.addFooterView(loadingFooter);
		listView.setAdapter(adapter);
		listView.removeFooterView(loadingFooter);
		listView.setOnItemClickListener(new RedemptionItemClickListener(
				CartRedemptionActivity.this));
		listView.setOnScrollListener(new RedemptionScrollListener(
				this));

		if (CommonUtils.isNetworkAvailable(this)) {
			currentPage = 1;
			showProgress();
			// Any running request is cancelled and queued handler messages with that id are
			// dropped before the first page is requested again.
			if (pendingRequest != null) {
				pendingRequest.cancel(true);
				handler.removeMessages(R.id.user_getuserpointloglist);
			}
			pendingRequest = requestGuessYourFavor(pmIds, currentPage, pageSize);
			pendingRequest.execute();
		} else {
			showToast(R.string.net_null);
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		listView = (ListView) findViewById(R.id.redemption_listview);
		emptyView = (LinearLayout) findViewById(R.id.redemption_product_null_linear);
		productLayout = (LinearLayout) findViewById(R.id.redemption_product_linear);
		loadingFooter = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loading_progressbar, null);
		// The adapter wraps products directly, so changes to that list show up after
		// notifyDataSetChanged.
		adapter = new ProductGridAdapter(this, products,
				R.layout.mall_shop_products_list_item_view, 0, true);
	

	}

	/**
	 * 打开商品详情页。
	 */
	void showProductDetail(ProductVO product) {
		if (product != null) {
			Intent intent = new Intent(this, ProductSummaryActivity.class);
			intent.putExtra("PRODUCT_PMID", product.getPmId());
			// Promotion id and price are passed only when the product carries a promotion id.
			if (product.getPromotionId() != null) {
				intent.putExtra("PROMOTION_ID", product.getPromotionId());
				intent.putExtra("PROMOTION_PRICE", product.getPromotionPrice());
			}
			// If the detail page cannot be started, a long toast is shown and the exception goes
			// no further.
			try {
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(this, "找不到商品详情界面.....", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Builds the request but does not start it; callers must call execute(). Every parameter is
	 * sent as a string. The result reaches handler with what set to cart_guessyourfavorinwireless,
	 * parsed into the type given by RedemptionResultType.
	 */
	final ApiRequestTask requestGuessYourFavor(String pmIdStr,int currentPageNum, int currentPageSize) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("pmIdStr", pmIdStr);
		map.put("provinceId", UserPrefs.getInstance().getProvinceId() + "");
		map.put("currentPageNum", currentPageNum + "");
		map.put("currentPageSize", currentPageSize + "");
		return new ApiRequestTask("guessYourFavorInWireLess", map, handler,
				R.id.cart_guessyourfavorinwireless, new RedemptionResultType(this).getType());

	}
	@Override
	public void handleResult(Message msg) {
		loading = false;
		switch (msg.what) {
		case R.id.cart_guessyourfavorinwireless:
			if(msg.obj!= null){
				ResultVO para = (ResultVO) msg.obj;
				if(para != null){
					WireLessWithPageResult  redemptionList = (WireLessWithPageResult) para.getData();
					// A null data payload shows the empty view instead of the list.
					if(redemptionList == null){
						emptyView.setVisibility(View.VISIBLE);
						productLayout.setVisibility(View.GONE);
					}else{
						emptyView.setVisibility(View.GONE);
						productLayout.setVisibility(View.VISIBLE);
						
						// Paging state is taken from the server's answer, not from the values that
						// were sent.
						currentPage = redemptionList.getCurrentPageNum();
						pageSize = redemptionList.getCurrentPageSize();
						totalSize = redemptionList.getTotalSize();
						List<PromotionProductVO> listProducts = redemptionList.getProductList();
						List<ProductVO> listRes = new ArrayList<ProductVO>();
						if (listProducts != null && listProducts.size() > 0) {
							for (PromotionProductVO promotionProduct : listProducts) {
								ProductVO p = new ProductVO();
								boolean s = promotionProduct.getIsPrinevo();
								p.setPmId(promotionProduct.getPmId());
								p.setCnName(promotionProduct.getProductName());
								p.setMiniDefaultProductUrl(promotionProduct.getProductPicUrl());
								// The boolean isPrinevo flag is stored as 1 or 0.
								p.setIsPrinevo(s ? 1 : 0);
								p.setMaketPrice(promotionProduct.getMarketPrice());
								p.setMerchantId(promotionProduct.getMerchantId());
								p.setProductId(promotionProduct.getProductId());
								p.setProductType(promotionProduct.getProductType());
								p.setPrice(promotionProduct.getSalePrice());
								p.setYhdPrice(promotionProduct.getYhdPrice());
								p.setShoppingCount(promotionProduct.getShoppingCount());
								listRes.add(p);
							}
						}
						// Page 1 replaces the list; later pages are appended.
						if (currentPage <= 1) {
							products.clear();
						}
						products.addAll(listRes);
						
						// On the first page the footer is re-added, not selectable, only if no
						// footer is present.
						if (currentPage == 1 && listView.getFooterViewsCount() == 0) {
							listView.addFooterView(loadingFooter, null, false);
						}
						// The footer goes once everything is loaded. With totalSize 25 and pages
						// of 10, products holds 25 after the third page and the footer is removed.
						if (products.size() >= totalSize|| totalSize == 0) {
							listView.removeFooterView(loadingFooter);
						}
						
						int len = products.size();
						int totalCount = totalSize;
						listRes.clear();
						// currentPage now names the next page to request.
						currentPage++;
						adapter.notifyDataSetChanged();
						cancelProgress();
						
						// A total of 0 still refreshes the list but shows the empty view.
						if(totalSize == 0){
							emptyView.setVisibility(View.VISIBLE);
							productLayout.setVisibility(View.GONE);
						}
					}
				}else{
					emptyView.setVisibility(View.VISIBLE);
					productLayout.setVisibility(View.GONE);
				}
			}else{
				emptyView.setVisibility(View.VISIBLE);
				productLayout.setVisibility(View.GONE);
			}
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
    protected void onResume() {
		StatTracker.trackPage23000();
        super.onResume();
    }
}
