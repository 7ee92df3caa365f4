/*
 * Shows one baby activity with its photo wall in a staggered grid. onCreate takes the activity
 * from the intent, or only its id, and loads page 1 of its photos. It also sends a
 * hasNotAuditPhotoByUserId request whose reply toggles a warning bar. Both replies return through
 * handleResult, which binds the header, appends photos and manages the loading footer. Tab clicks
 * switch between like-sorted and time-sorted photos by clearing the list and reloading from page
 * 1. sortType, photoPage and totalPage are shared by every load path.
 */
package com.mivilor.main.babycenter;

import android.app.Activity;
import android.content.Intent;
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

import com.mivilor.main.R;
import com.mivilor.main.app.baby.vo.ActivityVO;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVOJson;
import com.mivilor.main.babycenter.vo.PhotoResultVO;
import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.main.view.stagger.StaggeredGridView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;
import com.mivilor.util.VersionPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BabyActivityDetailActivity extends BabyUploadPhotoMainActivity {
    private Button floatingCameraButton;
    private Button warningDetailButton;
    private Button warningKnowButton;
    private LinearLayout warningLayout;
    private TextView headerNewTab;
    private TextView headerHotTab;
    /**
     * The header and floating tab bars use the same view ids, so every tab change restyles both
     * copies.
     */
    private TextView floatingHotTab;
    private TextView floatingNewTab;
    private LinearLayout headerView;
    LinearLayout floatingTabLayout;
    private StaggeredGridView gridView;
    private BabyPhotoAdapter adapter;
    LinearLayout tabLayout;

    private RectImageViewEx bannerImage;

    private LinearLayout ruleLayout;

    private TextView ruleText;

    private ImageView ruleArrow;

    private LinearLayout uploadLayout;

    private View tabDivider;

    /**
     * Set from the intent or from the first photo reply; while it is null, the next reply binds
     * the header from its data.
     */
    ActivityVO activityVO;
    /**
     * Last page count reported by the server; it is 0 until the first reply after a reset.
     */
    int totalPage = 0;
    /**
     * Page number of the latest request, overwritten by the page the server says it returned.
     */
    int photoPage;

    private List<BabyPhotoHolder> photoItems = new ArrayList<BabyPhotoHolder>();

    int sortType = 1;//排序方式：0按点赞数 1按时间倒序

    /**
     * Values of sortType; they are sent unchanged as the server's sortType parameter.
     */
    private final int sortHot = 0;
    private final int sortNew = 1;

    /**
     * Whether the rule text is shown at full length (100 lines) or collapsed to 2 lines.
     */
    private boolean ruleExpanded = false;

    /**
     * The photo request in flight; loadPhotos cancels it before starting another.
     */
    com.mivilor.net.ApiRequestTask activityTask;

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        gridView = (StaggeredGridView) findViewById(R.id.baby_grid_view);
        // Loading footer shown below the grid while more photo pages remain; handleResult removes
        // it and re-adds it as needed.
        footLoadingView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.groupon_progressbar, null);
        headerView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.baby_activity_detail_header, null);
        warningLayout = (LinearLayout) headerView.findViewById(R.id.warning_layout);
        warningDetailButton = (Button) headerView.findViewById(R.id.warning_detail_btn);
        warningKnowButton = (Button) headerView.findViewById(R.id.warning_know_btn);
        bannerImage = (RectImageViewEx) headerView.findViewById(R.id.activity_banner_img);
        ruleLayout = (LinearLayout) headerView.findViewById(R.id.activity_rule_layout);
        ruleText = (TextView) headerView.findViewById(R.id.activity_rule_tv);
        ruleArrow = (ImageView) headerView.findViewById(R.id.activity_rule_img);
        uploadLayout = (LinearLayout) headerView.findViewById(R.id.upload_image_layout);
        tabDivider = (View) headerView.findViewById(R.id.tab_divide_view);
        tabLayout = (LinearLayout) headerView.findViewById(R.id.tab_layout);
        headerNewTab = (TextView) headerView.findViewById(R.id.tab_new_tv);
        headerHotTab = (TextView) headerView.findViewById(R.id.tab_hot_tv);

        uploadLayout.setOnClickListener(this);
        headerHotTab.setOnClickListener(this);
        headerNewTab.setOnClickListener(this);
        warningDetailButton.setOnClickListener(this);
        warningKnowButton.setOnClickListener(this);

        // These lookups go through the activity layout rather than headerView, so they find the
        // floating copies of the tab views.
        floatingCameraButton = (Button) findViewById(R.id.floating_camera_btn);
        floatingHotTab = (TextView) findViewById(R.id.tab_hot_tv);
        floatingNewTab = (TextView) findViewById(R.id.tab_new_tv);
        floatingTabLayout = (LinearLayout) findViewById(R.id.floating_tab_layout);

        floatingHotTab.setOnClickListener(this);
        floatingNewTab.setOnClickListener(this);
        floatingCameraButton.setOnClickListener(this);

        gridView.addHeaderView(headerView);
        gridView.addFooterView(footLoadingView);
        adapter = new BabyPhotoAdapter(this, photoItems);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(new BabyActivityDetailScrollListener(this));
    }

    /**
     * Switches the photo sort only when index differs from sortType. Tapping the hot tab while
     * sortType is 1 sets it to 0, paints both hot tabs white and both new tabs with the tab
     * drawable, empties the grid and reloads page 1.
     */
    private void switchTab(int index) {
        if (index != sortType) {
            this.isLoading = true;
            if (index == sortHot) {
                sortType = 0;
                headerNewTab.setBackgroundResource(R.drawable.baby_tab);
                headerHotTab.setBackgroundColor(getResources().getColor(R.color.white));

                floatingNewTab.setBackgroundResource(R.drawable.baby_tab);
                floatingHotTab.setBackgroundColor(getResources().getColor(R.color.white));
            } else if (index == sortNew) {
                sortType = 1;
                headerHotTab.setBackgroundResource(R.drawable.baby_tab);
                headerNewTab.setBackgroundColor(getResources().getColor(R.color.white));

                floatingHotTab.setBackgroundResource(R.drawable.baby_tab);
                floatingNewTab.setBackgroundColor(getResources().getColor(R.color.white));
            }
            photoItems.clear();
            adapter.notifyDataSetChanged();
            photoPage = 1;
            // totalPage stays 0 until the new sort's first reply arrives.
            totalPage = 0;
            loadPhotos(activityId, sortType, photoPage);
        }
    }

    /**
     * Fills the header from an ActivityVO and sets the screen up for its status. Status 0 changes
     * nothing. Status 1 shows the rule box (hidden if the rule is empty), the upload entry and the
     * tabs. Status 2 turns the rule box into a gray, unclickable ended notice, hides the tabs and
     * forces sorting by likes.
     */
    private void bindActivity(ActivityVO activityVO) {
        this.setTitle(activityVO.getActivityName());

        // With no picture URL the banner is removed from the layout rather than left as an empty
        // box.
        if (TextUtils.isEmpty(activityVO.getActivityPic())) {
            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setVisibility(View.VISIBLE);
            ImageCache.getInstance().displayImage2(bannerImage, activityVO.getActivityPic());
        }

        int status = activityVO.getStatus();
        switch (status) {
            case 0:
                //活动未开始
                break;
            case 1:
                //活动进行中
                ruleLayout.setVisibility(View.VISIBLE);
                ruleLayout.setOnClickListener(this);
                if (TextUtils.isEmpty(activityVO.getActivityRule())) {
                    ruleLayout.setVisibility(View.GONE);
                } else {
                    ruleText.setText(Html.fromHtml(activityVO.getActivityRule()));
                    ruleLayout.setVisibility(View.VISIBLE);
                }
                uploadLayout.setVisibility(View.VISIBLE);
                uploadLayout.setOnClickListener(this);
                setTabVisible(true);
                break;
            case 2:
                //活动结束
                ruleArrow.setVisibility(View.GONE);
                ruleLayout.setVisibility(View.VISIBLE);
                ruleLayout.setOnClickListener(null);
                ruleLayout.setBackgroundResource(R.drawable.common_border_gray);
                ruleText.setText("活动已结束");
                ruleText.setTextColor(getResources().getColor(R.color.gray_666666));
                ruleText.setGravity(Gravity.CENTER);
                setTabVisible(false);
                // onCreate binds an intent-supplied activity before its first loadPhotos, so an
                // ended activity's first request already uses sort 0.
                sortType = sortHot;
                break;
            default:
                break;
        }
    }

    /**
     * Starts a request for one page of the activity's photos; the reply arrives in handleResult
     * under R.id.getActivityById. The sortType parameter, not the field, is what gets sent.
     */
    final void loadPhotos(Long activityId, int sortType, int currentPage) {
        isLoading = true;
        if (activityTask != null) {
            // cancel(false) asks the earlier task to stop without interrupting a running thread.
            activityTask.cancel(false);
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("activityId", activityId);
        params.put("sortType", sortType);//查询宝宝活动相册信息时，0按点赞数 1按时间倒序
        params.put("pageSize", pageSize);
        params.put("currPage", currentPage);
        activityTask = new ApiRequestTask("getActivityById", this.handler, R.id.getActivityById, new BabyActivityPhotoListType(this).getType(), params);
        activityTask.execute();
    }

    private void setTabVisible(boolean isVisible) {
        if (isVisible) {
            tabLayout.setVisibility(View.VISIBLE);
            tabDivider.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
            tabDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.getActivityById:
                // Cleared on every reply, including replies without data.
                this.isLoading = false;
                ResultVO result = (ResultVO) msg.obj;
                if (result != null && result.getData() != null) {
                    BaoBaoPhotoVOJson json = (BaoBaoPhotoVOJson) result.getData();
                    if (json != null) {
                        // Only the first reply of a screen opened by id binds the header here; an
                        // intent-supplied activity was already bound in onCreate.
                        if (activityVO == null) {
                            activityVO = json.getActivityVO();
                            if (Integer.valueOf(2).equals(activityVO.getStatus())) { //活动结束，强制转为最热照片
                                // An ended activity opened by id was first queried by time. This
                                // page is dropped and page 1 is re-requested sorted by likes, and
                                // the early return keeps the time-sorted photos out of the list.
                                if (sortType == sortNew) {
                                    sortType = sortHot;
                                    photoPage = 1;
                                    loadPhotos(activityId, sortType, photoPage);
                                    bindActivity(activityVO);
                                    return;
                                }
                            }
                            bindActivity(activityVO);
                        }
                        photoPage = json.getCurrPage();
                        totalPage = json.getTotalPage();
                        // The footer is removed first and re-added only while pages remain, so it
                        // is never attached twice: page 2 of 3 keeps it, page 3 of 3 drops it.
                        gridView.removeFooterView(footLoadingView);
                        if (photoPage < totalPage) {
                            //未達到全部查詢完
                            gridView.addFooterView(footLoadingView);
                        }

                        List<BaoBaoPhotoVO> baoBaoPhotos = json.getBaoBaoPhotoVOs();
                        for (BaoBaoPhotoVO vo : baoBaoPhotos) {
                            BabyPhotoHolder item = new BabyPhotoHolder();
                            item.setPhoto(vo);
                            vo.setActivityStatus(activityVO.getStatus());
                            // photos of an ended activity or of the sort-0 list are marked selected
                            item.setSelected(activityVO.getStatus() == 2 || sortType == 0 ? true : false);
                            photoItems.add(item);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.hasNotAuditPhotoByUserId:
                ResultVO warningResult = (ResultVO) msg.obj;
                if (warningResult != null && warningResult.getData() != null) {
                    // A status of 1 shows the warning bar and any other status hides it; a reply
                    // without data leaves the bar unchanged.
                    if (((PhotoResultVO) warningResult.getData()).getStatus() == 1) {
                        warningLayout.setVisibility(View.VISIBLE);
                    } else {
                        warningLayout.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent defaultIntent) {
        // For request code 224 the returned intent carries a photo id, a delete flag and a new
        // vote count, defaulting to 0, false and 0.
        if (requestCode == 224) {
            if (resultCode == Activity.RESULT_OK) {
                Long photoId = defaultIntent.getLongExtra("delete_photo_id", 0l);
                boolean isDelete = defaultIntent.getBooleanExtra("modify_mode_delete", false);
                Long voteNum = defaultIntent.getLongExtra("modify_mode_vote", 0l);
                // A delete removes photos whose id matches. Otherwise a non-zero vote count
                // updates the matching photo's count and marks it as voted, and a count of 0
                // changes nothing.
                if (isDelete) {
                    for (int i = 0; i < photoItems.size(); i++) {
                        if (photoItems.get(i).getPhoto().getPhotoId() != null && photoItems.get(i).getPhoto().getPhotoId().equals(photoId)) {

                            photoItems.remove(i);
                        }
                    }
                } else if (!voteNum.equals(0l)) {
                    //vote
                    for (int i = 0; i < photoItems.size(); i++) {
                        if (photoItems.get(i).getPhoto().getPhotoId() != null && photoItems.get(i).getPhoto().getPhotoId().equals(photoId)) {
                            photoItems.get(i).getPhoto().setVoteNum(voteNum);
                            photoItems.get(i).getPhoto().setHasVote(1);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

        }
        // The superclass still receives every result, including code 224.
        super.onActivityResult(requestCode, resultCode, defaultIntent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baby_activity_detail_activity);
        // Views are looked up before bindActivity runs, because binding writes into the header
        // views.
        initializeView(this);
        setLeftButton();
        // Set before the first loadPhotos, so the first request already asks for 20 per page.
        pageSize = 20;

        activityVO = (ActivityVO) getIntent().getSerializableExtra("activity_vo");
        // Without a serialized ActivityVO the id extra is used, defaulting to 0, and the header
        // waits for the first reply.
        if (activityVO == null) {
            activityId = getIntent().getLongExtra("activity_id", 0l);
        } else {
            bindActivity(activityVO);
            activityId = activityVO.getActivityId();
        }
        photoPage = 1;
        loadPhotos(activityId, sortType, photoPage);
        // A second, independent request; its reply only toggles the warning bar in handleResult.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userToken", UserPrefs.getInstance().getLoginToken());
        com.mivilor.net.ApiRequestTask task = new com.mivilor.net.ApiRequestTask("hasNotAuditPhotoByUserId", this.handler, R.id.hasNotAuditPhotoByUserId, new BabyActivityPhotoPageType(this).getType(), params);
        task.execute();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Header and floating tabs share these ids, so either copy switches the sort.
            case R.id.tab_new_tv:
                switchTab(sortNew);
                break;
            case R.id.tab_hot_tv:
                com.mivilor.net.StatTracker.trackEvent730000_4_1();
                switchTab(sortHot);
                break;
            case R.id.floating_camera_btn:
            case R.id.upload_image_layout:
                StatTracker.trackEvent730000_1_1();
                // Both upload entries take the same path through checkLoginAndLoadBabyInfo.
                checkLoginAndLoadBabyInfo();
                break;
            case R.id.activity_rule_layout:
                if (ruleExpanded) {
                    //collapsed
                    ruleExpanded = false;
                    ruleText.setMaxLines(2);
                    ruleArrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.baby_down_arrow));
                } else {
                    ruleExpanded = true;
                    ruleText.setMaxLines(100);
                    ruleArrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.baby_up_arrow));
                }
                break;
            case R.id.warning_detail_btn:
                // Both warning buttons hide the bar; the detail button opens BabyAlbumActivity
                // first.
                BabyAlbumActivity.open(this);
                warningLayout.setVisibility(View.GONE);
                break;
            case R.id.warning_know_btn:
                warningLayout.setVisibility(View.GONE);
                break;
            default:
                super.onClick(v);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatTracker.trackPage730000();

        // When the need_refresh preference is true, the photo wall is rebuilt from page 1 in the
        // current sort. The flag is then reset to false, so the reload happens once per setting.
        if (VersionPreferences.getInstance().getBoolean("need_refresh", false)) {
            photoItems.clear();
            adapter.notifyDataSetChanged();
            photoPage = 1;
            // If the first request from onCreate is still running, loadPhotos cancels it here.
            loadPhotos(activityId, sortType, photoPage);
            VersionPreferences.getInstance().putValue("need_refresh", Boolean.valueOf(false));
        }

    }

}
