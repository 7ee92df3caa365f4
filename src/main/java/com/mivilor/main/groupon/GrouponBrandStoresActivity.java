/*
 * Shows a paged list of brand group deals inside a two-screen SlideLayout, plus a category list.
 * onCreate inflates the layout, initializeView wires the list, adapter, shift view and title
 * buttons, and loadData requests the first brand page and the categories. Responses return through
 * handleResult, keyed by request id. Brand pages are appended to the brands list that backs
 * brandAdapter. The category list gets an "all" entry with id -1 at its front. The title image and
 * the back key switch between screens 0 and 1.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.view.SlideLayout;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponBrandVO;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌团
 */
public class GrouponBrandStoresActivity extends MainActivity implements
		SlideLayout.OnSnap, AdapterView.OnItemClickListener {
	/**
	 * Root view, assigned in setContentView. Screen 1 is reached from the title image button, and
	 * screen 0 is the start screen.
	 */
	private SlideLayout slideLayout;
	private ListView brandListView;
	private BrandGrouponShiftView shiftView;
	GrouponBrandAdapter brandAdapter;
	private CategoryAdapter categoryAdapter;
	private Button leftButton;
	private Button titleImageButton;
	TextView titleText;
	private ApiRequestTask loadTask = null;
	/**
	 * Shared with brandAdapter. Responses only append to it.
	 */
	ArrayList<GrouponBrandVO> brands = new ArrayList<GrouponBrandVO>();
    /**
     * -1 matches the id of the prepended all-categories entry. It is sent as the category of every
     * brand request.
     */
    long categoryId = -1;
	/**
	 * 加载品牌团列表数据
	 */
	final void loadBrandPage() {
		// The next page is requested without advancing currentPage. The response then overwrites
		// currentPage with the page the server reports.
		if (loadTask != null) {
			loadTask.cancel(true);
			// Also drops a result of the cancelled task already queued on the handler, so a stale
			// page is not appended after the new one.
			handler.removeMessages(R.id.getBrandGrouponList);
		}
		loadTask = new ApiRequestTask("getBrandGrouponList", handler,
				R.id.getBrandGrouponList, new BrandPageTypeToken(this)
						.getType());
		// Argument order: client info, area, category, page number, page size.
		loadTask.execute(NetConfig.getClientInfo(), User.areaId, categoryId, currentPage + 1,
				pageSize);
	}

	protected final int getCurrentScreen() {
		if (slideLayout != null) {
			return slideLayout.getCurrentScreen();
		}
		// Falls back to screen 0 before setContentView has assigned slideLayout.
		return 0;
	}

	protected final void scrollToScreen(int screen) {
		if (slideLayout != null)
			slideLayout.snapToScreen(screen, false);
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {

		case R.id.getBrandGrouponList:
			cancelProgress();
			if (msg.obj != null) {
				Page<GrouponBrandVO> page = (Page<GrouponBrandVO>) msg.obj;
				List<GrouponBrandVO> list = page.getObjList();
				// The server's page number replaces currentPage, so the next loadBrandPage asks
				// for the page after it.
				currentPage = page.getCurrentPage();
				brands.addAll(list);
				refreshListView(brandListView, brandAdapter, page);
				// Example: with totalSize 40, pages of 20 and 20 bring brands.size() to 40 and
				// show the toast. totalSize 0 never shows it.
				if (totalSize > 0 && brands.size() == totalSize) {
					showToast(getString(R.string.result_get_complete));
				}
				// Stat reporting sits in a try block so a failure there cannot break list loading.
				try {
					StatTracker.trackEvent44000("" + categoryId, ""
							+ page.getTotalSize());
				} catch (Exception E) {
					E.printStackTrace();
				}
			}
			break;
		case R.id.getBrandGrouponCategoryList:
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				List<GrouponCategoryVO> objList = (List<GrouponCategoryVO>) msg.obj;
				GrouponCategoryVO allCat = new GrouponCategoryVO();
				allCat.setId(-1L);
				allCat.setName("全部分类");
				// Index 0 becomes the all-categories entry ahead of the server's categories.
				objList.add(0, allCat);
				categoryAdapter = new CategoryAdapter(this, objList);
				shiftView.setCategoryAdapter(categoryAdapter);
			}
			break;
		}
		// Runs after both cases and for every other message id.
		super.handleResult(msg);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		if (slideLayout != null)
			slideLayout.setSlideEnabe(true);
		slideLayout.setOnSnap(this);
		brandListView = (ListView) findViewById(R.id.brand_groupon_listview);
		brandListView.setOnItemClickListener(this);
		brandAdapter = new GrouponBrandAdapter(this, brands);
		setUpListView(brandListView, brandAdapter);
		shiftView = (BrandGrouponShiftView) findViewById(R.id.brand_shift_view);

		leftButton = (Button) findViewById(R.id.common_title_left_btn);
		titleImageButton = (Button) findViewById(R.id.common_title_image_btn);
		titleText = (TextView) findViewById(R.id.common_title_tv);
		leftButton.setOnClickListener(this);
		((View) titleImageButton.getParent()).setOnClickListener(this);
		shiftView.setCategoryListener(new BrandCategoryClickListener(this));
	}

	@Override
	public void loadData() {
		super.loadData();
		// The full load also fetches categories. loadData(int) only fetches the next brand page.
		loadBrandPage();
		new ApiRequestTask("getBrandGrouponCategoryList", handler,
				R.id.getBrandGrouponCategoryList,
				new BrandCategoryListTypeToken(this).getType())
				.execute(NetConfig.getClientInfo(), User.areaId);
	}

	@Override
	public void loadData(int arg0) {
		super.loadData(arg0);
		loadBrandPage();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			finish();
			break;
		case R.id.common_title_image_layout:
			// Toggles: from screen 1 it goes back to 0, from any other screen it records a stat
			// and goes to 1.
			if (slideLayout.getCurrentScreen() == 1)
				slideLayout.snapToScreen(0, false);
			else {
				StatTracker.trackEvent44000_1_1();
				scrollToScreen(1);
			}
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Goes through the overridden setContentView, so slideLayout is set before initializeView
		// uses it.
		setContentView(R.layout.activity_brand_groupon);
		initializeView(this);
		loadData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		GrouponBrandVO brand = brandAdapter.getBrand(position);
		// The stat records a 1-based position.
		StatTracker.trackEvent44000_3(String.valueOf(position + 1));
		Intent intent = new Intent(this, BrandGrouponDetailActivity.class);
		intent.putExtra("brand_vo", brand);
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isExit = true;
		switch (keyCode) {
		case android.view.KeyEvent.KEYCODE_BACK:
			// On screen 1, back only returns to screen 0 and reports the key as handled, since
			// isExit stays true.
			if (slideLayout.getCurrentScreen() == 1) {
				slideLayout.snapToScreen(0, false);
			} else {
				isExit = super.onKeyDown(keyCode, event);
			}
			break;
		default:
			isExit = super.onKeyDown(keyCode, event);
			break;
		}
		return isExit;
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "brandgroupon");
		DebugLog.error("统计：品牌团结束");
		super.onPause();
	}

	@Override
	protected void onResume() {
		StatService.onPageStart(this, "brandgroupon");
		DebugLog.error("统计：品牌团启动");

		String area = "" + User.areaId;
		String regist = "http://m.shop.example/getgrouponbrandlist_" + area;
		super.onResume();
	}
	@Override
	public void onSnap(int currentScreen) {
	}
	@Override
	public void setContentView(int layoutResID) {
		// Inflated without a parent. The layout's root must be a SlideLayout, or this cast fails.
		slideLayout = (SlideLayout) getLayoutInflater().inflate(layoutResID,
				null);
		super.setContentView(slideLayout);
	}
	
}
