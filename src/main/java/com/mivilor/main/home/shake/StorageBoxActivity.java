/*
 * Shows the logged-in user's storage box as a paged list of product and coupon entries. onCreate
 * builds the views, then queryStorage requests the next page through an ApiRequestTask. The
 * response returns through handleResult under R.id.storage_box_list, which appends entries to
 * storageBoxes, the same list StorageBoxAdapter draws from. handleResult also updates the
 * inherited paging counters, the footer spinner and the title count. onResume and onPause bracket
 * page statistics under "giftbox".
 */
package com.mivilor.main.home.shake;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.Cart;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.promotion.StorageBoxVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StorageBoxActivity extends MainActivity {

	private ListView storageListView = null;

	private StorageBoxAdapter adapter = null;

	private Button backButton;

	private TextView titleView;

	/**
	 * The adapter holds this same list, and handleResult only appends to it, so new pages show
	 * after notifyDataSetChanged.
	 */
	List<StorageBoxVO> storageBoxes = new ArrayList<StorageBoxVO>();

	private View footerView = null;

	/**
	 * handleResult resets this to false whenever a list response arrives.
	 */
	Boolean loading = false;

	/**
	 * The most recent request, kept so queryStorage can cancel one still running before it starts
	 * the next.
	 */
	private ApiRequestTask currentTask = null;

	private List<HashMap> cachedItems = new ArrayList<HashMap>();

	/**
	 * 将剩余毫秒数格式化为 HH:mm:ss
	 */
	static String getDeadline(Long aging) {
		// Null, zero and negative inputs give "00:00:00". For example, 3,723,000 ms gives
		// 01:02:03. Hours do not wrap at 24: 90,000,000 ms gives 25:00:00, and beyond 99 hours the
		// field grows past two digits.
		String deadline;
		if (aging != null && aging > 0L) {
			DecimalFormat format = new DecimalFormat("00");
			deadline = format.format(aging.longValue() / 3600000L) + ":"
					+ format.format(aging.longValue() % 3600000L / 60000L) + ":"
					+ format.format(aging.longValue() % 3600000L % 60000L / 1000L);
		} else {
			deadline = "00:00:00";
		}
		return deadline;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.storage_box);
		// This must run before updateTitle, because titleView is assigned here.
		initializeView(this);

		updateTitle(null);

		// The spinner is cleared by cancelProgress in handleResult once the list response arrives.
		showProgress();
		queryStorage();

		// Seeds the cart badge from the static Cart.order_count before the screen's own cart
		// refresh.
		CartHelper.refreshCartBadge(this, Long.valueOf(Cart.order_count));
		showFloatCartBtn();
	}

	final void queryStorage() {
		System.out.println("queryStorage");
		if (currentTask != null) {
			currentTask.cancel(true);
		}
		if (UserPrefs.getInstance().isLoggedIn()) {
			// This local shadows the inherited field and asks for the page after the last one the
			// server reported. For example, after page 2 it asks for page 3. The field itself
			// changes only in handleResult.
			int currentPage = this.currentPage + 1;
			currentTask = new ApiRequestTask("getMyStorageBoxList", handler,
                    R.id.storage_box_list, new StorageBoxPageTypeToken(this).getType());
			// The arguments are the login token, 0, the page number and the inherited pageSize.
			currentTask.execute(UserPrefs.getInstance().getLoginToken(), 0, currentPage, pageSize);
		} else {
			// Without a login no request is made, and the screen closes.
			finish();
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		backButton = (Button) findViewById(R.id.box_back_btn);
		titleView = (TextView) findViewById(R.id.box_title_tv);
		backButton.setOnClickListener(new StorageBoxCloseClickListener(this));

		// The adapter is created once here, over the storageBoxes list that later pages are
		// appended to.
		storageListView = (ListView) findViewById(R.id.storage_box_list);
		adapter = new StorageBoxAdapter(this, this, storageBoxes);

		// ListView only accepts a footer before setAdapter on older Android versions. Adding it
		// and removing it right away sets the list up so handleResult can add the footer again
		// later.
		footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null);
		storageListView.addFooterView(footerView, null, false);
		storageListView.setAdapter(adapter);
		storageListView.removeFooterView(footerView);
		// Attaches StorageBoxScrollListener, which receives this activity's list scroll events.
		storageListView.setOnScrollListener(new StorageBoxScrollListener(this));
	}

	private void updateTitle(Integer size) {
		// The count shown is the number of entries loaded so far, not totalSize. For example, 10
		// loaded out of 25 shows 10.
		if (size != null) {
			titleView.setText("礼物盒（" + size + "）");
		} else {
			titleView.setText("礼物盒");
		}
	}

	public void gotoRock(View v) {
		// Only the empty-state button closes the screen; any other view is ignored.
		if (v.getId() == R.id.storage_empty_btn)
			finish();
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.storage_box_list: {
			// Reset even when the response is empty, so the loading state never stays set after a
			// reply.
			loading = false;
			if (msg.obj != null) {
				Page page = (Page)msg.obj;
				List<StorageBoxVO> volist = (List<StorageBoxVO>) page.getObjList();

				// The server's totals replace the local paging state, and queryStorage builds the
				// next request from them.
				totalSize = page.getTotalSize();
				currentPage = page.getCurrentPage();
				System.out.println("totalSize:" + totalSize + " currentPage:"
						+ currentPage);
				if (volist != null) {
					storageBoxes.addAll(volist);
				}

				// The first page puts the footer spinner back if it has been removed, which
				// signals that more pages can load.
				if (currentPage == 1) {
					if (storageListView.getFooterViewsCount() == 0) {
						storageListView.addFooterView(footerView, null, false);
					}
				}

				// Once everything is loaded, or the server reports zero entries, the footer goes
				// away. With totalSize 25 it stays after 10 and 20 entries and is removed at 25.
				if (storageBoxes.size() >= totalSize || totalSize == 0) {
					storageListView.removeFooterView(footerView);
				}

				System.out.println("updateStorageBox totalSize:" + totalSize
						+ " currentPage:" + currentPage);
				updateTitle(storageBoxes.size());
				adapter.notifyDataSetChanged();
			}

			// Checked even when msg.obj is null, so a failed first load still shows the empty
			// view.
			if (storageBoxes.size() == 0) {
				storageListView.setEmptyView(findViewById(R.id.empty));
			}

			// Runs on every list response, pairing with the showProgress call in onCreate.
			cancelProgress();
			break;
		}

		default: {
			// Any other message code goes to MainActivity's handling.
			super.handleResult(msg);
			break;
		}
		}
	}

	@Override
	protected void onResume() {
		StatService.onPageStart(this, "giftbox");
		DebugLog.error("统计：礼物盒启动");
		super.onResume();
		getCartCount();
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "giftbox");
		DebugLog.error("统计：礼物盒结束");
		super.onPause();
	}
}
