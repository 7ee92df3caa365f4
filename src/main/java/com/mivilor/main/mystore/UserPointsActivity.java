/*
 * Shows the signed-in user's point records as a paged list with three tabs (all, earned, spent)
 * and a summary header filled from intent extras. onCreate reads the extras, then initializeView
 * wires the views and starts the first load. Each tab click resets the page to 1 and calls
 * loadPointLogs, which sends an ApiRequestTask whose reply comes back through handleResult under
 * the request id. handleResult adds the page to the shared pointLogs list that the adapter shows,
 * advances currentPage, toggles the footer and empty views, and restyles the tabs for pointType.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;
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
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.point.UserPointLogOutputVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分记录列表
 */
public class UserPointsActivity extends MainActivity {

	private Button allTabButton;
	private Button inTabButton;
	private Button outTabButton;
	private LinearLayout emptyLinear;
	private LinearLayout summaryLinear;
	private ListView pointListView;
	private TextView currentPointsText;
	private TextView frostPointsText;
	private TextView deadlinePointsText;
	private View horizontalLine01;
	private View horizontalLine02;
	private View horizontalLine03;
	private View verticalLine01;
	private View verticalLine02;
	
	boolean dataLoaded = false;
	//积分类型（0：收入，1：支出，2：全部）
	int pointType = 2;
	// 积分总额
	private String currentPoints = null;
	// 冻结积分
	private String frostPoints = null;
	// 即将到期
	private String deadlinePoints = null;
	
	private UserPointsAdapter pointLogAdapter;
	private LinearLayout loadingFooter;
	
	private LinearLayout tabLinear;
	
	/**
	 * Backing list handed to the adapter; it is changed in place and then notifyDataSetChanged is
	 * called, so the adapter and this activity always share one list.
	 */
	final List<UserPointLogOutputVO> pointLogs = new ArrayList<UserPointLogOutputVO>();
	
	ApiRequestTask pointLogTask;
	
	/**
	 * The reply is posted to handler under R.id.user_getuserpointloglist, which is the case
	 * handleResult matches on. The UserPointLogListType token tells the task what type to parse
	 * the result into.
	 */
	final ApiRequestTask createPointLogTask(int pointType,int currentPage,int pageSize) {
		Map<String, Object> args = new HashMap<String, Object>();
		args.put("userToken", UserPrefs.getInstance().getLoginToken());
		args.put("pointType", pointType);
		args.put("currentPage", currentPage);
		args.put("pageSize", pageSize);
		return new ApiRequestTask("getUserPointLogList", handler,
				R.id.user_getuserpointloglist, new UserPointLogListType(this).getType() , args);
	}
	
	void loadPointLogs(){
		showProgress();
		// Cancels the running request and drops any reply already queued. Without this, a late
		// page from the previous tab could be appended to the list of the newly chosen tab.
		if(pointLogTask != null ){
			pointLogTask.cancel(true);
			handler.removeMessages(R.id.user_getuserpointloglist);
		}
		pointLogTask = createPointLogTask(pointType, currentPage, pageSize);
		pointLogTask.execute();
	}
	
