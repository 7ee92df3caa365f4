/*
 * Shows a paged list of products whose ids come from the launch URL's comma-separated pmids
 * parameter, fetching details for up to ten ids per request. onCreate parses the ids and loads
 * page 0 through loadCurrentPage, which slices pmIds by pageIndex. The loading flag allows only
 * one details request in flight, and handleMessage clears it when the reply comes back. onStart
 * separately requests the cart count, whose reply goes to CartCountHandler.
 */
package com.mivilor.main.app.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.paging.listview.PagingListView;
import com.mivilor.main.app.shop.AppResources.IdRes;
import com.mivilor.main.app.shop.AppResources.LayoutRes;
import com.mivilor.main.app.shop.adapter.ProductListAdapter;
import com.mivilor.main.app.shop.vo.MProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallShopTopListActivity extends MainActivity implements AdapterView.OnItemClickListener {

	private String title = "";

	/**
	 * All ids parsed from the URL, in order; every page is an index slice of this list.
	 */
	private List<Long> pmIds = new ArrayList<Long>();

	PagingListView productListView;

	private View emptyView;

	/**
	 * pageCount and totalCount are set once in onCreate from pmIds, and pageIndex selects the
	 * slice that loadCurrentPage fetches.
	 */
	private int pageCount = 0;
	private int totalCount = 0;
	int pageIndex = 0;
	private int pageSize = 10;

	ProductListAdapter adapter;

	/**
	 * Set after a details request is sent and cleared when handleMessage gets a reply with a
	 * payload.
	 */
	private boolean loading;

	final void loadCurrentPage() {
		// With one page all ids go at once; otherwise only the slice from pageSize*pageIndex, up
		// to pageSize ids and clipped to totalCount, goes out, so pageIndex 2 of 25 ids sends ids
		// 20 to 24.
		if (pageCount > 1) {
			List<Long> pmIdsName = new ArrayList<Long>();
			for (int i = pageSize * pageIndex; i < pageSize * pageIndex + pageSize
					&& i < totalCount; i++) {
				pmIdsName.add(pmIds.get(i));
			}
			loadProductDetails(pmIdsName);
		} else {
			loadProductDetails(pmIds);
		}
	}

	/**
	 * 跳转到商品详细
	 *
	 * @param productVo
	 */
	private void gotoProductsDetailAcitivity(MProductVO productVo) {
		// A null item is ignored.
		if (productVo == null) {
			return;
		}

		Logger.log("gotoProductsDetailAcitivity productVo:", productVo);

		HashMap<String, String> param = new HashMap<String, String>();
		param.put("pmId", Long.toString(productVo.getPmId()));
		// The promotion id and price are passed only when the product has a promotion id.
		if (productVo.getPromotionId() != null) {
			param.put("promotionId", productVo.getPromotionId());
			param.put("PROMOTION_PRICE",
					Double.toString(productVo.getPromotionPrice()));
		}

		startActivity(getUrlIntent("yhd://productdetail", "home", param));
	}

	private void loadProductDetails(List<Long> pmIds) {
		// While a request is in flight, further calls are ignored. loading is cleared when the
		// reply arrives.
		if (!loading && null != pmIds && pmIds.size() > 0) {
			RequestBuilder builder = AppContext.getRequestBuilder();
			HashMap<String, Object> paramMap = new HashMap<String, Object>();

			// The ids are sent as one comma-joined string, for example [5, 7] becomes "5,7".
			paramMap.put("pmIds", joinPmIds(pmIds));

			paramMap.put("provinceId", AppSettings.getProvinceId());

			builder.setUrl("/detail/getPMDetails", paramMap,
					new ProductListTypeToken(this).getType());
			builder.setMethod("get");
			builder.setHandler(handler, IdRes.product_getproductdetails);
			builder.execute();
			loading = true;
		}
	}

	private static String joinPmIds(List<Long> pmIds) {
		StringBuffer sb = new StringBuffer();
		// Removing the trailing comma happens only inside this check, so an empty list returns an
		// empty string instead of deleting at index -1.
		if (CollectionUtils.isNotEmpty(pmIds)) {
			for (Long pmId : pmIds) {
				sb.append(Long.toString(pmId));
				sb.append(",");
			}

			sb.deleteCharAt(sb.length() - 1);
		}

		return sb.toString();
	}

	@Override
	public void handleMessage(Message msg) {
		// A message without a payload, or one arriving after finish, is dropped and does not reach
		// super.handleMessage either.
		if (msg == null || msg.obj == null || isFinished()) {
			return;
		}
		if (msg.what == IdRes.product_getproductdetails) {// 获取产品列表
			ResultVO<List<MProductVO>> resultVO = (ResultVO<List<MProductVO>>) msg.obj;
			// A code other than "0" only logs it and clears the loading state; nothing is added to
			// the list.
			if (!resultVO.getRtn_code().equals("0")) {
				Logger.e("getPMDetails:" + resultVO.getRtn_code());
				loading = false;
				cancelProgress();
			} else {
				loading = false;

				cancelProgress();
				List<MProductVO> result = resultVO.getData();

				productListView.a(pageCount, result);
				adapter.notifyDataSetChanged();
				// Both branches install emptyView, and only the non-empty branch hides it
				// explicitly.
				if (adapter.getCount() == 0) {// 列表为空，显示为空页面
					productListView.setEmptyView(emptyView);
				} else {
					productListView.setEmptyView(emptyView);
					emptyView.setVisibility(View.GONE);
				}

				if (!adapter.hasMore()) {
					UiHelper.showToast("已加载完全部商品");// 分页加载接收到的数据条目为0
				}

			}
		}
		// Every message that passed the check above reaches the base handler, whatever its id.
		super.handleMessage(msg);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == IdRes.home_menu_cart) {
			Intent intent = getUrlIntent("yhd://cart", "home", null);
			startActivity(intent);
		}
		super.onClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle("热门列表");
		this.setContentView(LayoutRes.mall_shop_product_list_main);

		this.productListView = (PagingListView) this.findViewById(IdRes.product_list);
		this.emptyView = this.findViewById(IdRes.empty);
		this.productListView.setOnItemClickListener(this);
		adapter = new ProductListAdapter(this,
				LayoutRes.mall_shop_products_list_item_view);
		this.productListView.setAdapter(adapter);
		this.productListView.setVisibility(View.VISIBLE);
		this.productListView.a(new LoadMoreListener(this));

		// A missing or empty pmids value leaves pmIds empty, so no request or progress indicator
		// starts.
		HashMap<String, String> paramMap = getUrlParam();
		final String pmIdsParam = paramMap.get("pmids");
		final String[] pmIdList;

		if (pmIdsParam == null || pmIdsParam.equals("")) {
			pmIdList = null;
		} else {
			pmIdList = pmIdsParam.split(",");
		}

		if (!TextUtils.isEmpty(this.title)) {
			this.setTitle(this.title);
		} else {
			this.setTitle("热门列表");
		}

		if (null != pmIdList && pmIdList.length > 0) {
			showProgress(true);

			for (String pmIdString : pmIdList) {
				if (!TextUtils.isEmpty(pmIdString)) {
					// Empty pieces such as the gap in "1,,2" are skipped, and a non-numeric piece
					// makes Long.valueOf throw NumberFormatException.
					this.pmIds.add(Long.valueOf(pmIdString));
				}
			}

			this.totalCount = this.pmIds.size();
			// Example: 25 ids give 3 pages, 20 ids give 2 pages, and 5 ids give 1 page.
			this.pageCount = (totalCount + this.pageSize - 1) / this.pageSize;
			this.pageIndex = 0;
			// handleMessage cancels the progress indicator shown above when the reply arrives.
			this.loadCurrentPage();
		}
	}

	private TextView cartBadgeView;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		int menu2 = IdRes.menu_cart;

		MenuItem item = menu.add(0, menu2, 0, "购物车");

		final View view = LayoutInflater.from(this).inflate(
				LayoutRes.action_bar_cart_view, null);
		item.setActionView(view).setShowAsAction(
				MenuItem.SHOW_AS_ACTION_ALWAYS);

		// The badge exists only once the menu is created, so updateCartCount does nothing before
		// this; calling it here shows the current cartCount.
		this.cartBadgeView = (TextView) view.findViewById(IdRes.module_tips);
		updateCartCount();
		setOnclickListener(view.findViewById(IdRes.home_menu_cart));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			// Removing pending detail replies keeps them from being handled after destruction.
			handler.removeMessages(IdRes.product_getproductdetails);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MProductVO productVo = (MProductVO) parent.getAdapter().getItem(
				position);
		gotoProductsDetailAcitivity(productVo);
	}

	int cartCount = 0;

	final void updateCartCount() {
		if (cartBadgeView != null) {
			// A count of 0 or less hides the badge, while 3, for example, shows "3".
			if (cartCount > 0) {
				cartBadgeView.setText(String.valueOf(cartCount));
				cartBadgeView.setVisibility(View.VISIBLE);
			} else {
				cartBadgeView.setText("0");
				cartBadgeView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onStart() {
		RequestBuilder builder = AppContext.getRequestBuilder();
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		// The cart is identified by the stored session id, or by an empty string if none is saved.
		paramMap.put("sessionId", PreferenceStore.getString(
				"cart.session_id", ""));

		builder.setUrl("/shoppingmobile/cart/countCart", paramMap,
				new CountCartTypeToken(this).getType());
		// The count reply goes to CartCountHandler instead of handleMessage.
		builder.setCallback(new CartCountHandler(this));
		builder.execute();
		super.onStart();
	}

}
