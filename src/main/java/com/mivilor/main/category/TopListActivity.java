/*
 * Shows a category's top-selling products in a paged list. onCreate reads the category ids, and
 * initializeView builds the list and sends the first page request. handleResult appends each
 * returned page, advances page and adds or removes a loading footer. TopListScrollListener calls
 * loadProducts for later pages, using isLoading and totalSize from this activity to hold back
 * repeat requests, and products is the very list TopListAdapter renders.
 */
package com.mivilor.main.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.core.PagePms;
import com.prinevo.mobile.vo.product.ProductYhbVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示Top100商品
 */
public class TopListActivity extends MainActivity {
	private Long categoryId;
	private Long baidutongjiCategoryId;
	/**
	 * TopListAdapter holds this same list object, so clearing or appending here shows after
	 * notifyDataSetChanged.
	 */
	final List<ProductYhbVO> products = new ArrayList<ProductYhbVO>();

	private ListView listView;
	private TopListAdapter adapter;
	private View footerView;
	boolean isLoading = false;
	/**
	 * 1-based number of the page to request next; it goes up by one after each non-null page.
	 */
	private int page = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_top);
		Intent intent = getIntent();
		categoryId = intent.getLongExtra("categoryId", 0L);
		baidutongjiCategoryId = intent.getLongExtra("baidutongjiCategoryId", 0L);
		initializeView(this);
		setTitle("TOP100热销");
		setLeftButton();
		showFloatCartBtn();
	}

	final void loadProducts() {
		// The reply comes back to handleResult under R.id.get_yhbpage_by_categoryid and is parsed
		// as PagePms<ProductYhbVO>.
		new ApiRequestTask("getYhbPageByCategoryId", handler, R.id.get_yhbpage_by_categoryid, new TopListTypeToken(this).getType())
				.execute(NetConfig.getClientInfo(), categoryId, 1L, 0L, User.provinceId, page, pageSize);
	}

	@Override
	public void handleResult(Message msg) {
		// Cleared before the null check, so a failed page does not block later scroll loads.
		isLoading = false;
		switch (msg.what) {
		case R.id.get_yhbpage_by_categoryid:
			PagePms<ProductYhbVO> pageCore = (PagePms<ProductYhbVO>) msg.obj;
			List<ProductYhbVO> items = new ArrayList<ProductYhbVO>();
			if (pageCore == null) {
				cancelProgress();
				break;
			}
			StatTracker.trackEvent110001("" + categoryId, "", "" + pageCore.getCurrentPage());
			totalSize = pageCore.getTotalSize();
			items = (List<ProductYhbVO>) pageCore.getObjList();
			int newSize = totalSize;
			// Page 1 replaces the list; later pages append to it.
			if (page <= 1) {
				products.clear();
			}
			products.addAll(items);

			// The footer is added only once, on the first page, and cannot be selected.
			if (page == 1 && listView.getFooterViewsCount() == 0) {
				listView.addFooterView(footerView, null, false);
			}
			// Example with 20 items a page and totalSize 100: after page 1 size is 20, so the
			// footer stays; after page 5 size is 100, so the footer is removed and the toast below
			// shows. A total of 0 also removes it.
			if (products.size() >= newSize || newSize == 0) {
				listView.removeFooterView(footerView);
			}
			if (products.size() == newSize) {
				showToast("全部商品加载完成");
			}
			// products already holds copies of these references, so clearing the page's own list
			// leaves products intact.
			items.clear();
			page++;
			adapter.notifyDataSetChanged();
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);

		listView = (ListView) findViewById(R.id.top_listview);
		footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null);
		adapter = new TopListAdapter(this, products);
		// On older Android versions a footer could only be added before setAdapter; adding it and
		// removing it right after lets handleResult add it back later.
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.removeFooterView(footerView);
		listView.setOnItemClickListener(new TopListItemClickListener(this));

		listView.setOnScrollListener(new TopListScrollListener(this));

		// Without a network no request is sent and the list stays empty until scrolling retries.
		if (CommonUtils.isNetworkAvailable(this)) {
			showProgress();
			loadProducts();
		} else {
			showToast(R.string.net_null);
		}
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "top100_" + baidutongjiCategoryId);
		DebugLog.error("统计：Top100结束: " + baidutongjiCategoryId);
		super.onPause();
	}

	@Override
	protected void onResume() {
		StatService.onPageStart(this, "top100_" + baidutongjiCategoryId);
		DebugLog.error("统计：Top100启动: " + baidutongjiCategoryId);
		super.onResume();
		String levelThreeCategoryId = categoryId.toString();
		String topurl = "http://m.shop.example/topproductList_" + User.provinceId + "_" + levelThreeCategoryId;
		getCartCount();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			super.onClick(v);
			break;
		}
	}
}