	@Override
	public void handleResult(Message msg) {
        dataLoaded = false;
		switch (msg.what) {
		case R.id.user_getuserpointloglist: {
			cancelProgress();
			ResultVO<?> result = (ResultVO<?>) msg.obj;
			// When the result or its data is null the list is left unchanged, but the tab styling
			// below still runs.
			if (result != null && result.getData() != null) {
				@SuppressWarnings("unchecked")
				List<UserPointLogOutputVO> resultList = (List<UserPointLogOutputVO>) ((MyyhdServiceListResult<?>) result
						.getData()).getResultList();
				totalSize = (int) ((MyyhdServiceListResult<?>) result.getData())
						.getTotalNum();
				StatTracker.trackEvent820000(currentPage + "");

                // When the "all" tab has no records, the tab bar is hidden because there is
                // nothing to filter. On the earned or spent tab it stays visible so the user can
                // switch back.
                if ( totalSize == 0 ){
                    if(pointType==2)
                    {
                        tabLinear.setVisibility(View.GONE);
                    }else
                    {
                        tabLinear.setVisibility(View.VISIBLE);
                    }
                    emptyLinear.setVisibility(View.VISIBLE);
                    pointListView.setVisibility(View.GONE);
                    summaryLinear.setVisibility(View.GONE);
                }else
                {

                    tabLinear.setVisibility(View.VISIBLE);
                    emptyLinear.setVisibility(View.GONE);
                    pointListView.setVisibility(View.VISIBLE);
                    summaryLinear.setVisibility(View.VISIBLE);

                    // Page 1 replaces the list and later pages append. Example with 25 records and
                    // 10 per page: page 1 gives 10 and adds the footer, page 2 gives 20, and page
                    // 3 gives 25, which reaches totalSize, so the footer is removed and
                    // currentPage becomes 4.
                    if (currentPage <= 1) {
                        pointLogs.clear();
                    }
                    pointLogs.addAll(resultList);
                    // The footer count check stops the footer being added twice. Passing false
                    // makes the footer not selectable.
                    if (currentPage == 1 && pointListView.getFooterViewsCount() == 0) {
                        pointListView.addFooterView(loadingFooter, null, false);
                    }
                    if ( pointLogs.size() >= totalSize || totalSize == 0) {
                        // 移除listview底部的显示
                        pointListView.removeFooterView(loadingFooter);
                    }

                    int loadedCount = pointLogs.size();
                    int totalCount = totalSize;
                    // Clearing resultList is harmless because addAll has already copied its
                    // references into pointLogs.
                    resultList.clear();
                    // The page only advances after a non-empty reply, so the next load asks for
                    // the following page.
                    currentPage++;
                    pointLogAdapter.notifyDataSetChanged();
                    cancelProgress();
                }
			}
			// Highlights the selected tab with the pressed background and shows only the divider
			// lines that fit that tab.
			switch(pointType){
			case 0:
				inTabButton.setBackgroundResource(R.drawable.points_tab_shape_pressed);
				allTabButton.setBackgroundResource(R.drawable.points_tab_shape_default);
				outTabButton.setBackgroundResource(R.drawable.points_tab_shape_default);
				horizontalLine01.setVisibility(View.VISIBLE);
				horizontalLine02.setVisibility(View.GONE);
				horizontalLine03.setVisibility(View.VISIBLE);
				verticalLine01.setVisibility(View.VISIBLE);
				verticalLine02.setVisibility(View.VISIBLE);
				break;
			case 1:
				inTabButton.setBackgroundResource(R.drawable.points_tab_shape_default);
				allTabButton.setBackgroundResource(R.drawable.points_tab_shape_default);
				outTabButton.setBackgroundResource(R.drawable.points_tab_shape_pressed);
				horizontalLine01.setVisibility(View.VISIBLE);
				horizontalLine02.setVisibility(View.VISIBLE);
				horizontalLine03.setVisibility(View.GONE);
				verticalLine01.setVisibility(View.GONE);
				verticalLine02.setVisibility(View.VISIBLE);
				break;
			case 2:
				inTabButton.setBackgroundResource(R.drawable.points_tab_shape_default);
				allTabButton.setBackgroundResource(R.drawable.points_tab_shape_pressed);
				outTabButton.setBackgroundResource(R.drawable.points_tab_shape_default);
				horizontalLine01.setVisibility(View.GONE);
				horizontalLine02.setVisibility(View.VISIBLE);
				horizontalLine03.setVisibility(View.VISIBLE);
				verticalLine01.setVisibility(View.VISIBLE);
				verticalLine02.setVisibility(View.GONE);
				break;
			}
			break;
		}
		// Replies with other ids are handled by the superclass.
		default:
			super.handleResult(msg);
			break;
		}
	}
	
