/*
 * Shows one activity's photo wall in a staggered grid. The grid has a header with a warning strip,
 * banner, rule text, upload entry and hot/new tabs, plus a floating tab bar and camera button.
 * onCreate builds the views through onReady, takes the activity from the "activity_vo" extra or by
 * "activity_id", and calls loadActivity for page 1. handleMessage handles what 89768 (a photo
 * page, plus activity details on first load) and 89767 (whether the user has a photo awaiting
 * audit). switchTab and a forced refresh in onResume both clear photoItems and reset paging before
 * reloading.
 */
package com.mivilor.main.app.baby;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.baby.stat.BabyStatistics;
import com.mivilor.main.app.baby.vo.ActivityVO;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVOJson;
import com.mivilor.main.app.baby.vo.PhotoResultVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.component.view.stagger.StaggeredGridView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.store.PreferenceStore;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BabyActivityDetailActivity extends BabyUploadPhotoMainActivity {

	int currPage;
	int totalPage = 0;
	private List<BabyPhotoItem> photoItems = new ArrayList<BabyPhotoItem>();
	private BabyPhotoAdapter adapter;
	/**
	 * 1 (newest) by default; 0 (hottest) is forced when the activity has ended (status 2).
	 */
	int sortType = 1;
	private final int hotSortType = 0;
	private final int newSortType = 1;
	private TextView newTab;
	private TextView hotTab;
	private TextView floatingHotTab;
	private TextView floatingNewTab;
	private View tabDivider;
	private RectImageView bannerImg;
	private ImageView ruleArrow;
	private TextView ruleText;
	/**
	 * onClick flips this flag and sets the rule text to 100 or 2 max lines.
	 */
	private boolean ruleExpanded = false;
	LinearLayout headerView;
	ActivityVO activityVO;
	private StaggeredGridView gridView;
	private LinearLayout uploadLayout;
	private LinearLayout loadingFooter;
	private LinearLayout warningLayout;
	private Button warningDetailBtn;
	private Button warningKnowBtn;
	private LinearLayout ruleLayout;
	LinearLayout tabLayout;
	LinearLayout floatingTabLayout;
	private Button floatingCameraBtn;
	private int pageSize = 20;
	boolean loading = false;
	/**
	 * Keeps the last page request so loadActivity can cancel it before starting another.
	 */
	private RequestBuilder request;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final void onReady() {
		// Header views are looked up on the inflated header, which is added to the grid only at
		// the end. The floating controls are looked up in the activity's content.
		gridView = (StaggeredGridView) findViewById(R.id.baby_grid_view);
		loadingFooter = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.paging_listview_loading_view, null);

		headerView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.baby_activity_detail_header, null);
		warningLayout = (LinearLayout) headerView
				.findViewById(R.id.warning_layout);
		warningDetailBtn = (Button) headerView
				.findViewById(R.id.warning_detail_btn);
		warningKnowBtn = (Button) headerView
				.findViewById(R.id.warning_know_btn);
		bannerImg = (RectImageView) headerView
				.findViewById(R.id.activity_banner_img);
		ruleLayout = (LinearLayout) headerView
				.findViewById(R.id.activity_rule_layout);
		ruleText = (TextView) headerView.findViewById(R.id.activity_rule_tv);
		ruleArrow = (ImageView) headerView.findViewById(R.id.activity_rule_img);
		uploadLayout = (LinearLayout) headerView
				.findViewById(R.id.upload_image_layout);
		tabDivider = headerView.findViewById(R.id.tab_divide_view);
		tabLayout = (LinearLayout) headerView.findViewById(R.id.tab_layout);
		newTab = (TextView) headerView.findViewById(R.id.tab_new_tv);
		hotTab = (TextView) headerView.findViewById(R.id.tab_hot_tv);
		// Every registered control routes to this activity's onClick, which dispatches by view id.
		setOnclickListener(uploadLayout);
		setOnclickListener(hotTab);
		setOnclickListener(newTab);
		setOnclickListener(warningDetailBtn);
		setOnclickListener(warningKnowBtn);

		floatingCameraBtn = (Button) findViewById(R.id.floating_camera_btn);
		floatingHotTab = (TextView) findViewById(R.id.tab_hot_tv);
		floatingNewTab = (TextView) findViewById(R.id.tab_new_tv);
		floatingTabLayout = (LinearLayout) findViewById(R.id.floating_tab_layout);
		setOnclickListener(floatingHotTab);
		setOnclickListener(floatingNewTab);
		setOnclickListener(floatingCameraBtn);

		gridView.addHeaderView(headerView);
		gridView.addFooterView(loadingFooter);
		adapter = new BabyPhotoAdapter(this, photoItems);
		gridView.setAdapter(adapter);
		gridView.setOnScrollListener(new BabyActivityScrollListener(this));
	}

	@Override
	public void handleMessage(Message msg) {
		ResultVO resultVO = null;
		switch (msg.what) {
		// This is the loadActivity reply. loading is cleared first, so another page can be
		// requested even if this reply is empty.
		case 89768:
			loading = false;
			resultVO = (ResultVO) msg.obj;
			if (resultVO != null && resultVO.getData() != null) {
				BaoBaoPhotoVOJson baoBaoPhotoVOJson = (BaoBaoPhotoVOJson) resultVO
						.getData();
				if (baoBaoPhotoVOJson == null) {
					gridView.removeFooterView(loadingFooter);
					break;
				}
				// When the activity was opened by id, its details first arrive in this reply and
				// are bound here.
				if (activityVO == null) {
					activityVO = baoBaoPhotoVOJson.getActivityVO();

					// An ended activity (status 2) with the newest sort still selected is reloaded
					// from page 1 as hottest, and this page's photos are discarded. bindActivity
					// also hides the tabs and sets the hot sort.
					if (Integer.valueOf(2).equals(activityVO.getStatus())
							&& sortType == newSortType) {
						sortType = 0;
						currPage = 1;
						loadActivity(activityId, sortType, currPage);
						bindActivity(activityVO);
						break;
					}
					bindActivity(activityVO);
				}
				currPage = baoBaoPhotoVOJson.getCurrPage();
				totalPage = baoBaoPhotoVOJson.getTotalPage();
				// The footer is removed and re-added only while more pages remain. For example,
				// page 2 of 3 keeps it and page 3 of 3 drops it.
				gridView.removeFooterView(loadingFooter);
				if (currPage < totalPage) {
					gridView.addFooterView(loadingFooter);
				}
				List<BaoBaoPhotoVO> baoBaoPhotoVOs = baoBaoPhotoVOJson
						.getBaoBaoPhotoVOs();
				for (BaoBaoPhotoVO baoBaoPhotoVO : baoBaoPhotoVOs) {
					BabyPhotoItem photoItem = new BabyPhotoItem();
					photoItem.setPhoto(baoBaoPhotoVO);
					baoBaoPhotoVO.setActivityStatus(activityVO.getStatus());
					// Each photo stores the activity's status. Rank badges show when the activity
					// has ended or the list is sorted by hotness.
					if (activityVO.getStatus() == 2 || sortType == hotSortType) {
						photoItem.setRankVisible(true);
					} else {
						photoItem.setRankVisible(false);
					}
					photoItems.add(photoItem);
				}
				adapter.notifyDataSetChanged();
			} else {
				// With no data the footer is removed and the method returns without calling
				// super.handleMessage, unlike the paths that end in break.
				gridView.removeFooterView(loadingFooter);
				return;
			}
			break;
		// This is the reply to the unaudited-photo check that onCreate starts for logged-in users.
		// Status 1 shows the warning strip; any other status hides it.
		case 89767:
			resultVO = (ResultVO) msg.obj;
			if (resultVO == null || resultVO.getData() == null) {
				return;
			}
			PhotoResultVO photoResultVO = (PhotoResultVO) resultVO.getData();
			if (photoResultVO.getStatus() == 1) {
				warningLayout.setVisibility(View.VISIBLE);
			} else {
				warningLayout.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

	private void setTabVisible(boolean visible) {
		if (visible) {
			// The tab row and its divider are always shown or hidden together.
			tabLayout.setVisibility(View.VISIBLE);
			tabDivider.setVisibility(View.VISIBLE);
		} else {
			tabLayout.setVisibility(View.GONE);
			tabDivider.setVisibility(View.GONE);
		}
	}

	private void switchTab(int sortType) {
		// Choosing the tab already selected does nothing, so repeated taps don't reload.
		if (sortType == this.sortType) {
			return;
		}
		loading = true;
		if (sortType == hotSortType) {// 最热
			this.sortType = hotSortType;
			// The chosen tab gets a white background and the other gets the baby_tab drawable.
			// Both the header and floating bars are updated so they match.
			newTab.setBackgroundResource(R.drawable.baby_tab);
			hotTab.setBackgroundColor(getResources().getColor(
					R.color.white));
			floatingNewTab.setBackgroundResource(R.drawable.baby_tab);
			floatingHotTab.setBackgroundColor(getResources().getColor(
					R.color.white));
		} else if (sortType == newSortType) {// 最新
			this.sortType = newSortType;
			hotTab.setBackgroundResource(R.drawable.baby_tab);
			newTab.setBackgroundColor(getResources().getColor(
					R.color.white));
			floatingHotTab.setBackgroundResource(R.drawable.baby_tab);
			floatingNewTab.setBackgroundColor(getResources().getColor(
					R.color.white));
		}
		// Items are cleared and paging is reset to page 1 with totalPage 0 before loading, so the
		// new sort starts fresh.
		photoItems.clear();
		adapter.notifyDataSetChanged();
		currPage = 1;
		totalPage = 0;
		loadActivity(activityId, this.sortType, currPage);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 224 returns either a deletion or a new vote count for the photo whose id is in
		// "delete_photo_id".
		if (requestCode == 224 && resultCode == Activity.RESULT_OK) {
			Long deletePhotoId = data.getLongExtra("delete_photo_id", 0);
			boolean deleteMode = data.getBooleanExtra("modify_mode_delete",
					false);
			Long voteNum = data.getLongExtra("modify_mode_vote", 0);
			// Missing extras default to false and 0, so a result with no delete flag and a vote
			// count of 0 changes nothing in the list.
			if (deleteMode) {
				for (int i = 0; i < photoItems.size(); i++) {
					if (photoItems.get(i).getPhoto().getPhotoId() != null
							&& photoItems.get(i).getPhoto().getPhotoId()
									.equals(deletePhotoId)) {
						photoItems.remove(i);
					}
				}
			} else if (!voteNum.equals(0L)) {
				for (int i = 0; i < photoItems.size(); i++) {
					if (photoItems.get(i).getPhoto().getPhotoId() != null
							&& photoItems.get(i).getPhoto().getPhotoId()
									.equals(deletePhotoId)) {
						photoItems.get(i).getPhoto().setVoteNum(voteNum);
						// A new vote count also marks the photo as voted (hasVote 1).
						photoItems.get(i).getPhoto().setHasVote(1);
					}
				}
			}
			adapter.notifyDataSetChanged();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void bindActivity(ActivityVO activityVODetail) {
		setTitle(activityVODetail.getActivityName());
		// With no banner picture the banner is hidden; otherwise ImageLoader displays it.
		if (TextUtils.isEmpty(activityVODetail.getActivityPic())) {
			bannerImg.setVisibility(View.GONE);
		} else {
			bannerImg.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().display(bannerImg, activityVODetail.getActivityPic());
		}
		// Status 2 shows a centred, non-clickable "ended" notice, hides the tabs and forces the
		// hot sort. Status 1 shows the rule text (hidden if empty), the upload entry and the tabs.
		// Any other status changes only the title and banner.
		int status2 = activityVODetail.getStatus();
		if (status2 == 2) {// 已结束
			ruleArrow.setVisibility(View.GONE);
			ruleLayout.setVisibility(View.VISIBLE);
			// With its click listener cleared, tapping the ended notice does not trigger the
			// expand/collapse toggle.
			ruleLayout.setOnClickListener(null);
			ruleLayout
					.setBackgroundResource(R.drawable.common_border_no_corner_1px);
			ruleText.setText("活动已结束");
			ruleText.setTextColor(getResources().getColor(
					R.color.sub_text_color));
			ruleText.setGravity(Gravity.CENTER);
			setTabVisible(false);
			sortType = hotSortType;
		} else if (status2 == 1) {// 进行中
			ruleLayout.setVisibility(View.VISIBLE);
			setOnclickListener(ruleLayout);
			if (TextUtils.isEmpty(activityVODetail.getActivityRule())) {
				ruleLayout.setVisibility(View.GONE);
			} else {
				// The rule text is HTML and is rendered through Html.fromHtml.
				ruleText.setText(Html.fromHtml(activityVODetail
						.getActivityRule()));
				ruleLayout.setVisibility(View.VISIBLE);
			}
			uploadLayout.setVisibility(View.VISIBLE);
			setOnclickListener(uploadLayout);
			setTabVisible(true);
		}
	}

	/**
	 * 加载活动信息、列表
	 */
	final void loadActivity(Long activityId, int sortType, int currPage) {
		loading = true;
		// Any earlier request still held in request is cancelled before the field is replaced by
		// the new one.
		if (request != null) {
			request.cancel();
		}
		HashMap<String, Object> proMap = new HashMap<String, Object>();
		proMap.put("activityId", activityId);
		proMap.put("sortType", sortType);
		proMap.put("pageSize", pageSize);
		proMap.put("currPage", currPage);
		request = AppContext.createRequest();
		Type t = new BabyActivityPhotoListType(this).getType();
		request.prepare("/baobao/getActivityById", proMap, t);
		// The reply arrives in handleMessage with what 89768.
		request.setHandler(handler, 89768);
		request.execute();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The header upload area and the floating camera button both log an upload click and then
		// call ensureLoggedIn.
		if (id == R.id.upload_image_layout || id == R.id.floating_camera_btn) {
			BabyStatistics.sendUploadClickEvent();
			ensureLoggedIn();
		} else if (id == R.id.tab_hot_tv) {
			BabyStatistics.sendHotTabClickEvent();
			switchTab(hotSortType);
		} else if (id == R.id.tab_new_tv) {
			switchTab(newSortType);
		} else if (id == R.id.activity_rule_layout) {
			// Expanding raises the limit to 100 lines and shows the up arrow; collapsing returns
			// to 2 lines and the down arrow.
			if (ruleExpanded) {
				ruleExpanded = false;
				ruleText.setMaxLines(2);
				ruleArrow.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.baby_down_arrow));
			} else {
				ruleExpanded = true;
				ruleText.setMaxLines(100);
				ruleArrow.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.baby_up_arrow));
			}
		} else if (id == R.id.warning_detail_btn) {
			// Opening the album also hides the warning strip, as the dismiss button does.
			BabyAlbumActivity.start(this);
			warningLayout.setVisibility(View.GONE);
		} else if (id == R.id.warning_know_btn) {
			warningLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baby_activity_detail_activity);
		// onReady runs after setContentView because it looks up views in that layout, and before
		// bindActivity, which uses those views.
		onReady();

		activityVO = (ActivityVO) getIntent().getSerializableExtra(
				"activity_vo");
		// Without a serialized activity the id comes from "activity_id" (0 if absent), and the
		// details wait for the first 89768 reply.
		if (activityVO == null) {
			activityId = getIntent().getLongExtra("activity_id", 0);
		} else {
			bindActivity(activityVO);
			activityId = activityVO.getActivityId();
		}
		currPage = 1;
		loadActivity(activityId, sortType, currPage);
		// The unaudited-photo check runs only for logged-in users and sends no parameters.
		if (UserSession.isLoggedIn()) {
			RequestBuilder requestBuilder = AppContext.createRequest();
			Type t1 = new BabyActivityPhotoResultType(this).getType();
			requestBuilder.prepare("/baobao/hasNotAuditPhotoByUserId", null, t1);
			requestBuilder.setHandler(handler, 89767);
			requestBuilder.execute();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		BabyStatistics.sendActivityDetailPageEvent();
		// When the "baby.needfresh" preference is true, the list is cleared and page 1 is reloaded
		// with the current sort. The flag is then reset to false, so the refresh happens once.
		if (PreferenceStore.getBoolean("baby.needfresh", false)) {
			photoItems.clear();
			adapter.notifyDataSetChanged();
			currPage = 1;
			loadActivity(activityId, sortType, currPage);
			PreferenceStore.put("baby.needfresh", Boolean.valueOf(false));
		}
	}
}
