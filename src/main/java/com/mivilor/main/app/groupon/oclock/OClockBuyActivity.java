/*
 * Shows the screen as tabs driven by a server config. onCreate decides from the launch URI or the
 * intent extras whether to attach a bottom banner fragment, then requests the config. Depending on
 * the config's switch flag, handleMessage either builds a tab strip from its columns sorted by
 * showSort and shows the first default column, or shows a plain OClockBuyFragment. Tab taps swap
 * the fragment in the container through createColumnFragment and showFragment. firstLoad separates
 * the page-enter tracking event from tab-switch events.
 */
package com.mivilor.main.app.groupon.oclock;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponBottomBrannerFragment;
import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.GrouponResources.GrouponColors;
import com.mivilor.main.app.groupon.GrouponResources.GrouponDrawables;
import com.mivilor.main.app.groupon.oclock.vo.GrouponHourbuyColumnOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponHourbuyConfigOut;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.app.groupon.brandgroupon.common.GrouponConstants;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 整点抢页面，按配置展示栏目
 */
public class OClockBuyActivity extends MainActivity {

	private GrouponHourbuyConfigOut hourbuyConfig;
	private List<GrouponHourbuyColumnOut> columns;
	private Uri uri;
	private String bottomBrannerFlag;
	/**
	 * Page type of the highlighted tab. A tap on a tab with this same page type is ignored, so two
	 * columns that share a page type cannot be switched between.
	 */
	int selectedPageType = 0;
	@SuppressWarnings("unused")
	private int selectedSort = 0;
	/**
	 * Set to true only on the launch paths that attach the banner fragment.
	 */
	public boolean hasBottomBranner = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		if (intent != null) {
			uri = intent.getData();
			// There are three launch cases. A URI with a from parameter attaches the banner only
			// when isShowBottomBranner is Show. A URI without from only records the flag. Without
			// a URI, the showBottomBranner extra decides.
			if (uri != null && getUrlParam().get("from") != null) {
				bottomBrannerFlag = getUrlParam().get("isShowBottomBranner");
				if (bottomBrannerFlag != null && bottomBrannerFlag.equals("Show")) {
					setBottomFragment(GrouponBottomBrannerFragment.newInstance());
					hasBottomBranner = true;
				}
			} else if (uri != null){
				bottomBrannerFlag = getUrlParam().get("isShowBottomBranner");
			} else {
				hasBottomBranner = intent.getBooleanExtra("showBottomBranner", false);
				if (hasBottomBranner) {
					setBottomFragment(GrouponBottomBrannerFragment.newInstanceFrom("yhd://oclockGroupon"));
				}
			}
		}
		
		setContentView(GrouponResources.GrouponLayouts.groupon_oclock_fragment);

		setActionBar();
		mLeftOperationImageView.setBackgroundResource(GrouponDrawables.back_normal);

		mTitleImgName.setImageResource(GrouponDrawables.groupon_oclock_logo);

		// Looked up before the request is sent, because handleMessage adds the tabs to it.
		dockLayout = (LinearLayout) findViewById(GrouponResources.GrouponRequestIds.groupon_oclock_dock);

