/*
 * Shows a paged staggered grid of baby photos under a header that holds an activity banner and a
 * warning panel. onCreate builds and wires the views through onReady, then sends up to three
 * server requests. Their replies come back to handleMessage, which tells them apart by the message
 * codes 8752 to 8754. Every photo page is appended to photoItems, the list the adapter shows, and
 * the loading footer stays attached only while currPage is below totalPage. onResume reloads from
 * page 1 when a stored flag asks for it, and onActivityResult patches single items after the photo
 * screen returns.
 */
package com.mivilor.main.app.baby;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

import com.mivilor.main.app.baby.stat.BabyStatistics;
import com.mivilor.main.app.baby.vo.ActivityVO;
import com.mivilor.main.app.baby.vo.ActivityVOJson;
import com.mivilor.main.app.baby.vo.BabyInfo;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVOJson;
import com.mivilor.main.app.baby.vo.PhotoResultVO;
import com.mivilor.main.app.baby.vo.TotalNumVO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.component.view.stagger.StaggeredGridView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BabyHomeActivity extends BabyUploadPhotoMainActivity {

    /**
     * The request for the page now in flight. loadPhotos cancels it before building a new one, so
     * only one page request is kept here at a time.
     */
    private RequestBuilder photoListRequest;
    private StaggeredGridView gridView;
    /**
     * The same list object is handed to BabyPhotoAdapter, so every change to it has to be followed
     * by notifyDataSetChanged.
     */
    private List<BabyPhotoItem> photoItems = new ArrayList<BabyPhotoItem>();
    private BabyPhotoAdapter photoAdapter;

    /**
     * Overwritten from each successful photo-page reply, together with currPage; 0 means no page
     * has arrived yet.
     */
    int totalPage = 0;

    private LinearLayout headerView;
    private LinearLayout loadingView;


    private LinearLayout warningLayout;

    private Button warningDetailBtn;

    private Button warningKnowBtn;

    private LinearLayout activityLayout;

    private LinearLayout moreActivityLayout;

    private RectImageView activityBannerImg;

    private TextView moreActivityTv;
    private ImageView rightArrowImg;
    PopupWindow popupWindow;
    Dialog chooseBabyDialog;
    /**
     * Set to true only when the baby-count popup in case 8755 is built and shown.
     */
    private boolean popupShown = false;
    private LinearLayout bottomLayout;
    private LinearLayout babyInfoLayout;
    private LinearLayout uploadPhotoLayout;

    /**
     * Must run after setContentView, because the grid and bottom-bar views are looked up in the
     * activity's content. The header and the loading footer are inflated without a parent, and
     * both are attached to the grid before the adapter is set.
     */
    @Override
    @TargetApi(11)
    public final void onReady() {
        this.headerView = (LinearLayout) LayoutInflater.from(this).inflate(
                LayoutIds.baby_home_header, null);
        this.gridView = (StaggeredGridView) this.findViewById(ViewIds.baby_grid_view);
        this.loadingView = (LinearLayout) LayoutInflater.from(this).inflate(
                LayoutIds.paging_listview_loading_view, null);
        this.warningLayout = (LinearLayout) this.headerView.findViewById(ViewIds.warning_layout);
        this.warningDetailBtn = (Button) this.headerView.findViewById(ViewIds.warning_detail_btn);
        this.warningKnowBtn = (Button) this.headerView.findViewById(ViewIds.warning_know_btn);

        this.activityLayout = (LinearLayout) this.headerView.findViewById(ViewIds.activity_layout);
        this.moreActivityLayout = (LinearLayout) this.headerView
                .findViewById(ViewIds.more_activity_layout);
        this.activityBannerImg = (RectImageView) this.headerView
                .findViewById(ViewIds.activity_banner_img);
        this.moreActivityTv = (TextView) this.headerView.findViewById(ViewIds.more_activity_tv);
        this.rightArrowImg = (ImageView) this.headerView.findViewById(ViewIds.right_arrow_img);
        bottomLayout = (LinearLayout) this.findViewById(ViewIds.baby_home_bottom_layout);
        babyInfoLayout = (LinearLayout) this.findViewById(ViewIds.baby_home_baby_info_layout);
        uploadPhotoLayout = (LinearLayout) this.findViewById(ViewIds.baby_home_upload_photo_layout);
        // These five views are the ids that onClick dispatches on.
        setOnclickListener(babyInfoLayout);
        setOnclickListener(uploadPhotoLayout);
        setOnclickListener(warningDetailBtn);
        setOnclickListener(warningKnowBtn);
        setOnclickListener(moreActivityLayout);

        this.photoAdapter = new BabyPhotoAdapter(this, photoItems);
        gridView.addHeaderView(this.headerView);
        this.gridView.addFooterView(loadingView);
        this.gridView.setAdapter(this.photoAdapter);
        this.gridView.setOnScrollListener(new BabyHomeScrollListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.baby_home);
        setTitle("宝宝秀");
        onReady();
        // Asks for a single activity (page 1, one per page, status 1), because case 8753 only ever
        // uses the first entry of the list.
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("currPage", 1);
        param.put("pageSize", 1);
        param.put("status", 1);
        RequestBuilder builder = AppContext.newRequest();
        builder.setRequest("/baobao/getActivityListWithPage", param,
                new BabyActivityListResultType(this).getType());
        builder.setHandler(this.handler, 8753);
        builder.execute();
        // The pending-audit check runs only for a logged-in user; otherwise the warning panel
        // keeps the visibility it has in the header layout.
        if (UserSession.isLoggedIn()) {
            builder = AppContext.newRequest();
            builder.setRequest("/baobao/hasNotAuditPhotoByUserId", null,
                    new HomePhotoResultType(this).getType());
            builder.setHandler(this.handler, 8754);
            builder.execute();
        }
        // The list is emptied before page 1 is requested, because loadPhotos only appends.
        this.photoItems.clear();
        this.photoAdapter.notifyDataSetChanged();
        this.loadPhotos(1);
    }

    /**
     * True from the moment a page request is sent until its 8752 reply is handled, whether that
     * reply succeeded or failed.
     */
    boolean loading = false;

    private int pageSize = 20;
    int currPage = 0;

    /**
     * Requests one page of pageSize photos; page numbers start at 1, as the callers show. The
     * reply reaches handleMessage as code 8752 and is appended to photoItems, so a caller
     * restarting the list has to clear it first.
     */
    final void loadPhotos(int pageForSearch) {
        if (this.photoListRequest != null) {
            this.photoListRequest.cancel();
        }
        this.loading = true;
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("currPage", pageForSearch);
        param.put("pageSize", pageSize);
        this.photoListRequest = AppContext.newRequest();
        this.photoListRequest.setRequest("/baobao/getPhotoList", param,
                new BabyPhotoListTypeToken(this).getType());
        this.photoListRequest.setHandler(this.handler, 8752);
        this.photoListRequest.execute();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 8752:
                // Cleared before the result is checked, so a failed reply does not leave the flag
                // stuck at true.
                this.loading = false;
                ResultVO<BaoBaoPhotoVOJson> resultVO = (ResultVO) msg.obj;
                if (null != resultVO && null != resultVO.getData()) {
                    BaoBaoPhotoVOJson json = resultVO.getData();
                    // The server's paging fields replace the local ones, so the next page to ask
                    // for is currPage + 1 as the server reports it.
                    totalPage = json.getTotalPage();
                    currPage = json.getCurrPage();
                    List<BaoBaoPhotoVO> baoBaoPhotoVOs = json.getBaoBaoPhotoVOs();
                    // Each photo is wrapped with its rank hidden, so BabyItemView never shows a
                    // rank badge on this grid.
                    for (BaoBaoPhotoVO b : baoBaoPhotoVOs) {
                        BabyPhotoItem item = new BabyPhotoItem();
                        item.setPhoto(b);
                        item.setRankVisible(false);
                        photoItems.add(item);
                    }
                    // The footer is always removed and then added back only while pages remain.
                    // For example, currPage 2 of totalPage 3 keeps the loading row at the end,
                    // while 3 of 3 drops it.
                    gridView.removeFooterView(loadingView);
                    if (currPage < totalPage) {
                        gridView.addFooterView(loadingView);
                    }
                    photoAdapter.notifyDataSetChanged();
                } else {
                    // On a failed or empty reply, only the loading row is removed; items already
                    // shown stay in the grid.
                    gridView.removeFooterView(loadingView);
                    UiHelper.showToast("服务器正在打盹，请稍后再试~");
                }
                break;

            case 8753:
                // The activity section is made visible for every reply, including failures; those
                // only collapse the banner image.
                this.activityLayout.setVisibility(View.VISIBLE);
                ResultVO<ActivityVOJson> resultVO2 = (ResultVO) msg.obj;
                if (null != resultVO2 && null != resultVO2.getData()) {
                    ActivityVOJson data = resultVO2.getData();
                    List<ActivityVO> activityVOs = data.getActivityVOs();
                    if (activityVOs != null && !activityVOs.isEmpty()) {
                        final ActivityVO activityVO = activityVOs.get(0);
                        if (TextUtils.isEmpty(activityVO.getActivityPic())) {
                            hideActivityBanner();

                        } else {
                            ImageLoader.getInstance().displayImage(this.activityBannerImg, activityVO.getActivityPic(),
                                    false);
                            this.activityBannerImg.setOnClickListener(new BabyActivityItemClickListener2(this,activityVO));
                        }
                    } else {
                        hideActivityBanner();
                    }
                } else {
                    hideActivityBanner();
                }

                break;

            // Status 1 shows the pending-audit warning and any other status hides it; a null reply
            // leaves the panel unchanged.
            case 8754:
                ResultVO<PhotoResultVO> resultVO3 = (ResultVO) msg.obj;
                if (null != resultVO3 && null != resultVO3.getData()) {
                    PhotoResultVO data = resultVO3.getData();
                    if (data.getStatus() == 1) {
                        warningLayout.setVisibility(View.VISIBLE);
                    } else {
                        warningLayout.setVisibility(View.GONE);
                    }
                }
                break;

            // Builds a popup with the baby count. Its width matches babyInfoLayout, and measure(0,
            // 0) measures it with unspecified specs so that its height wraps its content.
            case 8755:
                ResultVO<TotalNumVO> resultVO4 = (ResultVO) msg.obj;
                if (null != resultVO4 && null != resultVO4.getData()) {
                    TotalNumVO data = resultVO4.getData();
                    int num = data.getNum();
                    // Skipped while the activity is finishing, since a popup window cannot be
                    // shown for a finishing activity.
                    if (!isFinishing()) {
                        popupShown = true;
                        View view = LayoutInflater.from(this).inflate(
                                LayoutIds.baby_home_popup_layout, null);
                        TextView textView = (TextView) view.findViewById(ViewIds.baby_count_tv);
                        textView.setText("已有 " + num + "位 宝宝加入");
                        view.measure(0, 0);
                        int width = this.babyInfoLayout.getMeasuredWidth();
                        int height = view.getMeasuredHeight();
                        Logger.debug("width " + width + " height " + height);
                        popupWindow = new PopupWindow(view, width, height);
                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        // With a background set and outside touches allowed, a tap outside the
                        // popup can dismiss it.
                        popupWindow.setBackgroundDrawable(new ColorDrawable(this.getResources()
                                .getColor(ColorIds.transparent)));
                        popupWindow.setTouchInterceptor(new BabyHomePopupTouchListener(this));
                        int left = babyInfoLayout.getLeft();
                        int[] point = new int[2];
                        babyInfoLayout.getLocationOnScreen(point);

                        // show the popup just above the baby info button
                        int padding = DensityUtil.dip2px(this, 8);
                        // Places the popup's bottom edge padding pixels below the button's top.
                        // For example, with the button at screen y 1800, a popup height of 150 and
                        // 8dp at density 3 (24px), top is 1800 - 150 + 24 = 1674.
                        int top = point[1] - height + padding;
                        Logger.debug("x " + left + " y " + top);
                        view.setOnClickListener(new BabyHomePopupDismissListener(this));
                        popupWindow.showAtLocation(babyInfoLayout, Gravity.NO_GRAVITY, left, top);
                    }
                }
                break;

            case 8756:
                // Dismisses the progress indicator before the reply is checked, so it closes even
                // when the reply is null.
                this.cancelProgress();
                ResultVO<BabyInfo> resultVO5 = (ResultVO) msg.obj;
                if (null != resultVO5 && null != resultVO5.getData()) {
                    BabyInfo data = resultVO5.getData();
                    if (Integer.valueOf(0).equals(data.getHasCreateBabyInfo())) {

                    }
                }
                break;
        }
        // Runs after every case, so the base class also sees each message, including the codes
        // handled above.
        super.handleMessage(msg);
    }

    /**
     * Collapses the banner image. It then centres the "more activities" row and its arrow
     * vertically and pads the text by 20dp above and below, so the row keeps its height without
     * the image.
     */
    private void hideActivityBanner() {
        this.activityBannerImg.setVisibility(View.GONE);
        this.moreActivityLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.rightArrowImg.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        this.rightArrowImg.setLayoutParams(layoutParams);
        int padding = DensityUtil.dip2px(this, 20);
        this.moreActivityTv.setPadding(0, padding, 0, padding);
    }

    /**
     * The popup above the baby info button, once dismissed, does what that button does.
     */
    final void handlePopupAction() {
        onClick(babyInfoLayout);
    }

    /**
     * Static and given the activity explicitly. The dialog that DialogHelper returns is stored in
     * the activity's chooseBabyDialog field, and its two choices get BabyUploadDetailClickListener
     * and BabyHomeDialogClickListener.
     */
    static void showChooseBabyDialog(BabyHomeActivity activity) {
        View view = LayoutInflater.from(activity).inflate(LayoutIds.baby_choose_diaolog_layout, null);
        view.findViewById(ViewIds.has_baby_layout).setOnClickListener(new BabyUploadDetailClickListener(activity));
        view.findViewById(ViewIds.has_not_baby_layout).setOnClickListener(new BabyHomeDialogClickListener(activity));
        activity.chooseBabyDialog = DialogHelper.showMessageDialog(activity, "您现在正...", view);
    }

    /**
     * Dispatches on the view id; a view whose id matches none of these branches is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.more_activity_layout) {
            BabyStatistics.trackMoreActivityClick();
            Intent intent = new Intent(this, BabyActivitiesActivity.class);
            startActivity(intent);
        } else if (id == ViewIds.warning_detail_btn) {
            BabyAlbumActivity.start(this);
            this.warningLayout.setVisibility(View.GONE);
        } else if (id == ViewIds.warning_know_btn) {
            this.warningLayout.setVisibility(View.GONE);
        } else if (id == ViewIds.baby_home_upload_photo_layout) {
            BabyStatistics.trackUploadPhotoClick();
            // Uploading requires a logged-in user; a guest is sent to the login screen instead.
            if (UserSession.isLoggedIn()) {
                super.ensureLoggedIn();
            } else {
                AppContext.startLogin(this, null);
            }
        } else if (id == ViewIds.baby_home_baby_info_layout) {
            BabyStatistics.trackBabyInfoClick();
            if (!UserSession.isLoggedIn()) {
                AppContext.startLogin(this, null);
            } else {
                BabyAlbumActivity.start(this);
            }
        }
    }

    /**
     * The request code that onActivityResult matches against to recognise the photo screen's
     * result.
     */
    final static int REQUEST_PHOTO_CODE = 224;

    /**
     * Applies changes made on the photo screen without reloading. If the delete flag is set, items
     * whose id matches are removed; otherwise a non-zero vote count is copied onto the matching
     * item and that item is marked as voted. For example, photo id 42 with modify_mode_vote 7
     * makes item 42 show 7 votes in the liked state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PHOTO_CODE && resultCode == this.RESULT_OK) {
            // Both long extras default to 0 when absent, and a vote value of 0 means that nothing
            // is updated.
            Long photoId = data.getLongExtra("delete_photo_id", 0L);
            boolean modifed = data.getBooleanExtra("modify_mode_delete", false);
            Long voteNum = data.getLongExtra("modify_mode_vote", 0L);
            if (modifed) {
                for (int i = 0; i < photoItems.size(); i++) {
                    if (photoItems.get(i).getPhoto().getPhotoId() != null
                            && photoItems.get(i).getPhoto().getPhotoId().equals(photoId)) {
                        photoItems.remove(i);
                    }
                }
            } else if (!voteNum.equals(0L)) {
                for (int i = 0; i < photoItems.size(); i++) {
                    if (photoItems.get(i).getPhoto().getPhotoId() != null
                            && photoItems.get(i).getPhoto().getPhotoId().equals(photoId)) {
                        photoItems.get(i).getPhoto().setVoteNum(voteNum);
                        photoItems.get(i).getPhoto().setHasVote(1);
                    }
                }
            }
            // Notified even when nothing matched, which is harmless because the list content is
            // the same.
            photoAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The "baby.needfresh" flag asks for a full reload. When it is set, the list is emptied, page
     * 1 is fetched, and the flag is reset to false so the reload happens only once per request.
     */
    @Override
    public void onResume() {
        BabyStatistics.trackHomePage();
        boolean needFresh = PreferenceStore.getBoolean("baby.needfresh", false);
        if (needFresh) {
            photoItems.clear();
            photoAdapter.notifyDataSetChanged();
            currPage = 1;
            loadPhotos(currPage);
            PreferenceStore.put("baby.needfresh", Boolean.valueOf(false));
        }
        super.onResume();
    }
}
