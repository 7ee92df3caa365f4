/*
 * Shows a paged, staggered grid of baby photos under a header holding an activity banner and a
 * pending-review warning, with bottom buttons for uploading and for the baby album. onCreate
 * builds the views through initializeView and then starts several async API requests. Their
 * replies all arrive as Messages on the shared handler, and handleResult dispatches them by their
 * what code, passing unknown codes to the superclass. Photo pages append holders to photoList,
 * which the adapter renders, and the footer progress view stays only while more pages remain.
 * onResume may request baby info, which chains a total-count request that shows a popup above the
 * baby-info button, and it reloads from page 1 when a stored refresh flag is set.
 */
package com.mivilor.main.babycenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.baby.vo.ActivityVO;
import com.mivilor.main.app.baby.vo.ActivityVOJson;
import com.mivilor.main.babycenter.vo.BabyInfo;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVOJson;
import com.mivilor.main.babycenter.vo.PhotoResultVO;
import com.mivilor.main.babycenter.vo.TotalNumVO;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.main.view.stagger.StaggeredGridView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;
import com.mivilor.util.VersionPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BabyHomeActivity extends BabyUploadPhotoMainActivity {
	private LinearLayout headerView, footerView, warningLayout;
	private Button warningDetailBtn, warningKnowBtn;
	private LinearLayout activityLayout, moreActivityLayout;
	private RectImageViewEx activityBannerImg;
	private TextView moreActivityTv;
	private ImageView rightArrowImg;
	private LinearLayout bottomLayout, uploadPhotoLayout, babyInfoLayout;
	PopupWindow popupWindow;
	Dialog dialog;
	private ApiRequestTask task;
	private List<BabyPhotoHolder> photoList = new ArrayList<BabyPhotoHolder>();
	private StaggeredGridView gridView;
	private BabyPhotoAdapter adapter;
	/**
	 * Cancels any earlier page request before starting this one. isLoading stays true until
	 * handleResult receives R.id.getPhotoList. pageSize comes from the superclass and is set in
	 * onCreate before the first call.
	 */
	final void loadPage(int page) {
		if (task != null)
			task.cancel(false);
		isLoading = true;
		HashMap<String, Object> paras = new HashMap<String, Object>();
		paras.put("currPage", page);
		paras.put("pageSize", pageSize);
		task = new ApiRequestTask("getPhotoList", handler,
				R.id.getPhotoList, new BabyHomePhotoListTypeToken(BabyHomeActivity.this)
						.getType(), paras);
		task.execute();
	}
	/**
	 * Page count from the latest photo-list reply, compared with currentPage to decide whether the
	 * footer spinner stays.
	 */
	int totalPage = 0;
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case babyInfoWhat:
			cancelProgress();
			@SuppressWarnings("unchecked")
			ResultVO<BabyInfo> retvo = (ResultVO<BabyInfo>) msg.obj;
			if (retvo == null) {
				showToast(getString(R.string.server_no_response));
				return;
			}
			// The total-baby count is requested whenever hasCreateBabyInfo is not 0, and a null
			// value also passes this test. Its reply, under R.id.getTotalBabyNum, is what shows
			// the popup.
			if(retvo.getData() != null && !Integer.valueOf(0).equals(retvo.getData().getHasCreateBabyInfo())){
				HashMap<String, Object> paras = new HashMap<String, Object>();
				new ApiRequestTask("getTotalBabyNum", handler, R.id.getTotalBabyNum, new BabyHomeTotalNumType(BabyHomeActivity.this).getType(),
						paras).execute();
			}			
			break;
		case R.id.getPhotoList:
			isLoading = false;
			@SuppressWarnings("unchecked")
			ResultVO<BaoBaoPhotoVOJson> retv = (ResultVO<BaoBaoPhotoVOJson>) msg.obj;
			// On a missing reply the footer is removed so the spinner stops, nothing is appended,
			// and currentPage keeps its old value.
			if(retv==null||retv.getData()==null){
				gridView.removeFooterView(footerView);
				showToast("服务器正在打盹，请稍后再试~");
				return;
			}
			BaoBaoPhotoVOJson voJson = retv.getData();
			totalPage = voJson.getTotalPage();
			currentPage = voJson.getCurrPage();
			List<BaoBaoPhotoVO> vos = voJson.getBaoBaoPhotoVOs();
			// Each photo is wrapped in a new unselected holder and appended, so successive pages
			// accumulate in order. BabyItemView reads the selected flag when deciding on the rank
			// badge.
			for (BaoBaoPhotoVO vo : vos) {
				BabyPhotoHolder holder = new BabyPhotoHolder();
				holder.setPhoto(vo);
				holder.setSelected(false);
				photoList.add(holder);
			}
			// Removing before re-adding keeps at most one footer. For example, page 2 of 3 keeps
			// the spinner, while page 3 of 3 drops it.
			gridView.removeFooterView(footerView);
			if (currentPage < totalPage) {				
				gridView.addFooterView(footerView);
			}
			adapter.notifyDataSetChanged();
			break;
		case R.id.getActivityListWithPage:
			// The activity section is made visible even when the reply failed; in that case
			// hideActivityBanner leaves only the "more activities" row.
			activityLayout.setVisibility(View.VISIBLE);
			@SuppressWarnings("unchecked")
			ResultVO<ActivityVOJson> activityRetv = (ResultVO<ActivityVOJson>) msg.obj;			
			if(activityRetv==null||activityRetv.getData()==null){
				hideActivityBanner();
			}else{
				ActivityVOJson activityJson = activityRetv.getData();
				List<ActivityVO> activityVOs = activityJson.getActivityVOs();
				if (activityVOs == null || activityVOs.isEmpty()) {
					hideActivityBanner();
				} else {
					// Only the first activity is used, which matches the pageSize of 1 requested
					// in onCreate.
					ActivityVO activityVO = activityVOs.get(0);
					if(TextUtils.isEmpty(activityVO.getActivityPic())){
						hideActivityBanner();
					}else{
						ImageCache.getInstance().displayImageWithoutResize(activityBannerImg, activityVO.getActivityPic());
						activityBannerImg.setOnClickListener(new ActivityBannerClickListener(this, activityVO));
					}
				}
			}
			break;
		case R.id.getTotalBabyNum:
			@SuppressWarnings("unchecked")
			ResultVO<TotalNumVO> daretv = (ResultVO<TotalNumVO>) msg.obj;			
			if(daretv==null||daretv.getData()==null){
				
			}else{
				int totalNum = daretv.getData().getNum();
				// No popup is built once the activity is finishing, since its window can no longer
				// host one.
				if(!isFinishing()){
					// Set before showing, so onResume stops requesting baby info and this popup is
					// not shown again.
					popupShown = true;
					View babyInfoPopupLayout = LayoutInflater.from(this).inflate(R.layout.baby_home_popup_layout, null);
					((TextView)babyInfoPopupLayout.findViewById(R.id.baby_count_tv)).setText("已有 "+totalNum+"位 宝宝加入");
					// measure(0, 0) measures both dimensions unspecified, which gives the
					// content's natural height. The width is taken from babyInfoLayout instead, so
					// the popup matches the button's width.
					babyInfoPopupLayout.measure(0, 0);					
					int width = babyInfoLayout.getMeasuredWidth();
					int height = babyInfoPopupLayout.getMeasuredHeight();
					DebugLog.info("width "+width+" height "+height);
					popupWindow = new PopupWindow(babyInfoPopupLayout,width, height);
					popupWindow.setFocusable(true);
					popupWindow.setOutsideTouchable(true);					
					// A background drawable is needed for outside touches to dismiss a PopupWindow
					// on older Android versions.
					popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.transprent_selector));
					popupWindow.setTouchInterceptor(new PopupTouchInterceptor(this));
					int x = babyInfoLayout.getLeft();
					int[] location = new int[2];
					babyInfoLayout.getLocationOnScreen(location);
					int adjust = DensityUtil.dip2px(BabyHomeActivity.this, 8.0F);
					// Places the popup just above the button, overlapping it by 8dp. For example,
					// a button top at 1700px, a popup height of 120px and adjust 24px (8dp at 3x
					// density) give y = 1604.
					int y = location[1] - height + adjust;
					DebugLog.info("x "+x+" y "+y);
					babyInfoPopupLayout.setOnClickListener(new PopupDismissListener(this));
					popupWindow.showAtLocation(babyInfoLayout, Gravity.NO_GRAVITY,x, y);
				}
			}
			break;
		case R.id.hasNotAuditPhotoByUserId:
			@SuppressWarnings("unchecked")
			ResultVO<PhotoResultVO> retv12 = (ResultVO<PhotoResultVO>) msg.obj;			
			if(retv12==null||retv12.getData()==null){
				
			}else{
				// Status 1 shows the warning and any other status hides it; a missing reply leaves
				// the warning as it was.
				if(retv12.getData().getStatus()==1){
					warningLayout.setVisibility(View.VISIBLE);
				}else{
					warningLayout.setVisibility(View.GONE);
				}
			}
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}
	/**
	 * Used when there is no banner to show. It re-centres the "more" row and its arrow vertically
	 * and pads the text by 20dp above and below, so the row keeps some height without the image.
	 */
	private void hideActivityBanner() {
		activityBannerImg.setVisibility(View.GONE);		
		moreActivityLayout.setGravity(Gravity.CENTER_VERTICAL);		
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rightArrowImg.getLayoutParams();
		lp.gravity = Gravity.CENTER_VERTICAL;
		rightArrowImg.setLayoutParams(lp);		
		int top = DensityUtil.dip2px(BabyHomeActivity.this, 20.0F);
		moreActivityTv.setPadding(0, top, 0, top);
	}
	// Asks whether the user already has a baby
	static void showChooseBabyDialog(BabyHomeActivity activity) {
		View chooseView = LayoutInflater.from(activity).inflate(R.layout.baby_choose_diaolog_layout, null);
		chooseView.findViewById(R.id.has_baby_layout).setOnClickListener(new HasBabyClickListener(activity));
		chooseView.findViewById(R.id.has_not_baby_layout).setOnClickListener(new HasNotBabyClickListener(activity));
		// The dialog is stored in the activity's dialog field so other code can reach it.
		activity.dialog = DialogHelper.showCustomDialog(activity, "您现在正...", chooseView);
	}
	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);
		headerView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.baby_home_header, null);
		gridView = (StaggeredGridView) findViewById(R.id.baby_grid_view);
		footerView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.groupon_progressbar, null);
		warningLayout = (LinearLayout) headerView.findViewById(R.id.warning_layout);
		warningDetailBtn = (Button) headerView.findViewById(R.id.warning_detail_btn);
		warningKnowBtn = (Button) headerView.findViewById(R.id.warning_know_btn);
		
		activityLayout = (LinearLayout) headerView.findViewById(R.id.activity_layout);
		moreActivityLayout = (LinearLayout) headerView.findViewById(R.id.more_activity_layout);
		activityBannerImg = (RectImageViewEx) headerView.findViewById(R.id.activity_banner_img);
		moreActivityTv = (TextView) headerView.findViewById(R.id.more_activity_tv);
		rightArrowImg = (ImageView) headerView.findViewById(R.id.right_arrow_img);
		
		bottomLayout = (LinearLayout) findViewById(R.id.baby_home_bottom_layout);
		babyInfoLayout = (LinearLayout) findViewById(R.id.baby_home_baby_info_layout);
		uploadPhotoLayout = (LinearLayout) findViewById(R.id.baby_home_upload_photo_layout);
		
		babyInfoLayout.setOnClickListener(this);
		uploadPhotoLayout.setOnClickListener(this);
		warningDetailBtn.setOnClickListener(this);
		warningKnowBtn.setOnClickListener(this);
		moreActivityLayout.setOnClickListener(this);
		adapter = new BabyPhotoAdapter(this, photoList);
		gridView.addHeaderView(headerView);
		gridView.addFooterView(footerView);
		gridView.setAdapter(adapter);
		gridView.setOnScrollListener(new GridScrollListener(this));
	}
	/**
	 * Message code for getBabyInfo replies, handled in handleResult alongside the resource-id
	 * codes.
	 */
	final private int babyInfoWhat = 225;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baby_home);
		setTitle("宝宝秀");
		setLeftButton();
		initializeView(BabyHomeActivity.this);				
		// Set before loadPage(1), which reads it.
		pageSize = 20;
		//获取指定页数的所有活动列表
		HashMap<String, Object> paras1 = new HashMap<String, Object>();
		// Asks for a single activity, page 1 with status 1, which the banner handler uses.
		paras1.put("currPage", 1);
		paras1.put("pageSize", 1);
		paras1.put("status", 1);
		new ApiRequestTask("getActivityListWithPage", handler, R.id.getActivityListWithPage, new BabyHomeActivityListType(BabyHomeActivity.this)
				.getType(), paras1).execute();
		//检查用户是否有待审核照片		
		HashMap<String, Object> paras4 = new HashMap<String, Object>();
		paras4.put("userToken", UserPrefs.getInstance().getLoginToken());
		new ApiRequestTask("hasNotAuditPhotoByUserId", handler, R.id.hasNotAuditPhotoByUserId, new BabyHomePhotoListType(BabyHomeActivity.this)
				.getType(), paras4).execute();
		
		// Starts from an empty list so page 1 is the first content shown.
		photoList.clear();
		adapter.notifyDataSetChanged();
		loadPage(1);
	}
	private boolean popupShown = false;
	@Override
	protected void onResume() {
		StatTracker.trackPage710000();
		// On every resume of a logged-in user, baby info is requested until the popup has been
		// shown once.
		if(UserPrefs.getInstance().isLoggedIn()){
			if(!popupShown){
				HashMap<String, Object> paras = new HashMap<String, Object>();
				paras.put("userToken", UserPrefs.getInstance().getLoginToken());
				new ApiRequestTask("getBabyInfo", handler, babyInfoWhat,
						new BabyHomeInfoTypeToken(BabyHomeActivity.this).getType(), paras).execute();
			}
		}
		// The refresh flag is consumed: photos are reloaded from page 1 and the flag is reset so
		// the next resume does not reload again.
		if(VersionPreferences.getInstance().getBoolean("need_refresh", false)){			
			photoList.clear();
			adapter.notifyDataSetChanged();
			currentPage = 1;
			loadPage(currentPage);
			VersionPreferences.getInstance().putValue("need_refresh", Boolean.valueOf(false));
		}
		super.onResume();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results for request code 224 with RESULT_OK are handled. The photo is matched by
		// the delete_photo_id extra both for deletion and for vote updates, and entries with a
		// null id are skipped.
		if(requestCode==224&&resultCode==Activity.RESULT_OK){
			Long deletePhotoId = data.getLongExtra("delete_photo_id", 0L);
			boolean delete = data.getBooleanExtra("modify_mode_delete", false);
			Long newVoteNum = data.getLongExtra("modify_mode_vote", 0L);
			if(delete){
				for (int i = 0; i < photoList.size(); i++) {
					if(photoList.get(i).getPhoto().getPhotoId()!=null&&photoList.get(i).getPhoto().getPhotoId().equals(deletePhotoId)){
						photoList.remove(i);
					}
				}
			}else{
				// A vote count of 0 changes nothing. Otherwise the new count is stored and hasVote
				// is set to 1, so BabyItemView draws the liked state.
				if(!newVoteNum.equals(0l)){
					for (int i = 0; i < photoList.size(); i++) {
						if(photoList.get(i).getPhoto().getPhotoId()!=null&&photoList.get(i).getPhoto().getPhotoId().equals(deletePhotoId)){
							photoList.get(i).getPhoto().setVoteNum(newVoteNum);
							photoList.get(i).getPhoto().setHasVote(1);
						}
					}
				}
			}
			adapter.notifyDataSetChanged();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.baby_home_upload_photo_layout:
			StatTracker.trackEvent710000_6_1();
			// Uploading and opening the album both require login; otherwise the login screen is
			// opened instead.
			if(UserPrefs.getInstance().isLoggedIn()){
				showUploadDialog();
			}else{
				util.startActivity2(BabyHomeActivity.this, UserLand.class);
			}			
			break;
		case R.id.baby_home_baby_info_layout:
			StatTracker.trackEvent710000_7_1();
			if(UserPrefs.getInstance().isLoggedIn()){
				BabyAlbumActivity.open(BabyHomeActivity.this);
			}else{
				util.startActivity2(BabyHomeActivity.this, UserLand.class);
			}		
			break;
		case R.id.more_activity_layout:
			StatTracker.trackEvent710000_2_1();
			Intent intent = new Intent(BabyHomeActivity.this, BabyActivitiesActivity.class);
			startActivity(intent);
			break;
		// The detail button opens the album and hides the warning, while the acknowledge button
		// only hides it.
		case R.id.warning_detail_btn:
			BabyAlbumActivity.open(BabyHomeActivity.this);
			warningLayout.setVisibility(View.GONE);
			break;
		case R.id.warning_know_btn:
			warningLayout.setVisibility(View.GONE);
			break;
		default:
			super.onClick(v);
			break;
		}
	}
}