	@Override
	public void initializeView(final Activity act) {
		super.initializeView(act);
		allTabButton = (Button) findViewById(R.id.tab_all);
		inTabButton = (Button) findViewById(R.id.tab_in);
		outTabButton = (Button) findViewById(R.id.tab_out);
		allTabButton.setOnClickListener(this);
		inTabButton.setOnClickListener(this);
		outTabButton.setOnClickListener(this);
		tabLinear = (LinearLayout) findViewById(R.id.tab_linear);
		pointListView = (ListView) findViewById(R.id.user_points_listview);
		summaryLinear = (LinearLayout) findViewById(R.id.points_summary_linear);
		emptyLinear = (LinearLayout) findViewById(R.id.points_null_linear);
		
		currentPointsText = (TextView) findViewById(R.id.current_points);
		currentPointsText.setText(currentPoints);
		frostPointsText = (TextView) findViewById(R.id.frost_points);
		frostPointsText.setText("冻结积分:"+frostPoints);
		deadlinePointsText = (TextView) findViewById(R.id.deadline_points);
		deadlinePointsText.setText(deadlinePoints);
		horizontalLine01 = (View) findViewById(R.id.horizontal_01);
		horizontalLine02 = (View) findViewById(R.id.horizontal_02);
		horizontalLine03 = (View) findViewById(R.id.horizontal_03);
		verticalLine01 = (View) findViewById(R.id.vertical_01);
		verticalLine02 = (View) findViewById(R.id.vertical_02);
		
		loadingFooter = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loading_progressbar, null);
		pointLogAdapter = new UserPointsAdapter(this, this,pointLogs);
		
		// On older Android versions, footers could only be added before setAdapter. Adding the
		// footer and then removing it lets handleResult add it again later without error.
		pointListView.addFooterView(loadingFooter);
		pointListView.setAdapter(pointLogAdapter);
		// 移除listview底部的显示
		pointListView.removeFooterView(loadingFooter);
		pointListView.setOnScrollListener(new UserPointsScrollListener(this));
		// With no network, only a toast is shown, and the list stays empty until a tab is clicked.
		if (CommonUtils.isNetworkAvailable(UserPointsActivity.this)) {
			currentPage = 1;
			pointType = 2;
			loadPointLogs();
		} else {
			showToast(R.string.net_null);
		}
	}
	
	/**
	 * Every tab logs the click to both stats services, switches pointType, and reloads from page
	 * 1. The old rows stay on screen until the first reply arrives and clears them.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tab_all:
			StatTracker.trackEvent820000_1(1);
			StatService.onEvent(UserPointsActivity.this, "pointpagetabclick" ,"全部");
			DebugLog.error("统计：积分查询Tab点击事件点击：全部");
			pointType = 2;
			currentPage = 1;
			loadPointLogs();
			break;
		case R.id.tab_in:
			StatTracker.trackEvent820000_1(2);
			StatService.onEvent(UserPointsActivity.this, "pointpagetabclick" ,"获得");
			DebugLog.error("统计：积分查询Tab点击事件点击：获得");
			pointType = 0;
			currentPage = 1;
			loadPointLogs();
			break;
		case R.id.tab_out:
			StatTracker.trackEvent820000_1(3);
			StatService.onEvent(UserPointsActivity.this, "pointpagetabclick" ,"支出");
			DebugLog.error("统计：积分查询Tab点击事件点击：支出");
			pointType = 1;
			currentPage = 1;
			loadPointLogs();
			break;
		default:
			super.onClick(view);
			break;
		}

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_points);
		Intent intent = getIntent();
		// getStringExtra returns null for a missing extra. These strings are shown in the header
		// as they are, without conversion.
		currentPoints = intent.getStringExtra("enduserPoint");
		deadlinePoints = intent.getStringExtra("expiredPoint");
        frostPoints = intent.getStringExtra("frostPoint");
        DebugLog.error(currentPoints);
        DebugLog.error(deadlinePoints);
		// Must come after setContentView and after the extras are read, because initializeView
		// looks up views and sets the summary texts from these fields.
		initializeView(this);
		setLeftButton();
		setTitle("我的积分");
	}
	
	@Override
	protected void onPause() {
		// Pairs with the page start recorded in onResume, so each visible period is counted as one
		// page view.
		StatService.onPageEnd(UserPointsActivity.this, "pointpage");
		DebugLog.error("统计：积分结束");
		super.onPause();
	}

	@Override
	protected void onResume() {
		StatService.onPageStart(UserPointsActivity.this, "pointpage");
		DebugLog.error("统计：积分启动");
		super.onResume();
	}
}
