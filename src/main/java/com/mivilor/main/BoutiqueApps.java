/*
 * Paged list of recommended apps. onCreate either shows a Page passed in "STORE_BOUTIQUE_APPS" or
 * requests the first page through loadNextPage. handleResult appends each reply to products,
 * advances currentPage and calls updateList, which manages the loading footer, the list height and
 * the empty message. The adapter is built on the same products list, so appending and calling
 * notifyDataSetChanged is enough to refresh it. installedApps is filled at the end of onCreate and
 * is what isAppInstalled searches.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.home.QualityAppVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 新精品应用
 * 
 * 
 */
public class BoutiqueApps extends MainActivity {
	private ListView listView = null;
	BoutiqueAppAdapter adapter = null;
	List<ApplicationInfo> installedApps = null;
	List<QualityAppVO> products = new ArrayList<QualityAppVO>(10);
	Boolean loading = false;
	/**
	 * Number of pages already held, 0 before any arrive; requests always ask for currentPage + 1.
	 */
	private int currentPage = 0;
	private LinearLayout footerView = null;

	final void loadNextPage() {
		if (CommonUtils.isNetworkAvailable(this)) {
			// After two pages have been loaded, currentPage is 2 and page 3 is requested with the
			// inherited pageSize.
			int nextPage = currentPage + 1;
			NetRequestTask task = new NetRequestTask("getQualityAppList",
					handler, R.id.home_getqualityapplist, false,
					new QualityAppPageTypeToken(this).getType());
			task.execute(ApiClient.getTrader(), nextPage, pageSize);
		} else {
			// When offline, no request is sent and showNetNull is called instead.
			showNetNull();
		}
	}

	// 判断应用是否已安装
	static boolean isAppInstalled(BoutiqueApps apps, String packageName) {
		// A null or empty name returns false without scanning. Matching ignores case, and
		// installedApps is only assigned at the end of onCreate.
		if (!TextUtils.isEmpty(packageName)) {
			Iterator<ApplicationInfo> iterator = apps.installedApps.iterator();
			while (iterator.hasNext()) {
				if (packageName.equalsIgnoreCase(iterator.next().packageName))
					return true;
			}
		}
		return false;
	}

	private void updateList() {
		cancelProgress();
		// The footer is added once, only after the first page is in, and only if it is not already
		// attached.
		if (currentPage == 1 && listView.getFooterViewsCount() == 0)
			listView.addFooterView(footerView, null, false);// 显示footer
		// Hidden once every item is loaded, e.g. 20 of 20; kept when the server reports none.
		if (totalSize > 0 && products.size() >= totalSize)
			listView.removeFooterView(footerView);// 隐藏footer
		// A totalSize of 0 or less hides the footer's first child and turns its text into the
		// "暂无推荐应用" message.
		if (totalSize > 0) {
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			// The count is taken from the adapter the list reports. More than 4 rows fill the
			// parent; otherwise the list wraps its content.
			if (listView.getAdapter().getCount() > 4)
				params.height = ViewGroup.LayoutParams.FILL_PARENT;
			else
				params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

			listView.setLayoutParams(params);
			adapter.notifyDataSetChanged();
		} else {
			footerView.getChildAt(0).setVisibility(View.GONE);
			((TextView) footerView.getChildAt(1)).setText("暂无推荐应用");
		}
	}

	@Override
	public void handleResult(Message msg) {
		// Cleared for every message, including ones passed on to the superclass.
		loading = false;
		switch (msg.what) {
		case R.id.home_getqualityapplist:
			if (msg.obj != null) {
				Page page = (Page) msg.obj;
				totalSize = page.getTotalSize();
				List<QualityAppVO> pageproducts = page.getObjList();
				if (pageproducts.size() > 0) {
					products.addAll(pageproducts);
				}
				// currentPage advances even when the page came back empty.
				currentPage++;
				// 更新界面
				updateList();
			} else {
				showNetNull();
			}
			// Also dismisses the progress when the reply is null and updateList was not reached.
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		listView = (ListView) findViewById(R.id.boutique_app_list);
		adapter = new BoutiqueAppAdapter(this, this, products);
		footerView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.groupon_progressbar, null);// 加载footerView
		// On older Android versions a footer can only be added before setAdapter, because the list
		// then wraps the adapter to support footers. Adding and then removing it here lets
		// updateList attach it again later.
		listView.addFooterView(footerView, null, false);
		listView.setAdapter(adapter);
		listView.removeFooterView(footerView);
		listView.setOnItemClickListener(new BoutiqueAppClickListener(this));
		listView.setOnScrollListener(new BoutiqueAppScrollListener(this));
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.boutique_apps);
		initializeView(this);
		setTitle("精品应用");
		setLeftButton();
		// Either branch below ends up dismissing this progress, through updateList or through the
		// reply to loadNextPage.
		showProgress();
		Intent intent = getIntent();
		// A passed page restores currentPage, totalSize and items without any request. A missing
		// extra or a null page falls back to loading page 1.
		if (intent != null && intent.hasExtra("STORE_BOUTIQUE_APPS")) {
			Page page = (Page) intent.getSerializableExtra("STORE_BOUTIQUE_APPS");
			if (page!=null) {
			if (page.getCurrentPage()!=null)
				currentPage = page.getCurrentPage();
			if (page.getTotalSize()!=null)
				totalSize = page.getTotalSize();
			if (page.getObjList()!=null&&page.getObjList().size()>0) {
				products.addAll(page.getObjList());
			}
			// The list is updated even when the passed page has no items, so the progress dialog
			// is dismissed.
			updateList();
			}else {
				loadNextPage();
			}
			
		} else {
			loadNextPage();
		}
		// Flags 0 asks for the installed applications without extra metadata.
		installedApps = getPackageManager().getInstalledApplications(0);
	}

	@Override
	protected void onResume() {
		// Called every time the screen resumes, before the superclass's onResume.
		PageRouter.openAppRecommendation();
		super.onResume();
	}
}