		RequestBuilder requestBuilder = AppContext.newRequest();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("buttomTabVersion", 2);
		requestBuilder.applyParam("/groupon/findHourbuyConfig", params, new HourbuyConfigTypeToken(this).getType());
		requestBuilder.setHttpMethod("get");
		// The same id is checked in handleMessage to recognise the config response.
		requestBuilder.setCallBack(handler, GrouponResources.GrouponRequestIds.find_hour_buy_config);
		requestBuilder.execute();
	}

	LinearLayout dockLayout;
	
	/**
	 * Page types 1 and 3 map to OClockBuyFragmentHorizontal, and 2 maps to OClockBuyFragment with
	 * type and index arguments. Other types and a null column give null, which showFragment
	 * ignores. The first call logs page entry and no switch event, and every call clears
	 * firstLoad, even one with a null column.
	 */
	private Fragment createColumnFragment(GrouponHourbuyColumnOut column) {
		if (firstLoad) {
			/*
			 * 整点抢进入时添加埋点
			 */
			GrouponTracker.trackOClockPageEnter();
		}
		Fragment fragment = null;

		if (column != null) {
			switch (column.getPageType()) {
				case 1:
					if (!firstLoad) {
						/*
						 * 整点抢切换Tab
						 */
						GrouponTracker.trackTabSwitch("1");
					}
					fragment = OClockBuyFragmentHorizontal.newInstance(1, column.getShowSort(), true);
					break;
				case 2:
					if (!firstLoad) {
						/*
						 * 整点抢切换Tab
						 */
						GrouponTracker.trackTabSwitch("2");
					}
					fragment = new OClockBuyFragment();
					Bundle args = new Bundle();
					args.putInt("type", 2);
					args.putInt("index", column.getShowSort());
					fragment.setArguments(args);
					break;
				case 3:
					if (!firstLoad) {
						/*
						 * 整点抢切换Tab
						 */
						GrouponTracker.trackTabSwitch("3");
					}
					fragment = OClockBuyFragmentHorizontal.newInstance(3, column.getShowSort(), true);
					break;
				default:
					break;
			}
		}
		firstLoad = false;
		return fragment;
	}
	
	private void showFragment(Fragment fragment) {
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().replace(GrouponResources.GrouponRequestIds.fragment_container, fragment)
				.commit();
		}
	}

	@Override
	public void handleMessage(Message msg) {
		cancelProgress();
		if (msg.what == GrouponResources.GrouponRequestIds.find_hour_buy_config) {
			ResultVO data = (ResultVO) msg.obj;
			// On failure the user gets a toast and the screen closes.
			if (data.isOKHasData()) {
				hourbuyConfig = (GrouponHourbuyConfigOut) data.getData();
				columns = hourbuyConfig.getGrouponHourbuyColumnOutList();
				Fragment fragment = null;
				// Flag 2 builds tabs and flag 1 shows a single fragment. A null or other flag
				// leaves fragment null, so nothing is shown.
				if (hourbuyConfig.getSwitchFlag() != null && hourbuyConfig.getSwitchFlag() == 2) { //使用配置
					if (CollectionUtils.isNotEmpty(columns)) {
						Collections.sort(columns, new Comparator<GrouponHourbuyColumnOut>() {

							@Override
							public int compare(
									GrouponHourbuyColumnOut o1,
									GrouponHourbuyColumnOut o2) {
								return o1.getShowSort() - o2.getShowSort(); //showSort值从小到大排列
							}
							
						});
						// Only the first column marked default is highlighted and shown. If no
						// column is default, no fragment is shown and selectedPageType stays 0.
						boolean isFirstFragment = false;
						for (int i = 0; i < columns.size(); i++) {
							TextView textView = new TextView(this);
							// Width 0 with weight 1 splits the strip evenly between the tabs.
							LayoutParams params = new LayoutParams(
									0,
									LayoutParams.WRAP_CONTENT, 1f);
							textView.setLayoutParams(params);
							textView.setPadding(0, DensityUtil.dip2px(this, 15), 0, DensityUtil.dip2px(this, 15));
							textView.setText(columns.get(i).getShowName());
							textView.setTextColor(getResources().getColor(GrouponColors.hourbuy_gray_757575));
							textView.setOnClickListener(tabClickListener);
							textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
							// The tag gives tabClickListener the column behind the tapped tab.
							textView.setTag(columns.get(i));
							dockLayout.addView(textView);
							if (!isFirstFragment && columns.get(i).isDefualt()) { //选择配置列表中第一个默认为1的
								selectedPageType = columns.get(i).getPageType();
								textView.setTextColor(getResources().getColor(GrouponColors.hourbuy_red_ff3c25));
								fragment = createColumnFragment(columns.get(i));
								isFirstFragment = true;
							}
							// Dividers go only between tabs: 3 columns get 2 dividers.
							if (i + 1 < columns.size()) {
								ImageView imageView = new ImageView(this);
								LayoutParams imageParams = new LayoutParams(1, LayoutParams.MATCH_PARENT);
								imageParams.setMargins(0, DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 10));
								imageView.setLayoutParams(imageParams);
								imageView.setBackgroundColor(getResources().getColor(GrouponColors.gray_dedede));
								dockLayout.addView(imageView);
							}
						}
						dockLayout.setVisibility(View.VISIBLE);
					}
				} else if (hourbuyConfig.getSwitchFlag() != null && hourbuyConfig.getSwitchFlag() == 1) { //不使用配置
					fragment = new OClockBuyFragment();
				}
				showFragment(fragment);
			} else {
				UiUtils.showToastMessage("加载失败，请重试~");
				finish();
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();

		// Only applies when the screen was launched from a URI that carries a from parameter.
		if (uri != null && getUrlParam().get("from") != null)
		{	//返回框架，不使用切换动画
			String from = getUrlParam().get("from");
			if (from.contains("grouponhome") 
					|| from.contains("productgroupon")
					|| from.contains("brandgroupon")) {
				AppContext.sendEvent(
						GrouponConstants.CONTAINER_FINISH_ANIM,
						null);

				// Must follow finish() to replace the exit animation; 0 and 0 mean no animation.
				overridePendingTransition(0, 0);
			}

		}
	}

	/**
	 * Ignores taps on a tab with no column tag or with the page type already selected. Otherwise
	 * it greys every tab, turns the tapped one red and replaces the fragment.
	 */
	private View.OnClickListener tabClickListener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			GrouponHourbuyColumnOut column = (GrouponHourbuyColumnOut)v.getTag();
			
			if (column == null || selectedPageType == column.getPageType()) {
				return;
			}
			
			selectedPageType = column.getPageType();
			
			for (int i = 0 ; i < dockLayout.getChildCount(); i++) {
				// The type check skips the ImageView dividers between the tabs.
				if (dockLayout.getChildAt(i) instanceof TextView) {
					((TextView) dockLayout.getChildAt(i)).setTextColor(getResources().getColor(GrouponColors.hourbuy_gray_757575));
				}
			}
			
			((TextView) v).setTextColor(getResources().getColor(GrouponColors.hourbuy_red_ff3c25));

			showFragment(createColumnFragment(column));
		}
	};
	
	/**
	 * Read and cleared by createColumnFragment; it stays true until the first column fragment is
	 * created.
	 */
	private boolean firstLoad = true;
}
